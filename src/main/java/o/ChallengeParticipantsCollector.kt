/*
 * Wires the participant pipeline: the controller's participant flow becomes a holder flow and is
 * mapped to updates, consecutive equal updates are dropped, and FlowValuePublisher receives the
 * rest.
 */
package o

import kotlinx.coroutines.flow.distinctUntilChanged

class ChallengeParticipantsCollector(
    private val controller: ChallengeParticipantsController,
    private val challengeId: String
) {

    suspend fun run() {
        val holderFlow = ExtraMapFlows.toHolderFlow(
            ChallengeParticipantsController.participantFlow(controller)
        )
        ChallengeFriendsFlow(holderFlow, controller, challengeId)
            .distinctUntilChanged()
            .collect(FlowValuePublisher(controller))
    }
}
