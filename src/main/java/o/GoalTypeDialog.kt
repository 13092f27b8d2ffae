package o

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel.GoalCard
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel.UiState
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/** The window-size tracker under the name the goal screens import it by. */
typealias WindowSizeClassCoordinator = ScreenSizeTracker

/** Hands the window's size to the goal screens' content: the built [WindowSizeCoordinatorContainer]. */
@Composable
fun ProvideWindowSizeClassCoordinator(coordinator: WindowSizeClassCoordinator, content: @Composable () -> Unit) =
    WindowSizeCoordinatorContainer(coordinator, content)

/** The goal screens' content under the app's Material theme. */
@Composable
fun ProvideGoalScope(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The goal dialog's width: the whole of what holds it. */
fun Modifier.findIgnoreUnknownProperties(): Modifier = fillMaxWidth()

/**
 * The goal dialog's frame: a white rounded card inset from the screen's edges. [coroutineScope] is
 * the composition's scope for what the dialog starts; this plain frame starts nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.dialogModifier(coroutineScope: CoroutineScope): Modifier =
    padding(24.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)

/** Stores [params] as the fragment's view model parameter (as [withArgs]). */
fun <F : Fragment> F.setArgs(params: Parcelable): F = withArgs(params)

/** The fragment tag of a screen class. */
fun KClass<*>.toTag(): String = common.tagOf(this)

/**
 * The manage-goals dialog: its title and subtitle, then one row a goal type (its name, and the
 * member's goal of that type with its progress, or set goal when there is none; while loading only
 * the names), a tap on a row selecting that type; an error state in place of the rows when the
 * goals could not be loaded; close dismisses.
 */
@Composable
fun GoalTypeDialog(
    state: UiState,
    onGoalSelected: (GoalType) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(stringResource(R.string.manage_goal_title_text), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.manage_goal_subtitle_text), modifier = Modifier.padding(bottom = 8.dp))
        when (state) {
            is UiState.Error -> Text(stringResource(R.string.something_went_wrong), modifier = Modifier.padding(vertical = 16.dp))
            is UiState.Loading -> com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel.ALL_GOAL_TYPES.forEach {
                GoalTypeRow(GoalCard(it, null), loading = true, onGoalSelected)
            }
            is UiState.Goals -> state.cards.forEach { GoalTypeRow(it, loading = false, onGoalSelected) }
        }
        Text(
            stringResource(R.string.close_modal_content_description_close),
            color = Color(0xFF2F8FA2),
            modifier = Modifier.clickable { onDismiss() }.padding(vertical = 12.dp)
        )
    }
}

@Composable
private fun GoalTypeRow(card: GoalCard, loading: Boolean, onGoalSelected: (GoalType) -> Unit) {
    val name = when (card.goalType) {
        GoalType.ACTIVE_DAYS -> R.string.active_days_goal
        GoalType.TIME -> R.string.time_goal
        GoalType.WORKOUTS -> R.string.workout_goal
    }
    Column(
        Modifier.fillMaxWidth()
            .clickable(enabled = !loading) { onGoalSelected(card.goalType) }
            .padding(vertical = 12.dp)
    ) {
        Text(stringResource(name), style = MaterialTheme.typography.subtitle1)
        if (!loading) {
            val goal = card.goal
            Row {
                Text(
                    if (goal == null) stringResource(R.string.set_goal_button_text)
                    else "${goalValue(card.goalType, goal.progress)} of ${goalValue(card.goalType, goal.target)} this week"
                )
            }
        }
    }
}

/** A time goal counts minutes (as the select-goal-value screen sets it); the others count as they are. */
private fun goalValue(type: GoalType, value: Int): String =
    if (type == GoalType.TIME) "${value / 60} h ${value % 60} min" else value.toString()
