/*
 * Draws completed workouts as a full-width column of sticky sections, one per item in list order,
 * each with a header and body picked by the workout's subtype. The same onHeaderClick callback,
 * which takes an entity id string, is handed to every section as its click handler.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

@Composable
fun CompletedWorkoutList(
    workouts: ItemList<WorkoutItem>,
    onHeaderClick: (entityId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        for (workout in workouts) {
            // Each section is keyed by its id so it keeps its state when the list changes
            key(workout.id) {
                // ClassWorkout and ActivityWorkout both show their summary and details. Any other
                // subtype still gets a section, but its header and content stay empty. The same id
                // keys both the composition and the section.
                StickySection(
                    header = {
                        when (workout) {
                            is WorkoutItem.ClassWorkout -> ClassWorkoutHeader(header = workout.header)
                            is WorkoutItem.ActivityWorkout -> ActivityWorkoutHeader(header = workout.header)
                            else -> {}
                        }
                    },
                    content = {
                        when (workout) {
                            is WorkoutItem.ClassWorkout -> WorkoutDetails(workout.summary, workout.details)
                            is WorkoutItem.ActivityWorkout -> WorkoutDetails(workout.summary, workout.details)
                            else -> {}
                        }
                    },
                    onClick = onHeaderClick,
                    key = workout.id,
                )
            }
        }
    }
}
