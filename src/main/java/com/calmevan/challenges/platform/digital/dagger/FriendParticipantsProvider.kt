/*
 * Adapts a view model provider into a throttled provider of the participants controller.
 */
package com.calmevan.challenges.platform.digital.dagger

import o.ChallengeParticipantsController
import common.ChallengeViewModelProvider
import common.ThrottledProvider

/**
 * Supplies the participants controller from the given view model provider.
 */
class FriendParticipantsProvider(
    private val viewModelProvider: ChallengeViewModelProvider
) : ThrottledProvider<ChallengeParticipantsController> {
    override fun get(): ChallengeParticipantsController {
        // The lookup is keyed only by the controller class, and any creation happens inside the
        // view model provider.
        return viewModelProvider.get(ChallengeParticipantsController::class.java)
    }
}
