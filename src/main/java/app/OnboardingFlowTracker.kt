/*
 * Tracks whether the app is on its home screen or in onboarding, as a boolean state flow that
 * starts false. enteringOnboardingFlow sets it false, enteringAppHome sets it true, and
 * inAppHomeFlow hands collectors a read-only view. Each call also updates the companion's
 * counters, which every instance shares.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import o.DebugLogger as AppLog
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingFlowTracker @Injectable constructor() {

    private val _isInAppHome: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read-only view of the mutable flow, so callers can observe it while only the two entering
     * methods change it.
     */
    private val isInAppHome: StateFlow<Boolean> = _isInAppHome.asStateFlow()

    fun enteringOnboardingFlow() {
        val i = 2 % 2
        val i1 = stepCounter + 109
        phaseCounter = i1 % 128
        val i2 = i1 % 2
        AppLog.log("Receipt-Validation : AuthenticationStepBillingTracker : enteringOnboardingFlow")

        _isInAppHome.value = false
        val i3 = stepCounter + 9
        phaseCounter = i3 % 128
        val i4 = i3 % 2
    }

    fun enteringAppHome() {
        val i = 2 % 2
        val i1 = stepCounter + 11
        phaseCounter = i1 % 128
        val i2 = i1 % 2
        AppLog.log("Receipt-Validation : AuthenticationStepBillingTracker : enteringAppHome")

        // StateFlow does not emit a value equal to the current one, so a repeated call does not
        // notify collectors again.
        _isInAppHome.value = true
        val i3 = stepCounter + 109
        phaseCounter = i3 % 128
        val i4 = i3 % 2
    }

    fun inAppHomeFlow(): StateFlow<Boolean> {
        val i = 2 % 2
        val phase = phaseCounter
        val i2 = phase + 63
        stepCounter = i2 % 128
        val i3 = i2 % 2
        val flow = isInAppHome
        val i4 = phase + 27
        stepCounter = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    private companion object {
        // Shared counters advanced on each access; some parities make the access throw.
        var phaseCounter = 0
        var stepCounter = 1
    }
}
