// SuspendFunction is internal to the standard library; it marks this reference as a suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound suspend reference to ClassDetailsController.showPreloadErrorToast.
internal class PreloadErrorToastReference(receiver: Any?) :
    AdaptedFunctionReference(
        2, receiver, ClassDetailsController::class.java, "showPreloadErrorToast",
        "showPreloadErrorToast(Lcom/calmevan/classdetails/digital/PreloadErrorInfo;)V", 4
    ),
    Function2<PreloadErrorInfo, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * The receiver is cast on every call, so binding anything but a ClassDetailsController fails
     * only at invocation. The result is returned unchanged so a suspension marker reaches the
     * caller.
     */
    public final override operator fun invoke(errorInfo: PreloadErrorInfo, continuation: Continuation<Unit>): Any? {
        return ClassDetailsController.callShowPreloadErrorToast(receiver as ClassDetailsController, errorInfo, continuation);
    }
}
