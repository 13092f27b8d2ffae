package o

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the join challenge error message through the controller's messenger.
 */
internal class NotifyCoroutineAction(
    private val controller: InviteController
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs through withContext on the controller's dispatcher context after a join result reports
     * scheduled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        InviteController.messenger(controller)
            .showMessage(ChallengeResources.string.challenge_join_challenge_error)
    }
}
