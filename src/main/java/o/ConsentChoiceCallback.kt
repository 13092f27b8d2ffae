package o

/**
 * A functional interface representing a consent choice action in the challenge detail screen.
 */
internal class ConsentChoiceCallback(private val viewModel: ChallengeDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(isOptedIn: Boolean) {
        choose(isOptedIn)
    }

    /**
     * Maps the user's opt-in/opt-out selection to a [ConsentChoice] and passes it to the ViewModel.
     */
    fun choose(isOptedIn: Boolean) {
        // True maps to OPT_IN and false to OPT_OUT, so this callback never produces
        // NO_CONSENT_MODAL.
        val choice = if (isOptedIn) ConsentChoice.OPT_IN else ConsentChoice.OPT_OUT
        ChallengeDetailViewModel.setConsentChoice(viewModel, choice)
    }
}
