package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads two flags from the view model's flag store and hands each one back to the view model.
 */
internal class FlagLoadingLambda(private val config: ClassDetailsViewModel) {

    /**
     * Loads the flags one after the other, passing each to the view model as soon as it is read.
     */
    suspend fun run() {
        // The follow-up flag is read only after the initial flag has been handed to the view
        // model, so the two steps never overlap.
        val previouslyApplied = ClassDetailsViewModel.getFlagStore(config).loadInitialFlag()
        ClassDetailsViewModel.onInitialFlagLoaded(config, previouslyApplied)
        val data = ClassDetailsViewModel.getFlagStore(config).loadFollowUpFlag()
        ClassDetailsViewModel.onFollowUpFlagLoaded(config, data)
    }

    suspend operator fun invoke(collector: FlowCollector<LoadedValue<ClassDetailState, Throwable>>) = run()
}
