@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Wraps the controller's handleSelectedViewPagerIndexChanged as a bound suspend function object,
 * used as the onEach action for the selected-index StateFlow. invoke casts the emitted value to
 * Number, and call forwards the controller, the index and the continuation to
 * TabBarDispatch.dispatchViewPagerIndex.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend reference to TabBarController.handleSelectedViewPagerIndexChanged
internal class HandleViewPagerIndexFunction(receiver: Any?) : AdaptedFunctionReference(2, receiver, TabBarController::class.java, "handleSelectedViewPagerIndexChanged", "handleSelectedViewPagerIndexChanged(I)V", 4), Function2<Any?, Any?, Any?>, SuspendFunction  {

    fun call(value: Int, continuation: Continuation<Unit>): Any? {
        return TabBarDispatch.dispatchViewPagerIndex(
            this.receiver as TabBarController, value, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return call((p1 as Number).toInt(), p2 as Continuation<Unit>)
    }
}
