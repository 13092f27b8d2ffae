/*
 * Wraps a bound ActionHandler as a no-argument function value whose invoke calls write on it and
 * returns Unit.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ActionHandler.write]. */
internal class WriteRef(target: Any?) :
    FunctionReferenceImpl(0, target, ActionHandler::class.java, "write", "write()V", 0),
    () -> Any? {

    override fun invoke(): Any? {
        callWrite()
        return Unit
    }

    public fun callWrite() {
        (receiver as ActionHandler).write()
    }
}
