// Stand-in: a second name for androidx.viewbinding.ViewBindings.
package views;

public final class ViewFinder extends androidx.viewbinding.ViewBindings {
}
