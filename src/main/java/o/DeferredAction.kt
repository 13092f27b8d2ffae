package o

/**
 * A no-argument action for the challenge detail screen that runs the ViewModel's deferred action.
 */
internal class DeferredAction(private val viewModel: ChallengeDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Each invocation delegates to the ViewModel; nothing else is held.
        ChallengeDetailViewModel.runDeferredAction(viewModel)
    }
}
