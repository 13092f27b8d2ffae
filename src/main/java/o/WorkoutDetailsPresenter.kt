package o

import android.os.Parcelable
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import common.withArguments
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.raltabex.dto.Workout
import com.calmevan.callisto.R as CallistoR
import common.ModalAction
import app.FullScreenMapModalFragment
import app.PerformanceGraphApi
import app.setAlertModalResultListener
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.format.DateTimeFormat

/**
 * WorkoutDetailsFragment's view logic, written from the screen's calls (bindView, onRetry, onModalResult;
 * o/WorkoutDetailsDelegate.kt is another version's and stays out). It asks the workout
 * service for the workout of the screen's [WorkoutDetailsParameter] and shows its class's title (else the
 * workout's own title or name) and start date, and its details list ([WorkoutDetailsAdapter]: a loading row while
 * it is asked for; the workout's rows, among them, when its movements were tracked, the button that opens their
 * reps and weights (WorkoutDetailsRepsAndWeightsFragment) and "View all movements", which opens the movements
 * timeline (MovementsTimelineFragment) over the details; or the error card with its retry). Once the workout is
 * there, it asks for the workout's performance graph (every 5th sample, as
 * app/WorkoutRepository.fetchPerformanceGraph asks), whose answer adds the graph's rows to the list; a failed
 * graph request leaves the list's other rows as they are. The graph's map row opens the full-screen map
 * (FullScreenMapModalFragment) over the details and its info button the routes modal (PublicOrPrivateRoutesModalFragment),
 * both for the owner's route as private and another member's as public.
 * The owner's loaded workout offers share and delete in the toolbar's menu: share opens a popup under it whose
 * item opens the share sheet (SocialShareBottomsheet) for the workout; delete asks first in an alert modal; its
 * answer comes back through onModalResult, and a deleted workout closes the screen. The toolbar's back
 * closes it too. A loaded workout that isn't complete yet (not synced) shows the not-synced toast, whose
 * refresh button asks for it again.
 */
class WorkoutDetailsPresenter @Inject constructor(
    private val workoutService: WorkoutService,
    private val clientDetails: _find,
    private val details: WorkoutDetailsAdapter,
    private val performanceGraphApi: PerformanceGraphApi,
) {
    private var fragment: Fragment? = null
    private var root: View? = null
    private var sharePopup: PopupMenu? = null
    private val dateFormat = DateTimeFormat.mediumDate()

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view
        // Below API 30 only, the root view fits the system windows (as o/WorkoutDetailsDelegate.kt sets it).
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) view.fitsSystemWindows = true
        view.findViewById<Toolbar>(ProfileR.id.toolbar).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
            inflateMenu(ProfileR.menu.menu_workout_details_fragment)
            menu.findItem(ProfileR.id.profile_menu_delete_workout).isVisible = false
            menu.findItem(CallistoR.id.profile_menu_share_workout).isVisible = false
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    ProfileR.id.profile_menu_delete_workout -> confirmDelete(fragment)
                    CallistoR.id.profile_menu_share_workout -> showSharePopup(fragment, this)
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
        view.findViewById<RecyclerView>(CallistoR.id.workout_details_recycler).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = details.adapter
            itemAnimator = null
        }
        details.setData(WorkoutDetailsData.Loading)
        details.setOnRefetchWorkoutListener { onRetry() }
        details.setOnRepsAndWeightsClickedListener { openRepsAndWeights(fragment) }
        details.setOnViewAllMovementsClickedListener {
            MovementsTimelineFragment().show(fragment.childFragmentManager, MovementsTimelineFragment.TAG)
        }
        details.setOnWorkoutMapClickedListener {
            FullScreenMapModalFragment.newInstance(routeVisibility(fragment).ordinal)
                .show(fragment.childFragmentManager, FullScreenMapFragment.TAG)
        }
        details.setOnRoutesInfoClickedListener {
            PublicOrPrivateRoutesModalFragment.newInstance(routeVisibility(fragment).ordinal)
                .show(fragment.childFragmentManager, PublicOrPrivateRoutesModalFragment.CLASS_NAME)
        }
        view.findViewById<View>(CallistoR.id.refresh_workout_button).setOnClickListener { onRetry() }
        view.doOnAttach { it.doOnDetach { sharePopup?.dismiss() } }
    }

    /** Whose route the map and routes modal show: the owner's as private, another member's as public. */
    private fun routeVisibility(fragment: Fragment): RouteVisibility =
        if (parameter(fragment).isOwner) RouteVisibility.CurrentUserPrivate else RouteVisibility.OtherUserPublic

    /** Opens the workout's reps-and-weights sheet over the details. */
    private fun openRepsAndWeights(fragment: Fragment) {
        WorkoutDetailsRepsAndWeightsFragment().withArguments(parameter(fragment))
            .show(fragment.childFragmentManager, WorkoutDetailsRepsAndWeightsFragment.TAG)
    }

    /** The share popup under the toolbar's share item; its item opens the workout's share sheet. */
    private fun showSharePopup(fragment: Fragment, toolbar: Toolbar) {
        val anchor = toolbar.findViewById<View>(CallistoR.id.profile_menu_share_workout) ?: toolbar
        sharePopup = PopupMenu(anchor.context, anchor).apply {
            menu.add(0, CallistoR.id.profile_menu_share_workout, 0, CallistoR.string.socialshare_share_this_workout).setOnMenuItemClickListener { _ ->
                SocialShareBottomsheet.newInstance(SocialShareInfo.Workout(parameter(fragment).workoutId))
                    .show(fragment.requireActivity().supportFragmentManager, "SocialShareBottomsheet")
                true
            }
            show()
        }
    }

    /** Asks for the workout (again). */
    fun onRetry() {
        val fragment = fragment ?: return
        val parameter = parameter(fragment)
        details.setData(WorkoutDetailsData.Loading)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { workoutService.getWorkout(parameter.workoutId, emptyMap()).await() }
                .onSuccess { workout ->
                    show(workout, parameter.isOwner)
                    val graph: LoadedValue<PerformanceGraphData, Throwable> =
                        runCatching { performanceGraphApi.getPerformanceGraph(parameter.workoutId, GRAPH_OPTIONS).await() }
                            .fold({ LoadedValue.Loaded(it) }, { LoadedValue.Failure(it) })
                    details.setData(WorkoutDetailsData.Loaded(workout, graph))
                }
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
        root.findViewById<TextView>(ProfileR.id.title).text =
            workout.ride?.title?.takeIf { it.isNotBlank() } ?: workout.title ?: workout.name.orEmpty()
        root.findViewById<TextView>(ProfileR.id.subtitle).text = workout.startTime?.let { dateFormat.print(it) }.orEmpty()
        details.setData(WorkoutDetailsData.Loaded(workout))
        root.findViewById<View>(CallistoR.id.workout_not_synced_toast).setVisible(!workout.isComplete)
        root.findViewById<Toolbar>(ProfileR.id.toolbar).menu.apply {
            findItem(ProfileR.id.profile_menu_delete_workout).isVisible = isOwner
            findItem(CallistoR.id.profile_menu_share_workout).isVisible = isOwner
        }
    }

    private fun showError() {
        val root = root ?: return
        details.setData(WorkoutDetailsData.Error)
        root.findViewById<View>(CallistoR.id.workout_not_synced_toast).setVisible(false)
        root.findViewById<Toolbar>(ProfileR.id.toolbar).menu.apply {
            findItem(ProfileR.id.profile_menu_delete_workout).isVisible = false
            findItem(CallistoR.id.profile_menu_share_workout).isVisible = false
        }
    }

    @Suppress("DEPRECATION")
    private fun parameter(fragment: Fragment): WorkoutDetailsParameter =
        fragment.requireArguments().getParcelable<Parcelable>(common.BaseViewModel.PARAMETER_KEY) as WorkoutDetailsParameter

    private companion object {
        const val DELETE_MODAL_TAG = "workout_details_delete_modal"

        /** The graph's options as app/WorkoutRepository.fetchPerformanceGraph sends them (its speedDistance false). */
        val GRAPH_OPTIONS = mapOf("every_n" to "5", "duration_summary_in_seconds" to "false")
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
