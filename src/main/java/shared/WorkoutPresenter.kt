package shared

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.CircuitsModalNavigator
import app.CircuitsWorkoutStore
import app.InClassNavigator
import app.UiResult
import circuits.CircuitsBrowseSourceStandIn
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The circuits workout screen's view logic (CircuitsWorkoutFragment; the other version's
 * CircuitsWorkoutFragmentDelegate stands nowhere): the workout its parameter names, taken from the
 * running workout's store (app.CircuitsWorkoutStore, which the movement group modals read) when it
 * holds it, else loaded from the circuits source and set there as in progress; a failed load shows
 * the error with try again. Play/pause (its button or the notification's broadcast) toggles the
 * workout between playing and paused; a set edit (the edit-block modal's result, a group's id)
 * marks that group done. A group's row opens its movement group detail modal over the workout (as the in-workout
 * screen's group header does in the other version's WorkoutEpoxyController) through the circuits modal navigator.
 * The header's instructor notes button shows the workout's notes (its description, under its instructor) in the
 * instructor notes modal; its stop button shows the leave screen over the workout (as the other version's
 * WorkoutHeaderHolder does), for the time it played and the groups done.
 */
class WorkoutPresenter @Inject constructor(
    val workoutStore: CircuitsWorkoutStore,
    private val source: CircuitsBrowseSourceStandIn,
    private val modalNavigator: CircuitsModalNavigator,
    private val navigator: InClassNavigator,
) {
    private var binder: WorkoutViewBinder? = null
    private var owner: LifecycleOwner? = null
    private var load: Job? = null
    private var storeUpdates: Job? = null
    private val editedGroupIds = mutableSetOf<String>()
    var isPlaying = false
        private set
    private var playingSince = 0L
    private var playedMillis = 0L

    fun bindViews(binder: WorkoutViewBinder, lifecycleOwner: LifecycleOwner) {
        this.binder = binder
        owner = lifecycleOwner
        binder.tryAgain.setOnClickListener { load() }
        binder.playPause.setOnClickListener { togglePlayPause() }
        binder.instructorNotes.setOnClickListener { showInstructorNotes() }
        binder.stop.setOnClickListener { stopWorkout() }
        binder.onGroupClick = ::onMovementGroupClicked
        binder.showPlaying(isPlaying)
        storeUpdates?.cancel()
        storeUpdates = workoutStore.workoutData
            .onEach { if (it is UiResult.Success && it.data.id == workoutId()) show(it.data) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /** Shows the store's workout when it is this one; else asks the source, a running ask dropped. */
    fun load() {
        val scope = owner?.lifecycleScope ?: return
        val id = workoutId() ?: return
        if ((workoutStore.workoutData.value as? UiResult.Success)?.data?.id == id) return
        load?.cancel()
        binder?.showLoading()
        load = scope.launch {
            val workout = try {
                source.fetchCircuitsWorkout(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (workout == null) {
                binder?.showError()
            } else {
                workoutStore.setWorkoutData(workout)
                workoutStore.setInProgress(true)
                setPlaying(true)
            }
        }
    }

    fun onMovementGroupClicked(movementGroupId: String) {
        modalNavigator.showMovementGroupDetail(movementGroupId)
    }

    fun togglePlayPause() = setPlaying(!isPlaying)

    fun showInstructorNotes() {
        val workout = shownWorkout() ?: return
        modalNavigator.showInstructorNotes(workout.instructor, workout.description.orEmpty())
    }

    fun stopWorkout() {
        val workout = shownWorkout() ?: return
        val now = SystemClock.elapsedRealtime()
        val seconds = ((playedMillis + if (isPlaying) now - playingSince else 0L) / 1000).toInt()
        navigator.showLeaveCircuitsWorkout(workout.id, seconds, seconds, editedGroupIds.size.toLong(), DateTime.now(), false)
    }

    private fun setPlaying(playing: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (isPlaying) playedMillis += now - playingSince
        playingSince = now
        isPlaying = playing
        binder?.showPlaying(playing)
    }

    private fun shownWorkout(): CircuitsWorkoutUiData? =
        (workoutStore.workoutData.value as? UiResult.Success)?.data?.takeIf { it.id == workoutId() }

    fun setEditResult(result: String) {
        editedGroupIds += result
        (workoutStore.workoutData.value as? UiResult.Success)?.data?.let { show(it) }
    }

    private fun show(workout: CircuitsWorkoutUiData) {
        if (workout.id == workoutId()) binder?.showWorkout(workout, editedGroupIds)
    }

    private fun workoutId(): String? = (owner as? Fragment)?.arguments
        ?.getParcelable<CircuitsWorkoutParameter>(BaseViewModel.PARAMETER_KEY)?.workoutId
}
