package o

import kotlinx.coroutines.launch

internal class ScheduleLauncher(private val viewModel: ScheduleViewModel) {
    /**
     * Starts the follow-up work in a coroutine of the view model's scope.
     */
    suspend fun run() {
        // launch returns at once; run does not wait for startWork to finish.
        AppsFlyerConversionListener.setIconSize(viewModel).launch {
            startWork(viewModel)
        }
    }
}
