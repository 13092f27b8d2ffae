package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The default bodies of DefaultLifecycleObserver's six callbacks, which the observers call for the
 * callbacks they don't handle themselves: cancelAll is onCreate, valueOf onStart,
 * INotificationSideChannel onResume, values onPause, INotificationSideChannel$Default onStop and
 * cancel onDestroy. Like the interface's defaults, each does nothing.
 */
object setIsDynamicGroupRoute {
    @JvmStatic
    fun cancelAll(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun valueOf(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun INotificationSideChannel(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun values(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun `INotificationSideChannel$Default`(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun cancel(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }
}
