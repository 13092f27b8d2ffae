/*
 * Wraps a bound ActionHandler as a no-argument function value; invoking it calls onTransact on
 * that receiver and yields Unit.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ActionHandler.onTransact]. */
internal class OnTransactRef(target: Any?) :
    FunctionReferenceImpl(0, target, ActionHandler::class.java, "onTransact", "onTransact()V", 0),
    () -> Any? {

    override fun invoke(): Any? {
        callOnTransact()
        return Unit
    }

    public fun callOnTransact() {
        (receiver as ActionHandler).onTransact()
    }
}
