package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.post.workout.summary.repsweights.RepsAndWeightsButtonView
import com.raltabex.dto.Workout
import shared.DigitalToggleRepository
import shared.DigitalToggles
import javax.inject.Inject
import com.calmevan.callisto.R as CallistoR

/** A view that shows data of one type (WorkoutDetailsCallbacks' list takes [WorkoutDetailsData]). */
interface DataView<T> {
    fun setData(data: T)
}

/** What the workout details' list is built from: the state of the screen's workout request. */
sealed class WorkoutDetailsData {
    object Loading : WorkoutDetailsData()
    object Error : WorkoutDetailsData()
    data class Loaded(val workout: Workout) : WorkoutDetailsData()
}

/**
 * The workout details' list (workout_details_recycler), written from the first commit's
 * o/WorkoutDetailsDelegate.kt (its adapter, setData and listeners) and the rules of its list controller
 * (WorkoutDetailsEpoxyControllerImpl): a loading row while the workout is asked for, the error card with
 * its retry when the request fails, and for a loaded workout its leaderboard rank (unless the pause toggle
 * hides it for a paused workout), its achievements, the reps-and-weights button and the tracked movements
 * with "View all movements". The rows that need the workout's performance graph (stats, map, graphs,
 * timeline, body activity) aren't built here.
 */
class WorkoutDetailsAdapter @Inject constructor(
    private val toggles: DigitalToggleRepository,
) : WorkoutDetailsCallbacks {

    private var onRefetchWorkout: () -> Unit = {}
    private var onWorkoutMapClicked: () -> Unit = {}
    private var onRoutesInfoClicked: () -> Unit = {}
    private var onViewAllMovementsClicked: () -> Unit = {}
    private var onRepsAndWeightsClicked: () -> Unit = {}
    private var rows: List<Row> = emptyList()

    val adapter: RecyclerView.Adapter<*> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            row.removeAllViews()
            row.id = View.NO_ID
            bind(rows[position], row)
        }
    }

    override fun setData(data: WorkoutDetailsData) {
        rows = rowsOf(data)
        adapter.notifyDataSetChanged()
    }

    override fun setOnWorkoutMapClickedListener(listener: () -> Unit) { onWorkoutMapClicked = listener }
    override fun setOnViewAllMovementsClickedListener(listener: () -> Unit) { onViewAllMovementsClicked = listener }
    override fun setOnRepsAndWeightsClickedListener(listener: () -> Unit) { onRepsAndWeightsClicked = listener }
    override fun setOnRefetchWorkoutListener(listener: () -> Unit) { onRefetchWorkout = listener }
    override fun setOnRoutesInfoClickedListener(listener: () -> Unit) { onRoutesInfoClicked = listener }

    private fun rowsOf(data: WorkoutDetailsData): List<Row> = when (data) {
        WorkoutDetailsData.Loading -> listOf(Row.Loading)
        WorkoutDetailsData.Error -> listOf(Row.ErrorCard)
        is WorkoutDetailsData.Loaded -> buildList {
            val workout = data.workout
            val rank = workout.leaderboardRank
            if (rank != null && showsLeaderboard(workout)) add(Row.Leaderboard(rank, workout.totalLeaderboardUsers))
            workout.achievementTemplates?.takeIf { it.isNotEmpty() }
                ?.let { achievements -> add(Row.Achievements(achievements.mapNotNull { it.name })) }
            val movements = WorkoutDetailsViewModel.rowsOf(workout)
            if (movements.isNotEmpty()) add(Row.RepsAndWeights)
            if (workout.movementTrackerData?.completedMovementsSummaryData != null) add(Row.Movements(movements))
        }
    }

    /** With the pause toggle on, a paused or once paused workout hides its leaderboard. */
    private fun showsLeaderboard(workout: Workout): Boolean =
        !toggles.isEnabled(DigitalToggles.workoutPauseToggle) || (!workout.isCurrentlyPaused() && !workout.hasPaused())

    private fun bind(row: Row, view: LinearLayout) {
        val context = view.context
        fun text(value: CharSequence, id: Int = View.NO_ID) =
            view.addView(TextView(context).apply { this.id = id; text = value })
        fun button(label: Int, id: Int, onClick: () -> Unit) =
            view.addView(Button(context).apply { this.id = id; setText(label); setOnClickListener { onClick() } })
        when (row) {
            Row.Loading -> view.addView(ProgressBar(context))
            Row.ErrorCard -> {
                view.id = CallistoR.id.error_container
                text(context.getString(CallistoR.string.workout_details_error_title))
                button(CallistoR.string.workout_details_error_button_text, CallistoR.id.retry_button) { onRefetchWorkout() }
            }
            is Row.Leaderboard -> {
                text(context.getString(CallistoR.string.workout_details_leaderboard_rank), CallistoR.id.leaderboard_rank_label)
                text(row.total?.let { "${row.rank} / $it" } ?: row.rank.toString(), CallistoR.id.leaderboard_rank_text)
            }
            is Row.Achievements -> {
                text(context.getString(CallistoR.string.workout_details_achievements_earned))
                row.names.forEach { text(it) }
            }
            Row.RepsAndWeights -> view.addView(RepsAndWeightsButtonView(context).apply {
                id = CallistoR.id.reps_and_weights_button_view
                setButton { onRepsAndWeightsClicked() }
            })
            is Row.Movements -> {
                text(context.getString(CallistoR.string.movements_tracked))
                row.movements.forEach { text(it.name); text(it.reps) }
                button(CallistoR.string.view_all_movements, CallistoR.id.view_all_movements_button) { onViewAllMovementsClicked() }
            }
        }
    }

    private sealed class Row {
        object Loading : Row()
        object ErrorCard : Row()
        data class Leaderboard(val rank: Int, val total: Int?) : Row()
        data class Achievements(val names: List<String>) : Row()
        object RepsAndWeights : Row()
        data class Movements(val movements: List<MovementRow>) : Row()
    }
}
