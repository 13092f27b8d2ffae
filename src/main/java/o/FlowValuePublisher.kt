/*
 * Collects flow values, casts each to ParticipantsState, and stores it wrapped in
 * LoadResult.ParticipantsValue in the controller's participants state.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FlowValuePublisher<T>(private val controller: ChallengeParticipantsController) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        publish(value as ParticipantsState)
    }

    suspend fun publish(state: ParticipantsState) {
        controller.getParticipantsState().setValue(LoadResult.ParticipantsValue(state))
    }
}
