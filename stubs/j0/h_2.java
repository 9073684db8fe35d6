// Stand-in: androidx.viewbinding's ViewBindings under its shrunk name; b() is findChildViewById.
package j0;

import android.view.View;

import views.ViewFinder;

public final class h_2 {
    public static View b(View rootView, int id) { return ViewFinder.findChildViewById(rootView, id); }
}
