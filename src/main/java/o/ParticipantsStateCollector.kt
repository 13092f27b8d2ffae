package o

import kotlinx.coroutines.flow.first

class ParticipantsStateCollector(private val controller: ChallengeParticipantsController) {

    // Takes the first participants state and hands it to the controller's handler.
    suspend fun collect() {
        // Suspends until one state arrives; later states are never handled here.
        val state = ParticipantsFlows.observe(controller.getSource()).first()
        controller.getStateHandler().update(state)
    }
}
