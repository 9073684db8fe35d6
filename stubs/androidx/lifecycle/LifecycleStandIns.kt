// Stand-ins for androidx.lifecycle names that only app.util.ViewUtilsBase uses: the event and state
// types, an owner whose d() is its lifecycle, a registry whose j() handles an event, the activity
// callbacks that report each activity's events, the report fragment, and SavedStateHandle.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.os.Bundle
import app.util.ViewUtilsBase

typealias x_2 = Lifecycle.Event

typealias y_2 = Lifecycle.State

interface D_2 {
    fun d(): Lifecycle
}

class F_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun j(event: Lifecycle.Event) = handleLifecycleEvent(event)
}

class X_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE)

    override fun onActivityStarted(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START)

    override fun onActivityResumed(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME)

    override fun onActivityPaused(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE)

    override fun onActivityStopped(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = ViewUtilsBase.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY)
}

@Suppress("DEPRECATION")
class Y_2(@JvmField val variant: Int) : Fragment()

class a0_2 @JvmOverloads constructor(@JvmField val values: Map<String, Any?> = emptyMap())
