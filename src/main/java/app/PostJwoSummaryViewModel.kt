/*
 * Drives the post-workout summary screen, publishing a SummaryState through a StateFlow. On start
 * it fetches the summary from the repository. A Success is merged with the locally recorded final
 * packet, whose values fill zero or missing server values, before metrics are built. A
 * connectivity Failure, with the summary flag on and a final packet present, becomes an offline
 * summary built from the packet alone and is tracked as an analytics event. Other failures are
 * stored as the error state. Retry resets the result to Loading and fetches again, and back
 * presses and dialog results may leave the screen.
 */
package app

import o.LoadedValue as LoadState
import app.PostJwoSummaryContract.SummaryState
import com.calmevan.postclass.summary.PostJWOSummaryFragmentParameter
import com.calmevan.ui.digital.modal.AlertModalResult
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.raltabex.common.international.Units
import com.raltabex.dto.FinalPacket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostJwoSummaryViewModel @Injectable constructor(
    getRenderGames: WorkoutSummaryRepository,
    getConditionalComponentState: ComponentStateProvider,
    defaultCallbackProvider: CallbackProvider,
    navigationResultHandler: MetricsBuilder,
    private val unitsProvider: UnitsProvider,
    getWorkoutParameter: WorkoutParameterProvider,
    getTimerRunnable: TimerRunnableProvider,
    getRenderToken: RenderTokenProvider,
    getTimerProgress: TimerProgressProvider,
    damScalar: ScalarProvider,
    finalPacketSource: FinalPacketSource,
    private val purchaseDetailsProvider: FeatureFlagChecker,
    private val flagHolder: BooleanFlagHolder,
    private val cardRenderer: CardRenderer,
    private val dispatcherProvider: DispatcherProvider,
    private val eventSender: EventSender,
    private val workoutMapper: WorkoutMapper,
    private val certificatePinner: WorkoutExitHandler
) : BaseViewModel<PostJWOSummaryFragmentParameter, SummaryState>(
    getWorkoutParameter,
    getTimerRunnable,
    getTimerProgress,
    getRenderGames,
    navigationResultHandler,
    finalPacketSource,
    getRenderToken,
    defaultCallbackProvider,
    damScalar,
    getConditionalComponentState
) {
    /**
     * Single source of truth for the screen. Every update goes through MutableStateFlow.update, so
     * each change copies the previous SummaryState and keeps the fields it does not touch.
     */
    private val summaryState = MutableStateFlow(SummaryState())
    private val summaryFlow = summaryState.asStateFlow()
    /**
     * Read once at construction, so a flag change while the screen is open does not affect the
     * offline fallback.
     */
    private val isSummaryEnabled =
        purchaseDetailsProvider.isEnabled(FeatureFlags.finalPacketSummary())

    /**
     * The base class starts first, so repository(), parameter() and the other providers it exposes
     * are in place before the fetch uses them.
     */
    override fun start() {
        super.start()
        launchSummaryFetch()
    }

    /**
     * Only the error field changes here. The loaded result and cards stay as they are.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        summaryState.updateSDK(isOnline)
    }

    /**
     * When the flag is false, the exit handler receives the workout id and the card renderer is
     * closed, and the base back handling is skipped. When the flag is true, the base class handles
     * it.
     */
    override fun onBackPressed() {
        if (!flagHolder.get()) {
            certificatePinner.onExit(parameter().workoutId)
            cardRenderer.close()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the primary button of the two offline-leaving dialogs has an effect. It calls the base
     * onBackPressed directly, skipping the flag check in this class's override.
     */
    fun onAlertModalResult(result: AlertModalResult) {
        ViewModelScopes.scope(this).launch(dispatcherProvider.dispatcher()) {
            val tag = result.tag
            // Confirming either "leaving while offline" dialog leaves the screen
            if ((tag == "LeavingFreestyleOfflineDialog" || tag == "LeavingFreestyleOfflineErrorDialog") &&
                result.button == ModalButton.PRIMARY
            ) {
                super.onBackPressed()
            }
        }
    }

    override fun state() = summaryFlow

    private fun launchSummaryFetch() {
        ViewModelScopes.scope(this).launch {
            // Any result that is neither Failure nor Success is ignored, so the state keeps
            // whatever it held, for example Loading after retry.
            when (val result = repository().fetchSummary(false, parameter().workoutId)) {
                is WorkoutSummaryResult.Failure -> handleSuccess(result)
                is WorkoutSummaryResult.Success -> handleFailure(result.data as WorkoutSummary)
                else -> {}
            }
        }
    }

    // On a connectivity error the summary is built from the locally recorded final packet, if there is one.
    private fun handleSuccess(result: WorkoutSummaryResult.Failure) {
        // Both conditions are needed: a non-connectivity error, or the flag off, shows the error
        // even when a final packet exists.
        if (result.error.isRetryable() && isSummaryEnabled) {
            // This is a snapshot of the packet at this moment. A packet that arrives later is not
            // picked up by this fetch.
            val finalPacket = finalPacketSource().finalPacket().value
            if (finalPacket == null) {
                updateLogin(result)
                return
            }

            val summaryResult = finalPacket.buildSummaryResult()
            summaryState.updateResult(summaryResult)

            // Tracking happens only on the offline path. The server Success path sends no event
            // here.
            trackSummary(finalPacket, summaryResult.metrics)
        } else {
            updateLogin(result)
        }
    }

    /**
     * Stores the failure as the result and notifies the units provider of the summary error.
     */
    private fun updateLogin(result: WorkoutSummaryResult.Failure) {
        summaryState.updateError(result)
        unitsProvider.onSummaryError()
    }

    /**
     * An empty metrics list, for example when no field has a value in either source, yields Empty
     * rather than a Loaded state with no rows.
     */
    private fun handleFailure(cardError: WorkoutSummary) {
        val summary = mergeWithFinalPacket(cardError)
        val metrics = buildMetrics(summary)
        val result = if (metrics.isNotEmpty()) {
            SummaryResultState.Loaded(metrics, units().value ?: Units.Imperial)
        } else {
            SummaryResultState.Empty
        }
        // Error cards of null become an empty list, and isOfflineSummary is cleared.
        summaryState.updateResultAndErrorCards(result, summary.errorCards)
    }

    /**
     * Looks one level deep. The throwable itself or its direct cause must be a connectivity error.
     * A throwable without a cause that is not itself one gives false.
     */
    private fun Throwable.isRetryable() =
        ConnectivityErrors.isConnectivityError(this) || ConnectivityErrors.isConnectivityError(
            cause ?: return false
        )

    fun retry() {
        summaryState.update { it.copy(result = LoadState.Loading) }
        launchSummaryFetch()
    }

    /**
     * The workout type is the localized discipline label for the activity type. The third argument
     * is passed as null.
     */
    private fun trackSummary(finalPacket: FinalPacket, metrics: List<SummaryMetric>) {
        val metricsGroups = workoutMapper.toMetricsGroups(metrics)
        val workoutType = stringProvider().getString(disciplineLabel(parameter().activityType))
        eventSender.trackWorkoutSummary(finalPacket.workoutId, workoutType, null, metricsGroups = metricsGroups)
    }

    private fun MutableStateFlow<SummaryState>.updateSDK(isOnline: Boolean) {
        val error = connectivityError(isOnline)
        update { it.copy(error = error) }
    }

    private fun MutableStateFlow<SummaryState>.updateResult(result: SummaryResultState.Loaded) {
        update { it.copy(result = LoadState.Loaded(result), isOfflineSummary = true) }
    }

    private fun MutableStateFlow<SummaryState>.updateResultAndErrorCards(
        result: SummaryResultState,
        errorCards: List<SummaryCard>?
    ) {
        update { it.copy(result = LoadState.Loaded(result), list = errorCards.orEmpty(), isOfflineSummary = false) }
    }

    private fun MutableStateFlow<SummaryState>.updateError(error: WorkoutSummaryResult.Failure) {
        update { it.copy(result = LoadStates.fromResult(error)) }
    }

    /**
     * Builds the summary from packet data alone, using the metrics type of the current activity
     * and Imperial units when none are known yet.
     */
    private fun FinalPacket.buildSummaryResult(): SummaryResultState.Loaded {
        val metricsType = MetricsTypes.forActivity(parameter().activityType)
        val workoutData = workoutMapper.toWorkoutData(this)
        val metrics = buildMetrics(WorkoutSummary(workoutData, metricsType))
        return SummaryResultState.Loaded(metrics, units().value ?: Units.Imperial)
    }

    /**
     * Server values take priority and the packet only fills gaps. The metrics type is always
     * replaced by the one for the activity type in the parameter.
     */
    private fun mergeWithFinalPacket(summary: WorkoutSummary): WorkoutSummary {
        val finalPacket = finalPacketSource().finalPacket().value
        val packetData = if (finalPacket != null) workoutMapper.toWorkoutData(finalPacket) else null
        val metricsType = MetricsTypes.forActivity(parameter().activityType)
        return summary.copy(
            workoutData = summary.workoutData.mergeWith(packetData),
            metricsType = metricsType
        )
    }

    private fun buildMetrics(summary: WorkoutSummary): List<SummaryMetric> =
        metricsBuilder().build(summary.metricsType, summary.workoutData, units().value ?: Units.Imperial)

    // A zero or missing value is replaced by the fallback
    private fun firstNonZero(value: Double?, fallback: Double?): Double? =
        if (value == 0.0 || value == null) fallback else value

    /**
     * Same rule for whole-second durations. A value of 0 with fallback 1800 gives 1800, and null
     * with null stays null.
     */
    private fun firstNonZeroDuration(value: Int?, fallback: Int?): Int? =
        if (value == null || value == 0) fallback else value

    /**
     * Each field uses the receiver's value unless it is zero or null. For example, a server
     * avgHeartRate of 0.0 and a packet value of 142.0 give 142.0. The seventh field is always 0,
     * and the workout id always comes from the receiver, never from the fallback.
     */
    private fun CommonWorkoutData.mergeWith(fallback: CommonWorkoutData?) =
        CommonWorkoutData(
            firstNonZero(avgHeartRate, fallback?.avgHeartRate),
            firstNonZero(avgPace, fallback?.avgPace),
            firstNonZero(avgSpeed, fallback?.avgSpeed),
            firstNonZero(avgSplitPace, fallback?.avgSplitPace),
            firstNonZero(avgStrokeRate, fallback?.avgStrokeRate),
            firstNonZero(calories, fallback?.calories),
            0,
            firstNonZero(distance, fallback?.distance),
            firstNonZeroDuration(duration, fallback?.duration),
            firstNonZero(output, fallback?.output),
            raltabexWorkoutID,
            firstNonZero(striveScore, fallback?.striveScore),
            firstNonZero(zone1Score, fallback?.zone1Score),
            firstNonZero(zone2Score, fallback?.zone2Score),
            firstNonZero(zone3Score, fallback?.zone3Score),
            firstNonZero(zone4Score, fallback?.zone4Score),
            firstNonZero(zone5Score, fallback?.zone5Score)
        )
}
