// Stand-in for androidx.recyclerview's RecyclerView.ViewHolder under its shrunk name.
package i0;

import android.view.View;

public class t0_2 {
    public final View itemView;

    public t0_2(View itemView) {
        this.itemView = itemView;
    }
}
