// Stand-in for androidx.lifecycle.AndroidViewModel under its shrunk name. Its subclasses take the
// Application in their own constructor, through which the default factory (activity.BaseActivity)
// builds them.
package androidx.lifecycle;

public abstract class b_2 extends ViewModel {
}
