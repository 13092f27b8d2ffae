/*
 * Reports movement-video playback start, pause and end to a tracker, each tagged with a workout
 * and the movement's id, name and index. A start launches a coroutine in the controller scope that
 * reads the first workout from the repository flow, caches it and reports the start. Pause and end
 * reuse that cached workout, so they are dropped until a start's read has finished with a non-null
 * value.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MovementVideoController @Inject constructor(
    private val dumpInfo: WorkoutDataRepository,
    private val producerContext: ControllerScope,
    private val memoryCacheFactory: MovementVideoTracker,
    private val videoParameter: CircuitsMovementVideoParameter
) : MovementVideoListener {

    /**
     * Null before any start has completed its read, or when the flow finished without emitting.
     */
    private var workoutData: CircuitsWorkoutFullData? = null

    override fun onPlaybackProgress(
        width: Long,
        height: Long,
        modifiedSince: Long,
        cacheChoice: Long
    ) {
        // Only the listener's default handling; progress is not tracked.
        super.onPlaybackProgress(width, height, modifiedSince, cacheChoice)
    }

    override fun onPlaybackStarted() {
        producerContext.launch {
            // Each start overwrites the cache, so an empty flow here clears a workout cached by an
            // earlier start.
            workoutData = dumpInfo.workoutDataFlow().firstOrNull()
            workoutData?.let {
                memoryCacheFactory.trackPlaybackStarted(
                    it,
                    videoParameter.movementId(),
                    videoParameter.movementName(),
                    videoParameter.movementIndex()
                )
            }
        }
    }

    override fun onPlaybackPaused(
        abandonVersion: Long,
        newerVersion: Long
    ) {
        // The pause arguments are not passed on; only the cached workout and movement details are.
        val data = workoutData ?: return
        memoryCacheFactory.trackPlaybackPaused(
            data,
            videoParameter.movementId(),
            videoParameter.movementName(),
            videoParameter.movementIndex()
        )
    }

    override fun onPlaybackEnded(
        preloadHeight: Long,
        preloadWidth: Long
    ) {
        // Same guard as for pause: an end that comes before the first read finishes is not
        // reported.
        val data = workoutData ?: return
        memoryCacheFactory.trackPlaybackEnded(
            data,
            videoParameter.movementId(),
            videoParameter.movementName(),
            videoParameter.movementIndex()
        )
    }
}
