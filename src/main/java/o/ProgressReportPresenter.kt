/*
 * Presenter for a progress report screen that loads one report, keeps it as loading, success or
 * error state, and routes the report button by report type. Loading runs on the IO context: it
 * observes the report for the parameter's program id, fetches each envelope's item with the config
 * query, pairs it with the report type, and keeps the single result. observeState renders the
 * first value from successValues on the default context.
 */
package o

import com.calmevan.trainingprograms.digital.progressreport.ProgressReportParameter
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class ProgressReportPresenter @InjectedConstructor constructor(
    private val dispatchers: DispatcherProvider,
    private val navigator: ScreenNavigator,
    private val reportUseCase: ReportUseCase,
    private val reportConfig: ReportConfig,
    private val reportRepository: ReportRepository,
    private val renderer: ScreenRenderer,
) : BasePresenter<ProgressReportParameter>(), ProgressReportView {

    /**
     * Starts as Loading so a view collecting state before the first load finishes sees loading.
     */
    private val stateFlow = MutableStateFlow<ScreenState<ReportState, Throwable>>(ScreenState.Loading)
    val state: Flow<ScreenState<ReportState, Throwable>> = stateFlow

    override fun onViewCreated() {
        loadReport()
    }

    private fun loadReport() {
        // Reset before launching so a retry shows loading again rather than the old result or
        // error.
        stateFlow.value = ScreenState.Loading
        presenterScope().launch(dispatchers.ioContext()) {
            stateFlow.value = try {
                val reportId = parameter().programId()
                // single() throws if the flow completes with no item or emits a second one, and
                // waits while it stays open; any throw becomes ScreenState.Error.
                val reportFlow = reportUseCase.observeReport(reportId)
                    .toReportContent()
                    .transformToState()
                    .single()
                ScreenState.Success(reportFlow)
            } catch (e: Throwable) {
                ScreenState.Error(e)
            }
        }
    }

    fun onReportClick() {
        val id = parameter().programId()
        // COMPLETED navigates back, WEEK_REVIEW opens the week ahead from the report,
        // LAUNCHED_MANUALLY_BY_USER closes, and any other type does nothing.
        when (parameter().reportType()) {
            ReportType.COMPLETED -> navigator.navigate(
                parameter().programId(),
                parameter().weekId(),
                NavigationTarget.NAVIGATE_BACK
            )
            ReportType.WEEK_REVIEW -> navigator.openWeekAhead(
                id,
                parameter().weekId(),
                WeekAheadLaunchedFrom.ProgressReport
            )
            ReportType.LAUNCHED_MANUALLY_BY_USER -> navigator.close()
            else -> {}
        }
    }

    fun onClose() {
        navigator.close()
    }

    /**
     * first() ends collection after one render, so later state changes are not rendered by this
     * job.
     */
    fun observeState(): Job = presenterScope().launch(dispatchers.defaultContext()) {
        stateFlow.successValues().first().let { state ->
            renderer.render(state)
        }
    }

    // Loads the report again from the start.
    fun retry() {
        loadReport()
    }

    /**
     * A null envelope key throws here, which loadReport turns into the error state.
     */
    private fun Flow<ReportEnvelope<ReportKey>>.toReportContent(): Flow<ReportItem> =
        map { envelope ->
            reportRepository.fetchReport(
                envelope.key!!,
                reportConfig.toQuery()
            )
        }

    private fun Flow<ReportItem>.transformToState(): Flow<ReportState> =
        map { reportItem ->
            ReportState(
                reportItem = reportItem,
                reportType = parameter().reportType()
            )
        }
}
