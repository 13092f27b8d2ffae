/*
 * Turns a ResponseHolder flow into a ParticipantUpdate flow by wrapping each downstream collector
 * in FriendResponseCollector, so mapping happens only while collecting.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengeFriendsFlow(
    private val source: Flow<ResponseHolder>,
    private val controller: ChallengeParticipantsController,
    private val challengeId: String
) : Flow<ParticipantUpdate> {

    override suspend fun collect(collector: FlowCollector<ParticipantUpdate>) {
        source.collect(FriendResponseCollector(collector, controller, challengeId))
    }
}
