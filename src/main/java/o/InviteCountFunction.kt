@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Exposes TopNavigationBar's setInviteCount as a bound suspend function object. invoke casts the
 * raw arguments, and call packs the bar, the count and the continuation into an argument array for
 * TabBarController.dispatch, together with fixed integer keys.
 */
package o

import com.calmevan.topnavigation.digital.TopNavigationBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend reference to TopNavigationBar.setInviteCount
internal class InviteCountFunction(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, TopNavigationBar::class.java, "setInviteCount", "setInviteCount(I)V", 4),
    Function2<Any?, Any?, Any?>,
    SuspendFunction {

    /**
     * The count is passed twice: once inside the array and once as the trailing argument to
     * dispatch.
     */
    fun call(value: Int, continuation: Continuation<Unit>): Any? {
        return TabBarController.dispatch(arrayOf<Any?>(this.receiver as TopNavigationBar, value, continuation), -803492504, 803492508, value)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return call((p1 as Number).toInt(), p2 as Continuation<Unit>)
    }
}
