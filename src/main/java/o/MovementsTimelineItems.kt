package o

import android.widget.TextView
import com.calmevan.callisto.R
import javax.inject.Inject

/**
 * The post-workout movements timeline's item views' logic (MovementDetail, MovementDataRepTracked,
 * MovementDataTimeTracked in com.calmevan.profile.post.workout.summary.movementtrackerstats), written
 * from the views' calls (bind, setMovementData, setMovementDetailData), as no file holds it: each shows
 * its model's values in the TextViews of its layout.
 */
sealed class MovementTrackerData {
    /** A movement tracked by its reps: this workout's and the previous one's (null when not done), and the weights used. */
    data class RepDataModel(
        val completedReps: Int,
        val targetReps: Int,
        val weights: List<String>,
        val prevCompletedReps: Int?,
        val prevTargetReps: Int?,
    ) : MovementTrackerData()

    /** A movement tracked by its time, in seconds: this workout's and the previous one's. */
    data class TimeDataModel(
        val completedSeconds: Int,
        val targetSeconds: Int,
        val prevCompletedSeconds: Int?,
        val prevTargetSeconds: Int?,
    ) : MovementTrackerData()

    companion object {
        fun duration(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
    }
}

/** A movement's heading in the timeline: its place and its name. */
data class MovementDetailModel(val index: Int, val name: String)

class MovementDetailDelegate @Inject constructor() {
    private lateinit var views: ViewFinder

    fun bind(views: ViewFinder) {
        this.views = views
    }

    fun setMovementDetailData(data: MovementDetailModel, shouldShowFormLoss: Boolean) {
        views.findView(R.id.movement_index, TextView::class).text = "${data.index}"
        views.findView(R.id.movement_name, TextView::class).text = data.name
    }
}

class MovementDataRepTrackedDelegate @Inject constructor() {
    private lateinit var views: ViewFinder

    fun bind(views: ViewFinder) {
        this.views = views
    }

    fun setMovementData(data: MovementTrackerData.RepDataModel, shouldShowHiitLogo: Boolean) {
        views.findView(R.id.current_rep_tracked_values, TextView::class).text =
            (listOf("${data.completedReps} / ${data.targetReps}") + data.weights).joinToString("  ")
        val previous = views.findView(R.id.previous_rep_tracked_values, TextView::class)
        previous.text = if (data.prevCompletedReps == null) "" else "${data.prevCompletedReps} / ${data.prevTargetReps ?: 0}"
        previous.setVisible(data.prevCompletedReps != null)
    }
}

class MovementDataTimeTrackedDelegate @Inject constructor() {
    private lateinit var views: ViewFinder

    fun bind(views: ViewFinder) {
        this.views = views
    }

    fun setMovementData(data: MovementTrackerData.TimeDataModel, shouldShowHiitLogo: Boolean) {
        views.findView(R.id.current_time_tracked_values, TextView::class).text =
            "${MovementTrackerData.duration(data.completedSeconds)} / ${MovementTrackerData.duration(data.targetSeconds)}"
        val previous = views.findView(R.id.previous_time_tracked_values, TextView::class)
        previous.text = data.prevCompletedSeconds?.let {
            "${MovementTrackerData.duration(it)} / ${MovementTrackerData.duration(data.prevTargetSeconds ?: 0)}"
        }.orEmpty()
        previous.setVisible(data.prevCompletedSeconds != null)
    }
}
