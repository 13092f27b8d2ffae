package common

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataTimeTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail
import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip
import com.calmevan.profile.post.workout.summary.movementtrackerstats.WeightCategoryChip
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.RepetitionSummaryData
import com.raltabex.dto.movements.TrackingType
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import o.MovementDetailModel
import o.MovementTrackerData
import o.WorkoutService
import o.setVisible

/**
 * The post-workout movements timeline's view logic (MovementsTimelineFragment), written from the screen's
 * calls (bindView, onLayoutReady, onResume, onPause), as no file holds it. The timeline opens over a
 * workout's details (WorkoutDetailsFragment, whose navigator shows it in its child fragments), so it asks
 * the workout service for the workout of the details' [WorkoutDetailsParameter] and lists each movement
 * of its movement tracker's summary: its place and name (MovementDetail), its reps and weights or its
 * time against the target and the previous workout's (MovementDataRepTracked, MovementDataTimeTracked),
 * a chip a sub-movement of a complex (SubMovementChip) and the weight categories used (WeightCategoryChip).
 * A failed request, or no workout to ask for, shows the error with its retry. A load that a pause cut
 * short starts again on resume.
 */
class MovementsTimelineDelegate @Inject constructor(
    private val workoutService: WorkoutService,
) {
    private var fragment: Fragment? = null
    private var root: View? = null
    private var load: Job? = null
    private var loaded = false

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view
        view.findViewById<View>(R.id.retry_button).setOnClickListener { onLayoutReady() }
    }

    /** Asks for the workout (again). */
    fun onLayoutReady() {
        val fragment = fragment ?: return
        load?.cancel()
        @Suppress("DEPRECATION")
        val parameter = fragment.parentFragment?.arguments
            ?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as? WorkoutDetailsParameter
        if (parameter == null) {
            showError()
            return
        }
        load = fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { workoutService.getWorkout(parameter.workoutId, emptyMap()).await() }
                .onSuccess { showWorkout(it) }
                .onFailure { if (it is CancellationException) throw it; showError() }
        }
    }

    fun onResume() {
        if (!loaded && load?.isCancelled == true) onLayoutReady()
    }

    fun onPause() {
        if (load?.isActive == true) load?.cancel()
    }

    /** Lists the workout's tracked movements. */
    fun showWorkout(workout: Workout) {
        val root = root ?: return
        loaded = true
        root.findViewById<View>(R.id.error_container).setVisible(false)
        val list = root.findViewById<LinearLayout>(R.id.movement_details_list)
        list.removeAllViews()
        val movements = workout.movementTrackerData?.completedMovementsSummaryData?.repetitionSummaryData.orEmpty()
        movements.forEachIndexed { index, movement -> addMovement(list, index + 1, movement) }
    }

    private fun addMovement(list: ViewGroup, index: Int, movement: RepetitionSummaryData) {
        val context = list.context
        list.addView(MovementDetail(context).apply {
            setMovementDetailData(MovementDetailModel(index, movement.movementName.orEmpty()), false)
        })
        when (movement.trackingType) {
            TrackingType.TIME_BASED, TrackingType.TIME_TRACKED_REP -> list.addView(MovementDataTimeTracked(context).apply {
                setTimeTrackedMovementData(
                    MovementTrackerData.TimeDataModel(
                        movement.completedDuration ?: 0,
                        movement.targetDuration ?: 0,
                        movement.prevCompletedDuration,
                        movement.prevTargetDuration,
                    )
                )
            })
            else -> list.addView(MovementDataRepTracked(context).apply {
                setRepTrackedMovementData(
                    MovementTrackerData.RepDataModel(
                        movement.completedReps ?: 0,
                        movement.targetReps ?: 0,
                        movement.weight.orEmpty().mapNotNull { it.weightData }
                            .map { "${it.weightValue} ${it.weightUnit.name.lowercase()}" },
                        movement.prevCompletedReps,
                        movement.prevTargetReps,
                    )
                )
            })
        }
        movement.movements.orEmpty().forEach { sub ->
            list.addView(SubMovementChip(context).apply { setSubMovementData(SubMovementData(sub.name, sub.isTargetReached)) })
        }
        val categories = movement.weight.orEmpty().map { it.weightCategory }.distinct()
        if (categories.isNotEmpty()) {
            list.addView(WeightCategoryChip(context).apply { setWeightCategoryData(WeightCategoryData(categories)) })
        }
    }

    private fun showError() {
        val root = root ?: return
        root.findViewById<LinearLayout>(R.id.movement_details_list).removeAllViews()
        root.findViewById<View>(R.id.error_container).setVisible(true)
    }
}

/** A sub-movement of a complex: its name and whether its target was reached. */
data class SubMovementData(val name: String, val isTargetReached: Boolean)

class SubMovementChipDelegate @Inject constructor() {
    private lateinit var views: RootViewProvider

    fun bind(views: RootViewProvider) {
        this.views = views
    }

    fun setSubMovementData(data: SubMovementData) {
        val chip = views.findView(R.id.movement_name, TextView::class)
        chip.text = data.name
        chip.isSelected = data.isTargetReached
    }
}

/** The weight categories a movement was done with. */
data class WeightCategoryData(val categories: List<com.raltabex.dto.movements.WeightLevel>)

class WeightCategoryChipDelegate @Inject constructor() {
    private lateinit var views: RootViewProvider

    fun bind(views: RootViewProvider) {
        this.views = views
    }

    fun setWeightCategoryData(data: WeightCategoryData, includesStrengthAssessment: Boolean) {
        views.findView(R.id.weight_category, TextView::class).text =
            data.categories.joinToString(", ") { it.name.lowercase().replaceFirstChar(Char::uppercase) }
    }
}
