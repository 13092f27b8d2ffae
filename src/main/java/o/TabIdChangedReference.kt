/*
 * Wraps the controller's onTabIdChanged as a bound suspend function object that takes a
 * BrowseTabBarId. invoke delegates to onTabIdChanged, which hands the controller, the id and the
 * continuation to TabBarDispatch.dispatch along with two fixed integer keys.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend reference to TabBarController.onTabIdChanged
internal class TabIdChangedReference(receiver: Any?) : AdaptedFunctionReference(2, receiver, TabBarController::class.java, "onTabIdChanged", "onTabIdChanged(Lcom/calmevan/navigation/digital/BrowseTabBarId;)V", 4), Function2<BrowseTabBarId, Continuation<Unit>, Any?>, SuspendFunction {

    fun onTabIdChanged(converters: BrowseTabBarId, continuation: Continuation<Unit>): Any? {
        // The current time in milliseconds is truncated to Int, which drops its high bits, and is
        // passed as dispatch's last argument.
        val now = System.currentTimeMillis().toInt()
        return TabBarDispatch.dispatch(arrayOf<Any?>(this.receiver as TabBarController, converters, continuation), -1031146708, 1031146708, now)
    }

    override fun invoke(p1: BrowseTabBarId, p2: Continuation<Unit>): Any? {
        return onTabIdChanged(p1, p2)
    }
}
