// SuspendFunction is internal to the standard library; it marks this reference as a suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound suspend reference to ShareLauncher.showAndroidSharesheet.
internal class AndroidSharesheetReference(receiver: Any?) :
    AdaptedFunctionReference(
        2, receiver, ShareLauncher::class.java, "showAndroidSharesheet",
        "showAndroidSharesheet(Ljava/lang/String;Ljava/lang/String;)V", 4
    ),
    Function2<String, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * The receiver must be a ShareLauncher, not a ClassDetailsController, though the call is
     * routed through a ClassDetailsController helper.
     */
    public final override operator fun invoke(s: String, continuation: Continuation<Unit>): Any? {
        return ClassDetailsController.callShowAndroidSharesheet(receiver as ShareLauncher, s, continuation);
    }
}
