// Stand-in for androidx.cardview's CardView on the framework FrameLayout; it holds useCompatPadding.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        // This only stores the flag; androidx's CardView also updates its padding.
        this.useCompatPadding = useCompatPadding;
    }
}
