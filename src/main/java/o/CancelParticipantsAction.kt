package o

class CancelParticipantsAction(
    private val participantsController: ChallengeParticipantsController
) : () -> Unit {

    /**
     * Lets the controller's cancellation be passed wherever a no-argument callback is expected.
     */
    override fun invoke() {
        cancelParticipants()
    }

    fun cancelParticipants() {
        ChallengeParticipantsController.cancelParticipants(participantsController)
    }
}
