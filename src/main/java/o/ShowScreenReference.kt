// SuspendFunction is internal to the standard library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference to the controller's suspending `showScreen` function.
 */
internal class ShowScreenReference(receiver: Any?) : AdaptedFunctionReference(
    /*arity =*/ 2, /*receiver =*/ receiver, ManageAccountController::class.java,
    /*funcName =*/ "showScreen", /*funcSignature =*/ "showScreen(Lcom/calmevan/manage/account/digital/ManageAccountScreens;)V", 4),
    (ManageAccountScreen, Continuation<Unit>) -> Any?, SuspendFunction {
    /**
     * Arity 2 counts the screen and the continuation, matching this two-argument invoke. The
     * result of showScreen is passed back unchanged.
     */
    override fun invoke(screen: ManageAccountScreen, continuation: Continuation<Unit>): Any? {
        val counter = stateCounter + 9
        stateFlag = counter % 128
        val result = showScreen(screen, continuation)
        val next = stateFlag + 7
        stateCounter = next % 128
        return result
    }

    /**
     * The bound receiver must be a ManageAccountController, or the cast fails with
     * ClassCastException. The controller, screen and continuation are handed to accessShowScreen
     * in that order, and its result is returned as is.
     */
    fun showScreen(
        screen: ManageAccountScreen,
        continuation: Continuation<Unit>
    ): Any? {
        val counter = stateCounter + 125
        stateFlag = counter % 128
        val controller = this.receiver as ManageAccountController
        val result = ManageAccountController.accessShowScreen(
            controller, screen,
            continuation
        )
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        private var stateCounter: Int = 0
        private var stateFlag: Int = 1
    }
}
