// SuspendFunction is internal to the standard library; it marks this reference as a suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound suspend reference to ClassDetailsController.renderClassDetails.
internal class RenderClassDetailsReference(receiver: Any?) :
    AdaptedFunctionReference(
        2, receiver, ClassDetailsController::class.java, "renderClassDetails",
        "renderClassDetails(Lcom/raltabex/common/base/LoadedValue;)V", 4
    ),
    Function2<LoadedValue<ClassDetails, out Throwable>, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * Any LoadedValue whose error type is a Throwable subtype is accepted. The result goes back
     * unchanged, so suspension propagates to the caller.
     */
    public final override operator fun invoke(loadedValue: LoadedValue<ClassDetails, out Throwable>, continuation: Continuation<Unit>): Any? {
        return ClassDetailsController.callRenderClassDetails(receiver as ClassDetailsController, loadedValue, continuation);
    }
}
