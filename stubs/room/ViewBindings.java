// Stand-in: a second name for views.ViewFinder (androidx.viewbinding's ViewBindings).
package room;

public final class ViewBindings extends views.ViewFinder {
}
