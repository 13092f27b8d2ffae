/*
 * Turns the repository's goal fetch for the current user into one card per goal type, and turns
 * goal picks into navigation to the target screen. Each fetch result replaces the goalsState
 * value, and goalCards maps that value to cards or to an error. initialize must run first: it
 * starts the first fetch and the collector that handles target events. selectGoal sets
 * targetEvent, handleNavigation shows or dismisses the target screen, then resets the event to
 * null.
 */
package com.calmevan.goals.selectgoal

import androidx.lifecycle.viewModelScope
import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.goals.model.toSetGoalParams
import com.calmevan.navigation.common.NavigationSource
import common.GoalCard
import common.GoalLabelFormatter
import common.GoalTargetEvent
import common.GoalTargetScreen
import common.GoalTextFormat
import common.GoalsNavigator
import common.GoalsPayload
import common.GoalsRepository
import common.GoalsState
import common.ParamsViewModel
import o.Resource
import common.ResourceProvider
import o.UserSession
import common.ViewModelInitializer
import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParams
import common.dataOrNull
import common.toState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * ViewModel for the [ManageGoalsFragment].
 * All goal type [GoalCard]s are always displayed regardless of data returned by the API.
 * Data returned by the API is mapped to the appropriate card type ([GoalCard.Active], [GoalCard.Empty]).
 * During loading, cards loading states for all goal types should be displayed ([GoalCard.Loading]).
 * In case of an error, the usual error state should be displayed.
 */
class ManageGoalsFragmentViewModel @Inject constructor(
    private val navigator: GoalsNavigator,
    private val repository: GoalsRepository,
    private val userSession: UserSession,
    private val resourceProvider: ResourceProvider,
    private val labelFormatter: GoalLabelFormatter,
    private val targetScreen: GoalTargetScreen
) : ParamsViewModel<ManageGoalsFragmentViewModel.Params>(), ViewModelInitializer {

    /**
     * StateFlow drops a value equal to the current one, so clearing it after handling lets a
     * repeated, equal event be emitted again.
     */
    private val targetEvent = MutableStateFlow<GoalTargetEvent?>(null)

    // Null values are filtered out, as the targetEvent flow is reset
    // immediately after handling what should happen with it
    private val targetEventFlow = targetEvent.asStateFlow().filterNotNull()

    /**
     * Starts as Loading, so goalCards emits loading cards until the first fetch completes.
     */
    private val goalsState =
        MutableStateFlow<GoalsState<List<GoalGeneric<GoalType>>, Throwable>>(GoalsState.Loading)

    /**
     * For example, if the loaded data holds only a TIME goal, the cards are Empty(ACTIVE_DAYS),
     * Active(TIME) and Empty(WORKOUTS). A Failure yields an Error with no cards.
     */
    val goalCards: Flow<Resource<GoalsPayload, Throwable>> = goalsState.map { goalsState ->
        when (goalsState) {
            is GoalsState.Failure -> Resource.Error(goalsState.error)
            else -> {
                val goalsForType = goalsState.dataOrNull()
                val cards = ALL_GOAL_TYPES.map { typeToFetch ->
                    val goal = goalsForType?.firstOrNull { typeToFetch == it.type }
                    when {
                        // Loading is checked before the goal lookup, so every type shows a loading
                        // card even if dataOrNull returned data.
                        goalsState is GoalsState.Loading -> GoalCard.Loading(typeToFetch)
                        goal != null -> goal.toGoalCard()
                        else -> GoalCard.Empty(typeToFetch)
                    }
                }
                Resource.Success(GoalsPayload(cards))
            }
        }
    }

    /**
     * Becomes false after the first onScreenShown call and stays false.
     */
    private var firstShow = true

    override fun initialize() {
        observeGoals()
        targetEventFlow.onEach(::handleNavigation).launchIn(viewModelScope)
    }

    /**
     * The first call does not fetch, because initialize has already started a fetch. Later calls
     * fetch again, for example when the screen is shown after returning to it.
     */
    fun onScreenShown() {
        navigator.onScreenShown(params().source)

        // Don't refresh the goals when this is called initially
        if (!firstShow) {
            observeGoals()
        }
        firstShow = false
    }

    fun refreshGoals() = observeGoals()

    /**
     * An existing goal of this type is edited with its own values, and a missing one becomes a new
     * goal with a null id. isModification is true only when the found goal has an id.
     */
    fun selectGoal(goalType: GoalType) {
        val source = params().source
        navigator.navigateToTarget(source, goalType)
        val currentState = goalsState.value
        val goal = currentState.dataOrNull()?.firstOrNull { it.type == goalType }
        val setGoalParams = goal?.toSetGoalParams()
            ?: SetGoalParams(null, goalType, null)
        val params = SelectGoalTargetViewModelParams(
            source = source,
            setGoalParams = setGoalParams,
            isModification = setGoalParams.id != null,
            preselectedGoalTarget = goal?.target?.toString(),
            preselectedGoalTargetType = goal?.type?.getAnalyticValue(),
        )
        targetEvent.value = GoalTargetEvent.Show(params)
    }

    /**
     * progressNormalized is progress divided by target, so a progress of 3 against a target of 5
     * gives 0.6.
     */
    private fun GoalGeneric<GoalType>.toGoalCard(): GoalCard {
        val subtitle = GoalTextFormat.INCLUDE_WORD_GOAL.format(type, resourceProvider).orEmpty()
        return GoalCard.Active(
            goalType = type,
            subtitle = subtitle,
            goalTitle = labelFormatter.formatTitle(this),
            progressText = labelFormatter.formatValue(this),
            progressNormalized = progress.toFloat() / target
        )
    }

    /**
     * Each call launches a new coroutine. With no current user id, it returns without changing
     * goalsState.
     */
    private fun observeGoals() {
        viewModelScope.launch {
            val userId = userSession.currentUserId() ?: return@launch
            val state = repository.fetchGoals(userId)
            goalsState.value = state.toState()
        }
    }

    /**
     * The event is cleared after the screen call, so a value stays pending while that call runs.
     */
    private fun handleNavigation(navigation: GoalTargetEvent) {
        when (navigation) {
            is GoalTargetEvent.Show -> targetScreen.show(navigation.params)
            is GoalTargetEvent.Dismiss -> targetScreen.dismiss()
        }
        clearTargetEvent()
    }

    private fun clearTargetEvent() {
        targetEvent.value = null
    }

    @Parcelize
    data class Params(
        val source: NavigationSource
    ) : ViewModelParams

    companion object {
        const val MANAGE_GOALS_CODE = 8
        val DEFAULT_GOAL_TYPE = GoalType.ACTIVE_DAYS
        /**
         * The order of this list sets the order of the cards.
         */
        private val ALL_GOAL_TYPES = listOf(GoalType.ACTIVE_DAYS, GoalType.TIME, GoalType.WORKOUTS)
    }
}
