package shared

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calmevan.callisto.R
import com.calmevan.circuits.dto.CircuitsWorkoutUiData

/**
 * The circuits workout screen's views (CircuitsWorkoutFragment, fragment_circuits_workout): a
 * spinner while the workout loads, then its name and a row for each movement group (an edited
 * group marked done; a row's click goes to onGroupClick with the group's id), the error with try
 * again when the load fails, and the header's instructor notes, stop and play/pause.
 */
class WorkoutViewBinder(val rootView: View) {
    private val progress: View = rootView.findViewById(R.id.circuits_workout_progress)
    private val title: TextView = rootView.findViewById(R.id.circuits_workout_title)
    private val groups: LinearLayout = rootView.findViewById(R.id.circuits_workout_groups)
    private val error: View = rootView.findViewById(R.id.circuits_workout_error)
    val tryAgain: Button = rootView.findViewById(R.id.circuits_workout_try_again)
    val playPause: Button = rootView.findViewById(R.id.circuits_workout_play_pause)
    val instructorNotes: Button = rootView.findViewById(R.id.inclass_circuits_workout_instructor_notes)
    val stop: Button = rootView.findViewById(R.id.inclass_circuits_workout_stop_button)
    var onGroupClick: (String) -> Unit = {}

    fun showLoading() = show(loading = true, failed = false, loaded = false)

    fun showError() = show(loading = false, failed = true, loaded = false)

    fun showWorkout(workout: CircuitsWorkoutUiData, editedGroupIds: Set<String>) {
        show(loading = false, failed = false, loaded = true)
        title.text = workout.name
        groups.removeAllViews()
        for (group in workout.movementGroupsList) {
            groups.addView(TextView(rootView.context).apply {
                text = if (group.id in editedGroupIds) "${group.name} ✓" else group.name
                setOnClickListener { onGroupClick(group.id) }
            })
        }
    }

    fun showPlaying(playing: Boolean) {
        playPause.setText(if (playing) R.string.timer_pause else R.string.timer_play)
    }

    private fun show(loading: Boolean, failed: Boolean, loaded: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        error.visibility = if (failed) View.VISIBLE else View.GONE
        tryAgain.visibility = error.visibility
        title.visibility = if (loaded) View.VISIBLE else View.GONE
        groups.visibility = title.visibility
        playPause.visibility = title.visibility
        instructorNotes.visibility = title.visibility
        stop.visibility = title.visibility
    }
}
