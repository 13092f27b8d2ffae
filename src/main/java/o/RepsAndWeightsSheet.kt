package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import com.raltabex.dto.Workout
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The reps-and-weights sheet of a workout's details (WorkoutDetailsRepsAndWeightsFragment), written from
 * the sheet's calls (load, sheetState; o/WorkoutDetailsViewModel.kt is another version's
 * and stays out): it asks the workout service for the workout of the sheet's [WorkoutDetailsParameter] and
 * holds a row a tracked movement of its movement tracker's summary (the first
 * [WorkoutDetailsRepsAndWeightsFragment.DISPLAY_LIMIT]): its name, its completed and target reps, and the
 * weights used; a failed request holds the error, whose retry loads again.
 */
class WorkoutDetailsViewModel @Inject constructor(
    private val workoutService: WorkoutService,
) : BaseViewModel<WorkoutDetailsParameter>() {

    private val state = MutableStateFlow<RepsAndWeightsSheet?>(null)

    /** Null until the first answer. */
    val sheetState: StateFlow<RepsAndWeightsSheet?> = state

    fun load() {
        viewModelScope.launch {
            state.value = try {
                RepsAndWeightsSheet.Movements(rowsOf(workoutService.getWorkout(parameter.workoutId, emptyMap()).await()))
            } catch (e: Exception) {
                RepsAndWeightsSheet.Error
            }
        }
    }

    companion object {
        fun rowsOf(workout: Workout): List<MovementRow> =
            workout.movementTrackerData?.completedMovementsSummaryData?.repetitionSummaryData.orEmpty()
                .take(WorkoutDetailsRepsAndWeightsFragment.DISPLAY_LIMIT)
                .map { movement ->
                    MovementRow(
                        name = movement.movementName.orEmpty(),
                        reps = "${movement.completedReps ?: 0} / ${movement.targetReps ?: 0}",
                        weights = movement.weight.orEmpty().mapNotNull { it.weightData }
                            .joinToString(", ") { "${it.weightValue} ${it.weightUnit.name.lowercase()}" },
                    )
                }
    }
}

/** What the reps-and-weights sheet shows: the workout's movements, or the error. */
sealed class RepsAndWeightsSheet {
    data class Movements(val rows: List<MovementRow>) : RepsAndWeightsSheet()
    object Error : RepsAndWeightsSheet()
}

data class MovementRow(val name: String, val reps: String, val weights: String)

/** The sheet's frame: its content across the modal's width. */
@Composable
fun ModalContainer(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) { content() }
}

/** The sheet: its title, then a row a movement (name, reps, weights), or the error with its retry. */
@Composable
fun ModalSheet(sheet: RepsAndWeightsSheet, onRetry: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(stringResource(com.calmevan.callisto.R.string.workout_details_reps_and_weights_screen_title), style = MaterialTheme.typography.h6)
        when (sheet) {
            is RepsAndWeightsSheet.Movements -> sheet.rows.forEach { row ->
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(row.name)
                    Text(row.reps)
                    if (row.weights.isNotEmpty()) Text(row.weights)
                }
            }
            RepsAndWeightsSheet.Error -> {
                Text(stringResource(R.string.something_went_wrong))
                Button(onClick = onRetry) { Text(stringResource(R.string.profile_error_button_text)) }
            }
        }
    }
}
