/*
 * Holds the editable target for one goal type and turns it into screen state and one-off events.
 * Setup runs in onCleared: it reads goalType from the params, seeds the state flow from the
 * incoming target, and starts value-change tracking. Every later call reads goalType, so that
 * setup must run first. User edits replace the GoalState, which toUiState maps into a deduplicated
 * ui flow. Save and remove run repository calls on the io dispatcher and toggle the loading flag
 * around them, while events wait in a nullable state flow until onEventHandled clears them.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.goals.model.getExtremeThresholdValue
import com.calmevan.goals.model.getHours
import com.calmevan.goals.model.getMinutes
import com.calmevan.goals.selectgoal.SelectGoalTargetViewModelParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ViewModelScopes

class SetGoalViewModel @Injectable constructor(
    private val serializer: GoalOptionsProvider,
    private val program: GoalsRepository,
    private val dispatchers: DispatcherProvider,
    private val stringProvider: StringProvider,
    private val snackbarHost: MessagePresenter,
    private val goalUpdater: GoalAnalytics,
    private val goalSetter: GoalScreenTracker,
    private val goalParamsProvider: FeatureChecker
) : ParamsViewModel<SelectGoalTargetViewModelParams>(), ScreenCallbacks {

    /**
     * Assigned only in onCleared; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goalType: GoalType
        private set

    private val _goalState = MutableStateFlow(GoalState())

    /**
     * distinctUntilChanged drops a new GoalState that maps to an equal ui state, for example
     * setting the same hours twice in a row.
     */
    private val goalUiState: Flow<GoalTargetUiState> =
        _goalState.map { toUiState(it) }.distinctUntilChanged()

    /**
     * Holds at most one pending event, so a new event overwrites one that is not yet handled. A
     * state flow also skips equal values, so the same event posted twice before a reset reaches
     * collectors once.
     */
    private val _oneOffEvents = MutableStateFlow<GoalEvent?>(null)

    private val events: Flow<GoalEvent> = _oneOffEvents.asStateFlow().filterNotNull()

    /**
     * Read once at construction, so later flag changes do not affect this instance.
     */
    private val isConfirmationEnabled: Boolean =
        goalParamsProvider.isEnabled(GoalFeatures.activeDaysConfirmation)

    // An existing goal is being edited when the params carry an id
    private fun hasExistingGoal(): Boolean {
        return params.setGoalParams.id != null
    }

    /**
     * goalType is assigned first because initState, saveGoal and publishState all read it.
     */
    override fun onCleared() {
        goalType = params.setGoalParams.type
        initState()
        saveGoal()
        publishState()
    }

    private fun publishState() {
        // drop(1) skips the value the state flow replays on subscription, which is the seeded
        // target, so only later edits are tracked; null targets are filtered out.
        goalSetter.trackValueChanges(
            ViewModelScopes.scopeOf(this),
            params.navigationSource,
            goalType,
            _goalState.drop(1).map { it.delegating }.filterNotNull()
        )
    }

    private fun saveGoal() {
        val setGoalParams = params.setGoalParams
        val target = setGoalParams.target
        // A view is tracked only when the incoming params carry a target.
        if (target != null && toTarget(setGoalParams.type, target) != null) {
            goalUpdater.trackGoalViewed(
                params.navigationSource,
                goalType,
                target
            )
        }
    }

    override fun onClosed() {
        super.onClosed()

        // Reports the target showing at close, which is null if nothing was picked.
        goalSetter.trackExit(params.navigationSource, goalType, _goalState.value.delegating)
    }

    private fun initState() {
        val setGoalParams = params.setGoalParams
        // A null incoming target leaves the state empty, so the button starts disabled.
        _goalState.value = GoalState(toTarget(goalType, setGoalParams.target))
    }

    private fun toUiState(state: GoalState): GoalTargetUiState {
        val buttonState = buttonState(state)
        return when (goalType) {
            GoalType.ACTIVE_DAYS -> activeDaysState(buttonState, state)
            GoalType.WORKOUTS -> workoutsState(buttonState, state)
            GoalType.TIME -> timeState(buttonState, state)
        }
    }

    /**
     * The loading flag takes priority over validity, so while a request runs the state is
     * ENABLED_AND_LOADING whatever the target. With no request running, a workouts target of 0
     * gives DISABLED and 3 gives ENABLED.
     */
    private fun buttonState(state: GoalState): ButtonState {
        val target = state.delegating
        return if (state.isEnabled) {
            ButtonState.ENABLED_AND_LOADING
        } else if (target != null && isValidTarget(target.value)) {
            ButtonState.ENABLED
        } else {
            ButtonState.DISABLED
        }
    }

    private fun toTarget(type: GoalType, value: Int?): GoalTarget? {
        if (value == null) {
            return null
        }
        return when (type) {
            GoalType.ACTIVE_DAYS -> GoalTarget.ActiveDays(value)
            GoalType.WORKOUTS -> GoalTarget.Workouts(value)
            // The same stored value is split into hours and minutes by getHours and getMinutes.
            GoalType.TIME -> GoalTarget.Time(getHours(value), getMinutes(value))
        }
    }

    private fun activeDaysState(buttonState: ButtonState, state: GoalState): GoalTargetUiState.ActiveDays {
        val existingGoal = hasExistingGoal()
        // Passes the current value, or null when no target is set.
        val options = serializer.activeDayOptions(state.delegating?.value)
        return GoalTargetUiState.ActiveDays(buttonState, existingGoal, options)
    }

    private fun workoutsState(buttonState: ButtonState, state: GoalState): GoalTargetUiState.Workouts {
        val existingGoal = hasExistingGoal()
        return GoalTargetUiState.Workouts(buttonState, existingGoal, state.delegating?.value)
    }

    private fun timeState(buttonState: ButtonState, state: GoalState): GoalTargetUiState.Time {
        val time = state.delegating as? GoalTarget.Time
        val existingGoal = hasExistingGoal()
        // A missing target, or one that is not a time target, shows as 0 hours and 0 minutes.
        val hours = time?.hours ?: 0
        val minutes = time?.minutes ?: 0
        return GoalTargetUiState.Time(buttonState, existingGoal, hours, minutes)
    }

    /**
     * Replaces the whole GoalState, which also clears the loading flag; setHours and setMinutes
     * store their time targets through this method.
     */
    fun setActiveDays(target: GoalTarget?) {
        _goalState.value = GoalState(target)
    }

    fun getButtonTextRes(): Int {
        return if (params.isEditing) {
            R.string.update_goal_button_text
        } else {
            R.string.set_goal_button_text
        }
    }

    // Active days accept any value, workouts and time need a positive one
    private fun isValidTarget(value: Int): Boolean {
        return when (goalType) {
            GoalType.ACTIVE_DAYS -> true
            GoalType.WORKOUTS, GoalType.TIME -> value > 0
        }
    }

    fun getTitleRes(): Int {
        return when (goalType) {
            GoalType.ACTIVE_DAYS -> R.string.active_days_goal
            GoalType.WORKOUTS -> R.string.workout_goal
            GoalType.TIME -> R.string.time_goal
        }
    }

    fun openHoursPicker(hours: Int) {
        // The screen receives the field and the current value to open the picker with.
        _oneOffEvents.value = GoalEvent.OpenPicker(TimeField.HOURS, hours)
    }

    fun setGoalValue(goalValue: Int) {
        // Emits a MINUTES picker event carrying goalValue.
        _oneOffEvents.value = GoalEvent.OpenPicker(TimeField.MINUTES, goalValue)
    }

    fun setHours(hours: Int) {
        // Ignored for other goal types, so a time target can never replace a workouts or active
        // days target.
        if (goalType != GoalType.TIME) {
            return
        }
        val time = _goalState.value.delegating as? GoalTarget.Time
        // Keeps the current minutes, or uses 0 when there is no time target yet, so setHours(2)
        // then gives 2 h 0 min.
        val minutes = time?.minutes ?: 0
        setActiveDays(GoalTarget.Time(hours, minutes))
    }

    fun setMinutes(minutes: Int) {
        if (goalType == GoalType.TIME) {
            val time = _goalState.value.delegating as? GoalTarget.Time
            val hours = time?.hours ?: 0
            setActiveDays(GoalTarget.Time(hours, minutes))
        }
    }

    /**
     * Checks run in order: confirmation, then the extreme value warning, then a direct unconfirmed
     * save. Editing an active days goal with the feature on always asks for confirmation, even for
     * an extreme value. With a null target both dialogs are skipped and submit does nothing.
     */
    fun onSaveClicked() {
        val target = _goalState.value.delegating
        if (needsConfirmation() && target != null) {
            _oneOffEvents.value = GoalEvent.ShowConfirmation(target.value, GoalAction.UPDATE_GOAL)
            return
        }
        // The comparison is inclusive, so a value equal to the threshold also triggers the
        // warning.
        if (target != null && target.value >= getExtremeThresholdValue(goalType)) {
            _oneOffEvents.value = GoalEvent.ShowExtremeValueWarning(params.navigationSource, goalType, target)
            return
        }
        submit(false)
    }

    fun onDismissClicked() {
        _oneOffEvents.value = GoalEvent.Dismiss
    }

    /**
     * Without a target nothing is launched. The loading flag is set before the request and cleared
     * after it, whatever the result. A result that is neither Success nor Failure only clears the
     * flag.
     */
    private fun submit(confirmed: Boolean) {
        val target = _goalState.value.delegating
        if (target != null) {
            val value = target.value
            // value is captured before the launch, so an edit made while the request runs does not
            // change what is saved.
            ViewModelScopes.scopeOf(this).launch(dispatchers.io()) {
                _goalState.update { it.copy(isEnabled = true) }
                val result = program.setGoal(
                    SetGoalParams(params.setGoalParams.id, goalType, value)
                )
                _goalState.update { it.copy(isEnabled = false) }
                // On success the Saved event is posted first, then the message is shown, then
                // tracking receives the confirmed flag and the editing and entry details from the
                // params.
                if (result is GoalResult.Success) {
                    _oneOffEvents.value = GoalEvent.Saved
                    showGoalSetMessage()
                    val goalParams = params
                    goalUpdater.trackGoalSet(
                        goalParams.navigationSource,
                        goalType,
                        value,
                        confirmed,
                        goalParams.isEditing,
                        goalParams.entryPoint,
                        goalParams.entryContext
                    )
                }
                if (result is GoalResult.Failure) {
                    Timber.e(result.error)
                    showGoalSetError()
                }
            }
        }
    }

    fun onRemoveClicked() {
        if (needsConfirmation()) {
            _oneOffEvents.value = GoalEvent.ShowConfirmation(3, GoalAction.REMOVE_GOAL)
        } else {
            _oneOffEvents.value = GoalEvent.ConfirmRemoval
        }
    }

    /**
     * Removes by the params id, which is null when no goal is being edited. On success it reuses
     * the Saved event and shows the removal message.
     */
    fun deleteGoal() {
        ViewModelScopes.scopeOf(this).launch(dispatchers.io()) {
            _goalState.update { it.copy(isEnabled = true) }
            val result = program.removeGoal(params.setGoalParams.id)
            _goalState.update { it.copy(isEnabled = false) }
            if (result is GoalResult.Success) {
                _oneOffEvents.value = GoalEvent.Saved
                removeGoal()
            }
            if (result is GoalResult.Failure) {
                Timber.e(result.error)
                showGoalSetError()
            }
        }
    }

    /**
     * The screen must call this after consuming an event; otherwise the event stays as the flow's
     * value and a new collector receives it again.
     */
    fun onEventHandled() {
        _oneOffEvents.value = null
    }

    private fun showGoalSetMessage() {
        val message = when (goalType) {
            GoalType.ACTIVE_DAYS -> R.string.successfully_set_active_day_goal_toast_message
            GoalType.WORKOUTS -> R.string.successfully_set_workout_goal_toast_message
            GoalType.TIME -> R.string.successfully_set_time_goal_toast_message
        }
        snackbarHost.show(
            stringProvider.getString(message),
            MessageStyle.Success
        )
    }

    private fun showGoalSetError() {
        snackbarHost.show(
            stringProvider.getString(
                R.string.goal_error_toast_message
            ),
            MessageStyle.Error
        )
    }

    private fun removeGoal() {
        snackbarHost.show(
            stringProvider.getString(
                R.string.successfully_remove_goal_message
            ),
            MessageStyle.Success
        )
    }

    // Editing an active days goal asks for confirmation when the feature is on
    private fun needsConfirmation(): Boolean {
        return isConfirmationEnabled &&
            params.isEditing &&
            params.setGoalParams.type == GoalType.ACTIVE_DAYS
    }

    /**
     * Skips onSaveClicked's confirmation and warning checks and passes confirmed on to
     * trackGoalSet.
     */
    fun submitGoal(confirmed: Boolean) {
        submit(confirmed)
    }

    /**
     * Emits only non-null events; the current pending event is replayed to each new collector.
     */
    fun getPages(): Flow<GoalEvent> = events

    fun getUiState(): Flow<GoalTargetUiState> = goalUiState

    /**
     * delegating is the current target, and isEnabled is true while a save or remove request runs.
     */
    internal data class GoalState(
        val delegating: GoalTarget? = null,
        val isEnabled: Boolean = false
    ) {
        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=" + delegating + ", ProtoBufTypeBuilder=" + isEnabled + ")"
        }
    }
}
