package com.calmevan.challenges.platform.digital.dagger

import common.ChallengeViewModelProvider
import common.LeaveChallengeController
import common.ThrottledProvider

/**
 * Supplies the leave-challenge controller from the given view model provider.
 */
class LeaveChallengeProvider(
    private val viewModelProvider: ChallengeViewModelProvider
) : ThrottledProvider<LeaveChallengeController> {
    /**
     * Each call asks the view model provider; this class keeps no controller instance itself.
     */
    override fun get(): LeaveChallengeController {
        return viewModelProvider.get(LeaveChallengeController::class.java)
    }
}
