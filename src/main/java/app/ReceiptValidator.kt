/*
 * Holds a boolean state, starting false, that callers observe through flow; entering onboarding
 * sets it false and entering app home sets it true, each after a debug log line.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import o.DebugLogger as DebugLog
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReceiptValidator @Injected constructor() {

    private val mutableState = MutableStateFlow(false)
    /**
     * Read-only view, so outside code cannot set the value.
     */
    private val stateFlow: StateFlow<Boolean> = mutableState.asStateFlow()

    val flow: StateFlow<Boolean>
        get() = stateFlow

    fun enterOnboardingFlow() {
        DebugLog.log("Receipt-Validation : AuthenticationStepBillingTracker : enteringOnboardingFlow")
        mutableState.value = false
    }

    fun enterAppHome() {
        DebugLog.log("Receipt-Validation : AuthenticationStepBillingTracker : enteringAppHome")
        mutableState.value = true
    }
}
