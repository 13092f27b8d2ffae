/*
 * Runs a workout details screen by binding its views, feeding presenter flows into a recycler
 * adapter, toolbar menu and sync toast, and driving a share popup. Flows are collected in the
 * owner's view scope. Details emissions set the shareEnabled flag, which decides between opening
 * the popup and asking the presenter to share. Two share-state sources update the popup while it
 * exists. Detaching dismisses the popup and clears view references.
 */
package o

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import javax.inject.Named

public class WorkoutDetailsDelegate @Injected constructor(
    presenter: InstanceProvider<WorkoutPresenter>,
    @Named("workout_social_share_view_model") share: InstanceProvider<WorkoutShareController>,
    private val adapter: WorkoutDetailsAdapter,
    private val viewModel: WorkoutDetailsViewModel,
    private val navigator: WorkoutNavigator,
) : BaseWorkoutDetailsFragment() {

    /**
     * Set only by bindDetails and stays false until the first details emission, so an early share
     * tap goes to presenter.requestShare instead of opening the popup.
     */
    private var shareEnabled = false
    /**
     * Null until showShareModal runs, so share-state updates before that are dropped by the safe
     * call in onShareStateChanged.
     */
    private var shareController: SharePopup? = null
    /**
     * The provider is resolved once at construction, so every callback below talks to the same
     * presenter instance.
     */
    private val presenter = presenter.get()
    private val share = share.get()
    private val title: TextView by viewBinder().bind(R.id.title, TextView::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.workout_details_recycler, RecyclerView::class)
    private val toolbar: Toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    private val workoutNotSyncedToast: View by viewBinder().bind(R.id.workout_not_synced_toast, View::class)
    private val workoutNotSyncedRefreshButton: KineticButton by viewBinder().bind(R.id.refresh_workout_button, KineticButton::class)

    override fun onViewsBound(views: BoundViews, owner: ScreenLifecycle) {

        // Before API 30 the root view is marked fitsSystemWindows, so its layout accounts for the
        // system bars.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            // the base class dispatcher hands back the delegate's root view
            (BaseWorkoutDetailsFragment.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
                .fitsSystemWindows = true
        }

        setupToolbar()
        with(recycler) {
            layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            adapter = this@WorkoutDetailsDelegate.adapter.adapter
            // With no item animator, data rebinds from setData redraw rows without change
            // animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with zero deltas after layout, so only
                    // real vertical movement reaches the presenter.
                    if (dy != 0) presenter.onScrolled()
                }
            })
        }
        // the presenter's dispatcher returns an untyped flow of share states
        (WorkoutPresenter.dispatch(arrayOf<Any?>(presenter), 2043851207, -2043851203, System.identityHashCode(presenter)) as Flow<*>)
            .flowOn(viewModel.backgroundContext())
            .onEach { onShareStateChanged(it as Boolean) }
            .flowOn(viewModel.mainContext())
            .launchIn(owner.viewScope())

        // The not-synced toast is shown while this flow emits true and hidden when it emits false.
        presenter.shareEnabledFlow()
            .onEach { workoutNotSyncedToast.setShown(it) }
            .launchIn(owner.viewScope())

        // Combine re-emits when either source changes. For example, an editable summary with
        // sharing false shows both items, sharing true then hides only the share item, and a
        // failed summary hides both.
        presenter.summaryFlow()
            .combine(
                (WorkoutPresenter.dispatch(arrayOf<Any?>(presenter), 2043851207, -2043851203, System.identityHashCode(presenter)) as Flow<*>)
                    .map { it as Boolean }
            ) { summary, isSharing ->
                summary.second
                    .doOnSuccess { _, _ -> updateMenuVisibility(summary.first, isSharing) }
                    .doOnFailure { updateMenuVisibility(false, isSharing) }
            }
            .collectIn(owner)

        presenter.detailsFlow()
            .onEach { bindDetails(it) }
            .launchIn(owner.viewScope())

        (BaseWorkoutDetailsFragment.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View)
            .callOnDetach { shareController?.dismiss() }

        // presenter.start() runs inside this call before the adapter listeners are set, and the
        // share flows are subscribed only after that.
        setupAdapterCallbacks()
        onSetupDone(owner)

        workoutNotSyncedRefreshButton.setOnClickListener { refreshWorkout() }
    }

    /**
     * Dropping the adapter and pooled views and clearing the title and menu listener keeps the
     * delegate from holding views after detach.
     */
    override fun onDetach() {
        super.onDetach()
        with(recycler) {
            adapter = null
            recycledViewPool.clear()
        }
        this.title.text = null
        toolbar.setOnMenuItemClickListener(null)
        val binder = viewBinder()
        ViewBinder.dispatch(arrayOf<Any?>(binder), -1248588587, 1248588587, System.identityHashCode(binder))
    }

    public fun refreshWorkout() {
        WorkoutPresenter.dispatch(arrayOf<Any?>(presenter), 162892066, -162892066, System.identityHashCode(presenter))
    }

    public fun handleAlertResult(result: AlertModalResult) {
        presenter.handleAlertResult(result)
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { onRoutesClicked(it) }
        toolbar.inflateMenu(R.menu.menu_workout_details_fragment)
        toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
    }

    private fun updateMenuVisibility(isEditable: Boolean, isShareable: Boolean) {
        // Share is visible only when the workout is editable and not currently sharing, while
        // delete depends only on editability.
        toolbar.menu.findItem(R.id.profile_menu_share_workout).isVisible = isEditable && !isShareable
        toolbar.menu.findItem(R.id.profile_menu_delete_workout).isVisible = isEditable
    }

    private fun onRoutesClicked(view: View) {
        presenter.onErrorLogged()
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // When the feature is off the click returns false, so the menu item is left unconsumed.
        if (!presenter.hasFeature().isEnabled()) return false
        when (item.itemId) {
            R.id.profile_menu_share_workout -> onShareMenuClicked()
            R.id.profile_menu_delete_workout -> presenter.deleteWorkout()
            else -> return false
        }
        return true
    }

    private fun setupAdapterCallbacks() {
        presenter.start()
        // A refetch from the adapter reruns presenter.start() rather than a separate reload path.
        adapter.setOnRefetchWorkoutListener { presenter.start() }
        adapter.setOnWorkoutMapClickedListener { presenter.mapClicked() }
        adapter.setOnRoutesInfoClickedListener { presenter.routesClicked() }
        adapter.setOnViewAllMovementsClickedListener { presenter.movementsClicked() }
        adapter.setOnRepsAndWeightsClickedListener { presenter.repsAndWeightsClicked() }
    }

    private fun onShareMenuClicked() {
        // Opens the popup only when the latest details allowed sharing, otherwise the presenter is
        // asked to request it.
        if (shareEnabled) showShareModal()
        else presenter.requestShare()
    }

    private fun showShareModal() {
        // The toolbar view carrying the share item's id anchors the popup, and the returned
        // controller is kept so later state changes and detach can reach it.
        val shareMenu = toolbar.findViewById<View>(R.id.profile_menu_share_workout)
        shareController =
            SharePopupFactory.show(
                shareMenu,
                { onShareClicked(it) },
                { onErrorClicked(it) },
                source = WorkoutType.WORKOUT
            )
    }

    private fun onShareClicked(view: View) {
        WorkoutShareController.dispatch(arrayOf<Any?>(share), 895236992, -895236990, System.identityHashCode(share))
    }

    private fun onErrorClicked(view: View) {
        share.onErrorClicked()
    }

    /**
     * Both the presenter dispatch flow and share.shareStateFlow call this, so whichever emits last
     * sets the popup's active state.
     */
    private fun onShareStateChanged(active: Boolean) {
        shareController?.setActive(active)
    }

    private fun bindDetails(details: WorkoutDetails) {
        adapter.setData(details)
        // Each details emission overwrites the flag, so it always follows the most recent details.
        shareEnabled = details.isShareEnabled()
    }

    /**
     * Share errors are sent to the navigator, and share states update the popup, for as long as
     * the view scope lives.
     */
    private fun onSetupDone(owner: ScreenLifecycle) {
        share.errorFlow()
            .onEach { navigator.showError(it) }
            .launchIn(owner.viewScope())
        share.shareStateFlow()
            .onEach { onShareStateChanged(it) }
            .launchIn(owner.viewScope())
    }
}
