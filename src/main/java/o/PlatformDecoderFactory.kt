/*
 * Connects a workout data source to a video player. setIconSize launches a coroutine in scope that
 * takes the first value from pendingFlow() and starts playback with it and three freshly read
 * parameter values. The two (Long, Long) callbacks then send that stored workout and the current
 * parameters to player.setIconSize or player.update. The three methods share the workoutData
 * field, so both callbacks do nothing until the launched coroutine has stored a non-null workout.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * @param workouts Exposes workout data, to start player.
 * @param scope Scope in which the workout data is loaded.
 * @param player Controls video player.
 * @param parameter Exposes video configurations.
 */
class PlatformDecoderFactory @Injectable constructor(
    private val workouts: WorkoutSource,
    private val scope: CameraAnimatorType,
    private val player: Player,
    private val parameter: CircuitsMovementVideoParameter
) : MaterialCalendarGridView {
    /**
     * Written only inside the coroutine in setIconSize and read by both callbacks. It is null
     * before that load finishes, and also when the flow ends without emitting.
     */
    private var workoutData: CircuitsWorkoutFullData? = null
    override fun setIconSize() {
        scope.launch {
            // firstOrNull suspends until the first emission and then stops collecting. An empty
            // flow gives null, so no playback starts.
            workoutData = workouts.pendingFlow().firstOrNull()
            workoutData?.let {
                player.start(
                    it,
                    parameter.primaryValue(),
                    parameter.setIconSize(),
                    parameter.findIgnoreUnknownProperties(),
                )
            }
        }
    }

    /**
     * The first and second arguments are ignored. Each call rereads all three parameter values, so
     * the player gets the current configuration.
     */
    override fun refresh(first: Long, second: Long) {
        workoutData?.let {
            player.setIconSize(
                it,
                parameter.primaryValue(),
                parameter.setIconSize(),
                parameter.findIgnoreUnknownProperties(),
            )
        }
    }

    override fun findIgnoreUnknownProperties(first: Long, second: Long) {
        workoutData?.let {
            player.update(
                it,
                parameter.primaryValue(),
                parameter.setIconSize(),
                parameter.findIgnoreUnknownProperties()
            )
        }
    }
}
