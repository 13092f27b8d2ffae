/*
 * Returns the given state unchanged, but first suspends when a failure arrives while the number is
 * still loading.
 */
package app

import kotlinx.coroutines.delay

internal object PhoneNumberDelayedCheck {
    suspend fun check(
        number: PhoneNumberModel,
        state: PhoneNumberModel.State
    ): PhoneNumberModel.State {
        if (state is PhoneNumberModel.State.Failed) {
            val currentState = number.stateFlow.value
            if (currentState is PhoneNumberModel.State.Loading) {
                // Pauses 1500 ms only for Failed while stateFlow shows Loading; every other case
                // returns at once.
                delay(1500)
            }
        }

        return state
    }
}
