/*
 * Backs a screen where the user picks a target for an active-days, workouts or time goal, then
 * saves or deletes it. A private ViewState sits in a MutableStateFlow and is mapped into
 * GoalDisplayState for the UI; later target changes are also streamed to goalNavigator. loadGoal
 * must run first: it assigns the lateinit goalType, which buildGoalState and most actions read.
 * Before that, reading goalType throws. Saving runs through setRetry, which wraps
 * pendingJobs.saveGoal with the isLoading flag. Deleting runs through deleteGoal, which wraps
 * pendingJobs.deleteGoal with progressTracker.
 */
package app

import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.goals.model.getExtremeThresholdValue
import com.calmevan.goals.model.getHours
import com.calmevan.goals.model.getMinutes
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment
import com.calmevan.goals.selectgoal.SelectGoalTargetViewModelParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectGoalTargetViewModel @Injectable constructor(
    private val scheduler: AlarmScheduler,
    private val goalCalculator: GoalProgressCalculator,
    private val pendingJobs: PendingJobs,
    private val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val appContext: ToastPresenter,
    private val goalValueFormatter: GoalValueFormatter,
    private val goalSaver: GoalSaver,
    private val goalNavigator: GoalNavigator,
    private val progressTracker: ProgressTracker,
) : BaseViewModel<SelectGoalTargetViewModelParams>(), Initializable {

    /**
     * A null target means nothing is chosen yet. setRetry sets isLoading to true only while a save
     * call is in flight.
     */
    private data class ViewState(
        val target: GoalTargetValue? = null,
        val isLoading: Boolean = false
    )

    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    /**
     * Each ViewState is rebuilt through buildGoalState. distinctUntilChanged stops collectors from
     * getting a display state equal to the one they just received.
     */
    val displayState: Flow<GoalDisplayState> = _state
        .map(::buildGoalState)
        .distinctUntilChanged()

    lateinit var goalType: GoalType
        private set

    /**
     * The screen edits an existing goal exactly when the params carry an id. Otherwise it creates
     * a new goal.
     */
    private val isEditing: Boolean
        get() = params.setGoalParams.id != null

    override fun loadGoal() {
        val options = params.setGoalParams
        goalType = options.type
        // The state is seeded from params before navigateToSummary subscribes. Because drop(1)
        // there skips the value replayed on subscription, this seeded target is not reported as a
        // change.
        buildInitialState()
        saveTargetIfNeeded()

        navigateToSummary()
    }

    private fun navigateToSummary() {
        goalNavigator.observeTarget(
            scope = viewModelScope,
            src = params.source,
            goalType = goalType,
            targetFlow = _state.drop(1).map { it.target }.filterNotNull(),
        )
    }

    private fun saveTargetIfNeeded() {
        val options = params.setGoalParams
        // If the params have no target, nothing is saved.
        val value = options.target ?: return
        goalTargetFor(options.type, options.target) ?: return

        goalSaver.saveTarget(
            src = params.source,
            goalType = goalType,
            value = value,
        )
    }

    override fun onScreenExit() {
        super.onScreenExit()
        // Passes the current target, which may be null if the user never picked one.
        goalNavigator.onExit(
            src = params.source,
            goalType = goalType,
            target = _state.value.target
        )
    }

    private fun buildInitialState() {
        val options = params.setGoalParams
        val initialValue = goalTargetFor(goalType, options.target)
        _state.value = ViewState(target = initialValue, isLoading = false)
    }

    /**
     * Each goal type gets its own display shape. For example, a TIME goal with a null target is
     * shown as 0 hours and 0 minutes, and ACTIVE_DAYS always asks goalCalculator for sections,
     * even when the target is null.
     */
    private fun buildGoalState(viewState: ViewState): GoalDisplayState {
        val cacheState = viewState.cacheStateFor()
        return when (goalType) {
            GoalType.TIME -> {
                val time = viewState.target as? GoalTargetValue.TimeValue
                GoalDisplayState.Time(cacheState, isEditing, time?.hours ?: 0, time?.minutes ?: 0)
            }
            GoalType.WORKOUTS -> GoalDisplayState.Target(
                cacheState,
                isEditing,
                viewState.target?.value
            )
            GoalType.ACTIVE_DAYS -> GoalDisplayState.Sections(
                cacheState,
                isEditing,
                viewState.sectionsFor()
            )
        }
    }

    /**
     * Loading takes priority over everything else. For example, a WORKOUTS target of 0 gives
     * DISABLED, while any non-null ACTIVE_DAYS target gives ENABLED, because hasCache is always
     * true for that type.
     */
    private fun ViewState.cacheStateFor(): CacheState {
        return when {
            isLoading -> CacheState.ENABLED_AND_LOADING
            target != null && hasCache(target.value) -> CacheState.ENABLED
            else -> CacheState.DISABLED
        }
    }

    private fun hasCache(value: Int) = when (goalType) {
        GoalType.ACTIVE_DAYS -> true
        GoalType.WORKOUTS, GoalType.TIME -> value > 0
    }

    private fun ViewState.sectionsFor(): List<SectionItem> {
        return goalCalculator.buildSections(target?.value)
    }

    /**
     * A null value yields null. For TIME, one Int is split into hours and minutes by getHours and
     * getMinutes.
     */
    private fun goalTargetFor(type: GoalType, value: Int?) = value?.let {
        when (type) {
            GoalType.ACTIVE_DAYS -> GoalTargetValue.ActiveDays(it)
            GoalType.WORKOUTS -> GoalTargetValue.Workouts(it)
            GoalType.TIME -> GoalTargetValue.TimeValue(it.getHours(), it.getMinutes())
        }
    }

    /**
     * Replaces the whole state, which also clears isLoading.
     */
    fun publishTarget(target: GoalTargetValue?) {
        _state.value = ViewState(target = target, isLoading = false)
    }

    /**
     * Hour and minute changes go only to the scheduler. They do not touch _state.
     */
    fun onHoursChanged(value: Int) {
        scheduler.onTimeChanged(TimeUnit.HOURS, value)
    }

    fun onMinutesChanged(value: Int) {
        scheduler.onTimeChanged(TimeUnit.MINUTES, value)
    }

    /**
     * Sets the hours and keeps the current minutes. For example, 1h30 followed by
     * updateTimeTarget(2) gives 2h30. The call is ignored for any type other than TIME.
     */
    fun updateTimeTarget(count: Int) {
        if (goalType != GoalType.TIME) return

        publishTarget(GoalTargetValue.TimeValue(hours = count, minutes = (_state.value.target as? GoalTargetValue.TimeValue)?.minutes ?: 0))
    }

    /**
     * The mirror of updateTimeTarget: sets the minutes and keeps the current hours, defaulting to
     * 0.
     */
    fun updateCount(value: Int) {
        if (goalType != GoalType.TIME) return

        publishTarget(
            GoalTargetValue.TimeValue(
                hours = (_state.value.target as? GoalTargetValue.TimeValue)?.hours ?: 0,
                minutes = value,
            )
        )
    }

    fun saveGoal() {
        val targetType = _state.value.target
        if (targetType != null) {
            val targetInputValue = targetType.value
            // A target at or above the per-type threshold opens a confirmation instead of saving,
            // and returns early. A null target falls through to setRetry, which then returns
            // immediately.
            if (targetInputValue >= goalType.getExtremeThresholdValue()) {
                scheduler.showExtremeGoalConfirmation(
                    src = params.source,
                    goalType = goalType,
                    goalTargetValue = targetType
                )
                return
            }
        }

        setRetry(clear = false)
    }

    fun removeGoal() {
        setRetry(clear = true)
    }

    fun defaultValue(): Int = goalValueFormatter.defaultValue()

    fun pickerValue(): Int = goalValueFormatter.valueFor(SelectGoalTargetFragment.pickerType())

    fun dismiss() {
        scheduler.navigateBack()
    }

    fun onDone() {
        scheduler.finish()
    }

    /**
     * No coroutine is launched when there is no target. The clear flag only changes what is passed
     * to onGoalSaved.
     */
    private fun setRetry(clear: Boolean) {
        val targetValue = _state.value.target?.value ?: return
        viewModelScope.launch(dispatchers.context()) {
            _state.update { it.copy(isLoading = true) }
            val setGoalParams = SetGoalParams(
                id = params.setGoalParams.id,
                type = goalType,
                target = targetValue,
            )
            val result = pendingJobs.saveGoal(setGoalParams)
            // isLoading is cleared before the result is handled, so both the success path and the
            // failure path leave the screen out of the loading state.
            _state.update { it.copy(isLoading = false) }
            when (result) {
                is SaveResult.Success -> {
                    // On success the screen finishes, a toast is shown per goal type, and
                    // goalSaver gets the saved value along with the entry details from params.
                    scheduler.finish()
                    showSuccessToast()
                    goalSaver.onGoalSaved(
                        params.source,
                        goalType,
                        targetValue,
                        clear,
                        params.entryPoint,
                        params.entryContext,
                        params.entryDetail
                    )
                }
                is SaveResult.Failure -> {
                    Timber.e(result.error)
                    showErrorToast()
                }
            }
        }
    }

    fun activeTarget() = progressTracker.stop()

    fun deleteGoal() {
        // Progress starts before the coroutine is launched. The finally block stops it on every
        // path, including the early return when the goal has no id.
        startProgress()
        viewModelScope.launch(dispatchers.context()) {
            try {
                val setGoalParams = params.setGoalParams
                val id = setGoalParams.id ?: return@launch
                when (pendingJobs.deleteGoal(id)) {
                    is SaveResult.Success -> {
                        // The removal is reported with the type and target from the original
                        // params, not from the current screen state.
                        goalSaver.onGoalRemoved(params.source, setGoalParams.type, setGoalParams.target)
                        scheduler.navigateBack()
                        showRemovedToast()
                    }
                    is SaveResult.Failure -> {
                        showErrorToast()
                    }
                }
            } finally {
                progressTracker.stop()
            }
        }
    }

    fun startProgress() {
        progressTracker.start()
    }

    /**
     * The success message is chosen by goal type, one string for each of the three types.
     */
    private fun showSuccessToast() {
        appContext.show(
            message = resourceProvider.getString(
                when (goalType) {
                    GoalType.ACTIVE_DAYS -> R.string.successfully_set_active_day_goal_toast_message
                    GoalType.WORKOUTS -> R.string.successfully_set_workout_goal_toast_message
                    GoalType.TIME -> R.string.successfully_set_time_goal_toast_message
                }
            ),
            type = ToastType.INFO
        )
    }

    private fun showErrorToast() {
        appContext.show(
            message = resourceProvider.getString(R.string.goal_error_toast_message),
            type = ToastType.ERROR
        )
    }

    private fun showRemovedToast() {
        appContext.show(
            message = resourceProvider.getString(R.string.successfully_remove_goal_message),
            type = ToastType.INFO
        )
    }
}
