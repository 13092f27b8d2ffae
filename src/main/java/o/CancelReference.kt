/*
 * Lets a controller be passed as a one-argument function: invoke forwards the error through cancel
 * to StateController.callCancel.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to StateController.cancel(Throwable).
internal class CancelReference : FunctionReferenceImpl, Function1<Throwable, Unit> {
    constructor(controller: Any) : super(1, controller, StateController::class.java, "cancel", "cancel(Ljava/lang/Throwable;)V", 0)

    public final fun cancel(error: Throwable) {
        // The receiver must be a StateController, or this cast throws.
        return StateController.callCancel(receiver as StateController, error)
    }

    override fun invoke(error: Throwable): Unit {
        return cancel(error)
    }
}
