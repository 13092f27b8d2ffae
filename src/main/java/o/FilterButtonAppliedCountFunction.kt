@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Adapts FilterButton's setAppliedCount into a bound two-argument suspend function object, usable
 * wherever a suspend (Int) -> Unit is expected. invoke unpacks the untyped arguments, and call
 * hands the bound button, the count and the continuation to TabBarController.setAppliedCount.
 */
package o

import com.calmevan.ui.digital.filterbutton.FilterButton
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend reference to FilterButton.setAppliedCount, routed through TabBarController
internal class FilterButtonAppliedCountFunction(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, FilterButton::class.java, "setAppliedCount", "setAppliedCount(I)V", 4),
    Function2<Any?, Any?, Any?>,
    SuspendFunction {

    fun call(value: Int, continuation: Continuation<Unit>): Any? {
        return TabBarController.setAppliedCount(this.receiver as FilterButton, value, continuation)
    }

    /**
     * p1 arrives untyped, so it is cast to Number before toInt, which accepts any boxed numeric
     * type; a non-number throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return call((p1 as Number).toInt(), p2 as Continuation<Unit>)
    }
}
