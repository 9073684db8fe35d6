// Stand-in for androidx.lifecycle.AndroidViewModel. Its subclasses take the Application in their own
// constructor, through which the default factory (activity.BaseActivity) builds them.
package androidx.lifecycle;

/**
 * No getApplication(), unlike androidx's class.
 */
public abstract class AndroidViewModel extends ViewModel {
}
