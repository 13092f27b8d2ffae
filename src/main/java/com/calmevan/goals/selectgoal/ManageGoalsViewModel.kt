package com.calmevan.goals.selectgoal

import androidx.lifecycle.viewModelScope
import app.FragmentNavigator
import app.GoalsApi
import app.TokenStore
import com.calmevan.goals.dto.Goal
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.dto.toValidGoalOrNull
import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParams

/**
 * ViewModel for the [ManageGoalsFragment].
 * All goal type cards are always displayed regardless of data returned by the API.
 * Data returned by the API is mapped to the appropriate card (the member's goal of that type, or none).
 * During loading, cards loading states for all goal types should be displayed ([UiState.Loading]).
 * In case of an error, the usual error state should be displayed ([UiState.Error]).
 */
class ManageGoalsFragmentViewModel @Inject constructor(
    private val api: GoalsApi,
    private val tokenStore: TokenStore,
    private val navigator: FragmentNavigator,
) : BaseViewModel<ManageGoalsFragmentViewModel.Params>() {

    /** One card a goal type: the member's goal of that type, or null when none is set. */
    data class GoalCard(val goalType: GoalType, val goal: Goal?)

    sealed class UiState {
        object Loading : UiState()
        data class Goals(val cards: List<GoalCard>) : UiState()
        object Error : UiState()
    }

    private val state = MutableStateFlow<UiState>(UiState.Loading)

    fun uiState(): StateFlow<UiState> = state

    /** Loads the member's goals again: every card shows loading until they arrive. */
    fun refresh() {
        state.value = UiState.Loading
        viewModelScope.launch {
            state.value = try {
                val userId = checkNotNull(tokenStore.getUserId()) { "no member is signed in" }
                // Goals of an unknown type are dropped, and for duplicates the first match wins.
                val goals = api.getGoals(userId).data.goals.mapNotNull { it.toValidGoalOrNull() }
                UiState.Goals(ALL_GOAL_TYPES.map { type -> GoalCard(type, goals.firstOrNull { it.type == type }) })
            } catch (e: Exception) {
                UiState.Error
            }
        }
    }

    /** Opens the select-goal-value screen of [goalType], where its weekly target is set. */
    fun selectGoalType(goalType: GoalType) {
        navigator.show(SelectGoalValueFragment.newInstance(goalType), SelectGoalValueFragment.TAG)
    }

    fun close() {
        navigator.removeFragment(ManageGoalsFragment.TAG)
    }

    @Parcelize
    data class Params(
        val source: NavigationSource
    ) : ViewModelParams

    companion object {
        const val MANAGE_GOALS_CODE = 8
        val DEFAULT_GOAL_TYPE = GoalType.ACTIVE_DAYS
        val ALL_GOAL_TYPES = listOf(GoalType.ACTIVE_DAYS, GoalType.TIME, GoalType.WORKOUTS)
    }
}
