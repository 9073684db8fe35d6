// Stand-in for androidx.constraintlayout's ConstraintLayout on the framework LinearLayout: the app's
// layouts stack its children in order.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Constraint attributes have no effect here.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
