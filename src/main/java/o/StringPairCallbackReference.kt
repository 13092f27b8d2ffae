/*
 * Adapts CircuitsMovementDetailViewModel.values to a Function2. invoke casts both arguments to
 * String, calls values on the bound receiver, and returns Unit.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CircuitsMovementDetailViewModel.values(String, String)
internal class StringPairCallbackReference(boundReceiver: Any?) : FunctionReferenceImpl(
    2,
    boundReceiver,
    CircuitsMovementDetailViewModel::class.java,
    "values",
    "values(Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function2<Any?, Any?, Any?> {

    fun handle(first: String, second: String) {
        (receiver as CircuitsMovementDetailViewModel).values(first, second)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null or non-String argument fails the cast before the view model is reached.
        handle(p1 as String, p2 as String)
        return Unit
    }
}
