package app

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.inclass.circuits.detail.CircuitsDetailModalViewModelAbstractParameter

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.Outcome

/**
 * Base view model for the circuits detail modal.
 *
 * Holds the current workout, the string required for submissions and the last
 * submitted progress, and forwards movement submissions to [workoutUpdater].
 */
abstract class WorkoutOverlays(
    currentMillisProvider: MillisProvider,
    regularGetter: RegularGetter,
    challengeProvider: ChallengeCardProvider,
    workoutUpdater: WorkoutUpdater,
    validationRules: ValidationRules,
    stringProvider: StringProvider,
    preparedSource: PreparedSource
) : BaseModalViewModel<CircuitsDetailModalViewModelAbstractParameter>(), FeedItemWorkoutClassView {

    protected val currentMillisProvider: MillisProvider

    protected val workoutUpdater: WorkoutUpdater

    private val regularGetter: RegularGetter

    protected val challengeProvider: ChallengeCardProvider

    protected val validationRules: ValidationRules

    private val stringProvider: StringProvider

    protected val preparedSource: PreparedSource

    protected val resultFlow: StateFlow<Outcome<CircuitsWorkoutUiData, Throwable>>
    protected val workoutFlow: StateFlow<CircuitsWorkoutFullData?>
    private val stringFlow: StateFlow<String?>
    protected val eventFlow: MutableSharedFlow<Int>
    @JvmField
    val events: SharedFlow<Int>
    private val mutableProgress: MutableStateFlow<ProgressState?>
    val progressFlow: StateFlow<ProgressState?>

    /**
     * This is null until setMovementGroup or the setter branch of dispatch stores a group.
     */
    private var movementGroup: CircuitsMovementGroupUiData? = null

    init {
        this.currentMillisProvider = currentMillisProvider
        this.workoutUpdater = workoutUpdater
        this.regularGetter = regularGetter
        this.challengeProvider = challengeProvider
        this.validationRules = validationRules
        this.stringProvider = stringProvider
        this.preparedSource = preparedSource

        // The cast is unchecked for the generic types, so only a result that is not a StateFlow
        // fails here, during construction.
        resultFlow = MillisProvider.dispatch(
            arrayOf<Any?>(currentMillisProvider),
            715634433,
            -715634433,
            System.identityHashCode(currentMillisProvider)
        ) as StateFlow<Outcome<CircuitsWorkoutUiData, Throwable>>
        workoutFlow = regularGetter.workoutFlow()
        stringFlow = stringProvider.stringFlow()

        // With no replay, events emitted while nothing collects are lost. While collectors lag, at
        // most three wait, the oldest is dropped first, and emitting never suspends.
        eventFlow = MutableSharedFlow(
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        events = eventFlow.asSharedFlow()

        // This is null until submitPendingMovement first publishes a value.
        mutableProgress = MutableStateFlow(null)
        progressFlow = mutableProgress.asStateFlow()
    }

    override fun startObserving() {
        // Every call starts another collector in viewModelScope, so calling this twice runs
        // updateLocalDataFlows twice for each emission.
        resultFlow.unwrap().onEach { workout ->
            updateLocalDataFlows(workout)
        }.launchIn(viewModelScope)
    }

    /**
     * Dispatches a movement of [group] once both the workout and its string are available.
     *
     * @param group The movement group being tracked.
     * @param item The movement being submitted, if any.
     * @param progress The measured progress value.
     */
    fun submitMovement(group: CircuitsMovementGroupUiData, item: CircuitsMovementUiData?, progress: ProgressState) {
        // Without a workout or string the submission is dropped, not queued for later.
        val workout = workoutFlow.value ?: return
        val string = stringFlow.value ?: return
        workoutUpdater.dispatchMovement(workout, group, item, progress, string)
    }

    /**
     * Records a movement of [group] once both the workout and its string are available.
     *
     * @param group The movement group being tracked.
     * @param item The movement being submitted, if any.
     * @param progress The measured progress value.
     */
    fun submitMovementAlt(group: CircuitsMovementGroupUiData, item: CircuitsMovementUiData?, progress: ProgressState) {
        val workout = workoutFlow.value ?: return
        val string = stringFlow.value ?: return
        workoutUpdater.recordMovement(
            workout,
            group,
            item,
            progress,
            string
        )
    }

    fun dispatchMovementWithCount(group: CircuitsMovementGroupUiData, item: CircuitsMovementUiData?, progress: ProgressState, count: Int) {
        val workout = workoutFlow.value ?: return
        val string = stringFlow.value ?: return
        WorkoutUpdater.dispatch(
            arrayOf<Any?>(workoutUpdater, workout, group, item, progress, string, count),
            705160563,
            -705160563,
            count
        )
    }

    /**
     * Submits a movement together with a count once both the workout and its string are available.
     */
    fun submitMovementWithCount(group: CircuitsMovementGroupUiData, item: CircuitsMovementUiData?, progress: ProgressState, count: Int) {
        val workout = workoutFlow.value ?: return
        val string = stringFlow.value ?: return
        workoutUpdater.submitMovement(workout, group, item, progress, string, count)
    }

    /**
     * Publishes [progress] and submits the count only while the progress is positive.
     */
    fun submitPendingMovement(group: CircuitsMovementGroupUiData, item: CircuitsMovementUiData?, progress: ProgressState, count: Int) {
        // Both checks come before publishing, so without a workout or string the progress flow is
        // left unchanged.
        val workout = workoutFlow.value ?: return
        val string = stringFlow.value ?: return
        mutableProgress.value = progress
        // The progress is published even when count() is zero or negative; only the submission is
        // skipped then.
        if (progress.count() > 0) {
            workoutUpdater.submitCount(workout, group, item, progress, string, count)
        }
    }

    /**
     * Passes the current movements on and then calls [onReady].
     */
    protected fun refresh() {
        // Movements are handed over before onReady runs, so overrides see the provider already
        // updated.
        notifyMovements()
        onReady()
    }

    /**
     * Hands the collapsed movement data of the current workout, if one is loaded,
     * to [currentMillisProvider].
     */
    protected fun notifyMovements() {
        // This is null while no workout is loaded or the outcome holds a failure; setMovements is
        // then not called at all.
        val workout = resultFlow.value.getOrNull()
        if (workout != null) {
            currentMillisProvider.setMovements(workout.collapseAllMovementUiData())
        }
    }

    /**
     * Stores the selected movement group.
     */
    protected fun setMovementGroup(group: CircuitsMovementGroupUiData) {
        movementGroup = group
    }

    protected fun currentMovementGroup(): CircuitsMovementGroupUiData? = movementGroup

    abstract fun onReady()

    /**
     * Called with each workout emitted by [resultFlow].
     */
    abstract fun updateLocalDataFlows(workout: CircuitsWorkoutUiData)

    abstract fun onMillisTick()

    companion object {
        /**
         * Routes merged accessor calls; the target is chosen by the sum of the first two keys.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notFirstOrThird = (first or third).inv()
            val notFirst = first.inv()
            val notFirstInvOrSecond = (notFirst or second).inv()
            // The selector depends on all three keys, so changing any of the constants passed by
            // callers changes which branch runs.
            val selector = first * -813 + second * 408 +
                ((notSecond or first).inv() or notFirstOrThird) * -814 +
                ((notSecond or third.inv()).inv() or notFirstInvOrSecond or notFirstOrThird) * 407 +
                ((notFirst or third).inv() or notFirstInvOrSecond or (second or third).inv()) * 407
            // args[0] must be a WorkoutOverlays; anything else throws ClassCastException before a
            // branch is chosen.
            val overlays = args[0] as WorkoutOverlays
            return when (selector) {
                1 -> {
                    // This branch is a setter and always returns null; args[1] may be null, which
                    // clears the stored group.
                    overlays.movementGroup = args[1] as CircuitsMovementGroupUiData?
                    null
                }
                2 -> overlays.preparedSource
                3 -> overlays.workoutFlow
                else -> overlays.validationRules
            }
        }
    }
}
