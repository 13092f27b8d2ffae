package o

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.profile.post.workout.summary.repsweights.RepsAndWeightsButtonView
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import common.withArguments
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.Workout
import common.ModalAction
import app.setAlertModalResultListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.format.DateTimeFormat

/**
 * WorkoutDetailsFragment's view logic, written from the screen's calls (bindView, onRetry, onModalResult;
 * the first commit's o/WorkoutDetailsDelegate.kt is another version's and stays out). It asks the workout
 * service for the workout of the screen's [WorkoutDetailsParameter] and shows its class's title (else the
 * workout's own title or name) and start date, and, when its movements were tracked, the button that opens
 * their reps and weights (WorkoutDetailsRepsAndWeightsFragment); a failed request shows the error with its retry.
 * The owner's loaded workout offers delete in the toolbar's menu, which asks first in an alert modal; its
 * answer comes back through onModalResult, and a deleted workout closes the screen. The toolbar's back
 * closes it too.
 */
class WorkoutDetailsPresenter @Inject constructor(
    private val workoutService: WorkoutService,
    private val clientDetails: _find,
) {
    private var fragment: Fragment? = null
    private var root: View? = null
    private val dateFormat = DateTimeFormat.mediumDate()

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view
        view.findViewById<Toolbar>(ProfileR.id.toolbar).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
            inflateMenu(ProfileR.menu.menu_workout_details_fragment)
            menu.findItem(ProfileR.id.profile_menu_delete_workout).isVisible = false
            setOnMenuItemClickListener { item ->
                (item.itemId == ProfileR.id.profile_menu_delete_workout).also { if (it) confirmDelete(fragment) }
            }
        }
        view.findViewById<View>(ProfileR.id.retry_button).setOnClickListener { onRetry() }
        view.findViewById<RepsAndWeightsButtonView>(ProfileR.id.reps_and_weights_button_view).setButton { openRepsAndWeights(fragment) }
    }

    /** Opens the workout's reps-and-weights sheet over the details. */
    private fun openRepsAndWeights(fragment: Fragment) {
        WorkoutDetailsRepsAndWeightsFragment().withArguments(parameter(fragment))
            .show(fragment.childFragmentManager, WorkoutDetailsRepsAndWeightsFragment.TAG)
    }

    /** Asks for the workout (again). */
    fun onRetry() {
        val fragment = fragment ?: return
        val parameter = parameter(fragment)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { workoutService.getWorkout(parameter.workoutId, emptyMap()).await() }
                .onSuccess { show(it, parameter.isOwner) }
                .onFailure { showError() }
        }
    }

    /** The delete confirmation's answer: its delete button deletes the workout. */
    fun onModalResult(result: AlertModalResult) {
        val fragment = fragment ?: return
        if (result.label != DELETE_MODAL_TAG || result.action != ModalAction.PRIMARY) return
        val workoutId = parameter(fragment).workoutId
        fragment.lifecycleScope.launch {
            runCatching { workoutService.deleteWorkout(workoutId, clientDetails.cancel()).await() }
                .onSuccess { fragment.parentFragmentManager.popBackStack() }
                .onFailure {
                    Toast.makeText(fragment.requireContext(), ProfileR.string.workout_details_delete_failed, Toast.LENGTH_LONG).show()
                }
        }
    }

    private fun confirmDelete(fragment: Fragment) {
        val context = fragment.requireContext()
        AlertModal.newInstance(
            AlertModalConfiguration(
                title = context.getString(ProfileR.string.workout_details_delete_workout),
                message = context.getString(ProfileR.string.workout_details_delete_workout_confirmation),
                positiveText = context.getString(ProfileR.string.workout_details_delete),
                negativeText = context.getString(ProfileR.string.workout_details_cancel),
                tag = DELETE_MODAL_TAG,
                cancelable = true,
            )
        ).show(fragment.parentFragmentManager, DELETE_MODAL_TAG)
    }

    private fun show(workout: Workout, isOwner: Boolean) {
        val root = root ?: return
        root.findViewById<View>(ProfileR.id.error_container).setVisible(false)
        root.findViewById<TextView>(ProfileR.id.title).text =
            workout.ride?.title?.takeIf { it.isNotBlank() } ?: workout.title ?: workout.name.orEmpty()
        root.findViewById<TextView>(ProfileR.id.subtitle).text = workout.startTime?.let { dateFormat.print(it) }.orEmpty()
        // A workout whose movements were tracked offers their reps and weights.
        root.findViewById<View>(ProfileR.id.reps_and_weights_button_view)
            .setVisible(WorkoutDetailsViewModel.rowsOf(workout).isNotEmpty())
        root.findViewById<Toolbar>(ProfileR.id.toolbar).menu.findItem(ProfileR.id.profile_menu_delete_workout).isVisible = isOwner
    }

    private fun showError() {
        val root = root ?: return
        root.findViewById<View>(ProfileR.id.error_container).setVisible(true)
        root.findViewById<View>(ProfileR.id.reps_and_weights_button_view).setVisible(false)
        root.findViewById<Toolbar>(ProfileR.id.toolbar).menu.findItem(ProfileR.id.profile_menu_delete_workout).isVisible = false
    }

    @Suppress("DEPRECATION")
    private fun parameter(fragment: Fragment): WorkoutDetailsParameter =
        fragment.requireArguments().getParcelable<Parcelable>(common.BaseViewModel.PARAMETER_KEY) as WorkoutDetailsParameter

    private companion object {
        const val DELETE_MODAL_TAG = "workout_details_delete_modal"
    }
}

/** The answers of the alert modals shown on [fragment]'s fragment manager (app's setAlertModalResultListener). */
fun observeResult(fragment: Fragment, onResult: (AlertModalResult) -> Unit) =
    fragment.setAlertModalResultListener(onResult)

/** Runs [block] once the fragment's view has started (each view, once). */
fun Fragment.whenReady(block: () -> Unit) {
    val owner: LifecycleOwner = viewLifecycleOwner
    owner.lifecycleScope.launch { owner.withStarted(block) }
}
