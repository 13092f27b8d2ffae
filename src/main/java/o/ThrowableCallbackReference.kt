/*
 * Wraps cancelAll as a Function1. invoke casts its argument to Throwable, passes it to the bound
 * view model, and returns Unit.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CircuitsMovementDetailViewModel.cancelAll(Throwable)
internal class ThrowableCallbackReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    CircuitsMovementDetailViewModel::class.java,
    "cancelAll",
    "cancelAll(Ljava/lang/Throwable;)V",
    0
), Function1<Any?, Any?> {

    fun handle(error: Throwable) {
        (receiver as CircuitsMovementDetailViewModel).cancelAll(error)
    }

    override fun invoke(p1: Any?): Any? {
        // A null or non-Throwable argument fails the cast with an exception.
        handle(p1 as Throwable)
        return Unit
    }
}
