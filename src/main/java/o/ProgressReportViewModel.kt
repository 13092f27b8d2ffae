/*
 * Drives the progress report screen. loadState chains the repository flow through the mapping and
 * state flows, takes its one value and publishes Loading, Success or Error in a state flow.
 * observeState waits for the first Success and hands it to the report handler, while navigate
 * picks a destination from the parameter's origin.
 */
package o

import common.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportParameter
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class ProgressReportViewModel @InjectConstructor constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: ProgressReportNavigator,
    private val repository: ProgressReportRepository,
    private val labelProvider: ProgressReportLabelProvider,
    private val reportMapper: ProgressReportMapper,
    private val reportHandler: ProgressReportHandler
) : BaseViewModel<ProgressReportParameter>(), RetryListener {

    /**
     * Starts as Loading so observers get a value before any load runs.
     */
    private val mutableState = MutableStateFlow<ViewState<ProgressReportState, Throwable>>(ViewState.Loading)
    val state: Flow<ViewState<ProgressReportState, Throwable>> = mutableState

    override fun onRetry() {
        loadState()
    }

    fun reload() {
        loadState()
    }

    private fun loadState() {
        // Reset first so a retry or reload drops any earlier Success or Error while the new load
        // runs.
        mutableState.value = ViewState.Loading
        viewModelScope.launch(dispatcherProvider.io) {
            mutableState.value = try {
                // single() needs exactly one emission; an empty flow or a second item throws,
                // which the catch turns into Error, as it does repository or mapping failures.
                ProgressReportStateFlow(
                    ProgressReportMappingFlow(
                        repository.load(parameter.programId),
                        reportMapper,
                        labelProvider
                    ),
                    parameter
                )
                    .single()
                    .let(ViewState::Success)
            } catch (t: Throwable) {
                ViewState.Error(t)
            }
        }
    }

    /**
     * first() stops after one Success, so reloads never reach the handler through this coroutine.
     */
    fun observeState() = viewModelScope.launch(dispatcherProvider.default) {
        // Wait for the report to be ready to open
        val result = mutableState.filterSuccess().first()

        // Trigger the report handler to open the report
        reportHandler.show(result)
    }

    fun onClose() {
        navigator.close()
    }

    fun navigate() {
        val programId = parameter.programId
        val weekId = parameter.weekId
        // COMPLETED navigates back to the program week, while a manual launch just closes the
        // screen.
        when (parameter.origin) {
            ProgressReportOrigin.COMPLETED -> {
                navigator.navigate(
                    programId,
                    weekId,
                    NavigationAction.NAVIGATE_BACK
                )
            }
            // Launched from the week review: open the Week Ahead experience.
            ProgressReportOrigin.WEEK_REVIEW -> navigator.openWeekAhead(
                programId,
                weekId,
                WeekAheadLaunchedFrom.ProgressReport
            )
            ProgressReportOrigin.LAUNCHED_MANUALLY_BY_USER -> navigator.close()
            // Any other origin: nothing to do.
            else -> Unit
        }
    }
}
