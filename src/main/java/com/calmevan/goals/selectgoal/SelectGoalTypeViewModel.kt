package com.calmevan.goals.selectgoal

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.FragmentNavigator
import app.GoalsApi
import app.TokenStore
import com.calmevan.goals.R
import com.calmevan.goals.model.GoalType
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.ToastCreator2

/**
 * The select-goal-type screen's view model, written plain from its screen
 * (SelectGoalTypeFragmentViewModel.kt is another version's and stays out): the selected type starts as the
 * edited goal's (its parameter's goal), else active days; next opens the select-goal-target screen of the
 * selected type (with the edited goal's id, and its target when the type is kept); remove deletes the edited goal (goals API) for the signed-in member, then a toast says so
 * and the screen closes, or an error toast shows and it stays; close closes it.
 */
class SelectGoalTypeFragmentViewModel @Inject constructor(
    private val api: GoalsApi,
    private val tokenStore: TokenStore,
    private val navigator: FragmentNavigator,
    private val toasts: ToastCreator2,
) : BaseViewModel<SelectGoalTypeFragmentViewModel.Params>() {

    private val selected = MutableStateFlow<GoalType?>(null)

    /** The selected type, read from the parameter on first use. */
    fun selectedType(): StateFlow<GoalType?> {
        if (selected.value == null) selected.value = parameter.goalParams?.type ?: GoalType.ACTIVE_DAYS
        return selected
    }

    /** Only an existing goal (one with an id) can be removed. */
    fun isEditing(): Boolean = parameter.goalParams?.id != null

    fun select(goalType: GoalType) {
        selected.value = goalType
    }

    /**
     * Goes on to the selected type's target; an edited goal's old target carries over only when its type
     * is kept.
     */
    fun next() {
        val goalType = selectedType().value ?: return
        val edited = parameter.goalParams
        val goal = SetGoalParams(edited?.id, goalType, if (edited?.type == goalType) edited.target else null)
        navigator.show(SelectGoalTargetFragment.create(SelectGoalTargetViewModelParams(parameter.source, goal, goal.target != null, null, null)), SelectGoalTargetFragment.tag)
    }

    fun removeGoal(messages: android.content.res.Resources) {
        val id = parameter.goalParams?.id ?: return
        viewModelScope.launch {
            val removed = try {
                val userId = checkNotNull(tokenStore.getUserId()) { "no member is signed in" }
                api.deleteGoal(userId, id).isSuccessful
            } catch (e: Exception) {
                false
            }
            if (removed) {
                toasts.show(messages.getString(R.string.successfully_remove_goal_message))
                close()
            } else {
                toasts.show(messages.getString(R.string.goal_error_toast_message))
            }
        }
    }

    fun close() {
        navigator.removeFragment(SelectGoalTypeFragment.tag())
    }

    @Parcelize
    data class Params(
        val source: NavigationSource,
        val goalParams: SetGoalParams?
    ) : Parcelable
}
