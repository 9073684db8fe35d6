// Stand-ins for androidx.lifecycle names that only app.util.ViewUtilsBase uses: the report fragment with
// the activity callbacks that report each activity's events, and SavedStateHandle.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.os.Bundle
import app.util.ViewUtilsBase

@Suppress("DEPRECATION")
class ReportFragment : Fragment() {
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE)

        override fun onActivityStarted(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START)

        override fun onActivityResumed(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME)

        override fun onActivityPaused(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE)

        override fun onActivityStopped(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP)

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY)
    }
}

/**
 * Just a read-only map, without androidx's get and set.
 */
class SavedStateHandle @JvmOverloads constructor(@JvmField val values: Map<String, Any?> = emptyMap())
