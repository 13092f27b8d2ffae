package o

import kotlinx.coroutines.withContext

public class ProgramsErrorPresenter @Injectable constructor(
    private val tabListener: ErrorDisplay,
    private val challengeCard: DispatcherProvider
) {
    /** Shows the programs error text on the provider's dispatcher. */
    public suspend fun showProgramsError() {
        // Switches to the provider's dispatcher and suspends until showError returns there.
        withContext(challengeCard.dispatcher()) {
            tabListener.showError(Res.string.programs_error_text)
        }
    }
}
