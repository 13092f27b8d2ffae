/*
 * Creates leave-challenge controllers for the view model provider, taking each one from the
 * injected provider and preparing it with the argument bundle before returning it.
 */
package com.calmevan.challenges.platform.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ChallengeSavedState
import common.ChallengeViewModel
import common.ChallengeViewModelProvider
import common.ClearableChallenge
import common.LeaveChallengeController

class LeaveChallengeFactory(
    private val provider: Provider<LeaveChallengeController>,
    private val arguments: Bundle
) : ChallengeViewModelProvider.Factory {
    override fun <T : ChallengeViewModel> create(modelClass: Class<T>): T {
        // Only the controller class or its subtypes pass, and any other class raises
        // IllegalStateException.
        check(LeaveChallengeController::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${LeaveChallengeController::class}"
        }

        @Suppress("UNCHECKED_CAST")
        return provider.get()!!.apply {
            if (this is ChallengeSavedState) {
                restoreState(arguments)
            }
            // Clearing runs after the restore, so it acts on any state restored from the
            // arguments.
            if (this is ClearableChallenge) {
                clear()
            }
        } as T
    }
}
