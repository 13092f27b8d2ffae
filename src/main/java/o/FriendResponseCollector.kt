/*
 * Maps each ResponseHolder to a ParticipantUpdate for one challenge through the controller's
 * update mapper and forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FriendResponseCollector(
    private val downstream: FlowCollector<ParticipantUpdate>,
    private val controller: ChallengeParticipantsController,
    private val challengeId: String
) : FlowCollector<ResponseHolder> {

    override suspend fun emit(value: ResponseHolder) {
        // A holder without a friends response throws IllegalArgumentException, which aborts
        // collection of the whole flow instead of skipping that item.
        val friendsResponse = value.friendsResponse()
            ?: throw IllegalArgumentException("Challenge friend respond must not be null".toString())
        val update = ChallengeParticipantsController.updateMapper(controller)
            .toUpdate(
                challengeId,
                value.details(),
                friendsResponse
            )
        downstream.emit(update)
    }
}
