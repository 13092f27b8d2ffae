/*
 * Runs a workout details screen. When the view is created, it sets up the toolbar menu and a list
 * fed by the injected details view, then collects view-model flows on the lifecycle scope to fill
 * the list, set the title and show or hide the share and delete items. The canShare flag is
 * refreshed by each info emission and decides whether tapping share opens a share popup or defers
 * to the view model. Instagram-sharing progress from both view models is forwarded to the popup
 * when one exists. onDestroyView detaches the adapter, listener and view bindings.
 */
package o

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.digital.modal.AlertModalResult
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class WorkoutDetailsFragment @Inject constructor(
    viewModelProvider: Provider<WorkoutDetailsViewModel>,
    @Named("workout_social_share_view_model") socialShareViewModelProvider: Provider<SocialShareViewModel>,
    private val detailsView: WorkoutDetailsView,
    private val dispatchers: DispatcherProvider,
    private val shareNavigator: ShareNavigator
) : FragmentDelegate() {

    /**
     * Each provider is called once, when the fragment is constructed, so the fragment uses the
     * same view-model instances for its whole lifetime.
     */
    private val viewModel = viewModelProvider.get()
    private val socialViewModel = socialShareViewModelProvider.get()

    private val title: TextView by viewBinder().bind(R.id.title, TextView::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.workout_details_recycler, RecyclerView::class)
    private val toolbar: Toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)

    /**
     * Stays null until showShareMenu runs, so progress updates and dismissals before then do
     * nothing.
     */
    private var shareMenu: ShareMenu? = null
    /**
     * Starts false, so a share tap before the first info emission goes to viewModel.onShareClicked
     * instead of opening the popup.
     */
    private var canShare = false

    override fun onViewCreated(host: DelegateHost, lifecycleOwner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT < 30) {
            requireView().fitsSystemWindows = true
        }

        // Setup views
        setupToolbar()
        recycler.apply {
            layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            adapter = detailsView.adapter
            itemAnimator = null // No fade-on-change
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any vertical scroll event, up or down, asks for more items, so loadMore can
                    // be called many times in a row; a purely horizontal scroll never triggers it.
                    if (dy != 0) viewModel.loadMore()
                }
            })
        }

        // Bind data
        viewModel.infoFlow()
            .flowOn(dispatchers.io())
            .onEach(::setWorkoutDetailsData)
            .flowOn(dispatchers.main())
            .launchIn(lifecycleOwner.lifecycleScope)
        // combine emits only once both sources have produced a value, and mapNotNull drops info
        // whose workout id has no match or a null circuits flag, so in those cases the toolbar
        // items are never updated.
        combine(
            viewModel.workoutFlow(),
            viewModel.infoFlow()
                .mapNotNull { info -> WorkoutUtils.find(info.workoutId)?.isCircuitsWorkout }
        ) { state, circuits ->
            state.second
                .onSuccess { user, _ ->
                    title.text = user.username
                    // state.first carries the sharing permission; for example, sharing true with
                    // circuits true hides share but keeps delete visible.
                    setSharingControls(state.first, circuits)
                }
                .onError {
                    // A failed state hides both share and delete, whatever the circuits flag.
                    setSharingControls(sharing = false, circuits = circuits)
                }
        }.launchWithLifecycle(lifecycleOwner)

        // Indicate sharing in progress
        viewModel.instagramSharingInProgress().onEach(::setInstagramSharingInProgress)
            .launchIn(lifecycleOwner.lifecycleScope)

        // Dismisses any open share popup when this view callback fires.
        requireView().addViewCallback { shareMenu?.dismiss() }
        setupDetailsView()
        observeViewModel(lifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recycler.adapter = null
        recycler.recycledViewPool.clear()
        title.text = null
        toolbar.setOnMenuItemClickListener(null)
        viewBinder().reset()
    }

    fun onNavigationClicked() {
        viewModel.backPressed()
    }

    fun onDisplayError(result: AlertModalResult) {
        viewModel.onAlertResult(result)
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { onNavigationClicked() }
        toolbar.inflateMenu(R.menu.menu_workout_details_fragment)
        toolbar.setOnMenuItemClickListener { item ->
            if (!viewModel.menuState().isEnabled()) {
                // Returning false while the menu state is disabled leaves the click unconsumed, so
                // neither share nor delete runs.
                return@setOnMenuItemClickListener false
            }
            when (item.itemId) {
                R.id.profile_menu_share_workout -> {
                    onShareWorkoutClicked()
                    true
                }
                R.id.profile_menu_delete_workout -> {
                    viewModel.onDeleteClicked()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Delete visibility follows only the sharing flag; share also needs a non-circuits workout.
     */
    private fun setSharingControls(sharing: Boolean, circuits: Boolean) {
        toolbar.menu.findItem(R.id.profile_menu_share_workout).isVisible =
            sharing && !circuits // disable sharing circuits workout
        toolbar.menu.findItem(R.id.profile_menu_delete_workout).isVisible = sharing
    }

    private fun setInstagramSharingInProgress(inProgress: Boolean) {
        // Does nothing when no popup has been created yet.
        shareMenu?.setInProgress(inProgress)
            ?: Unit
    }

    private fun setupDetailsView() {
        // Fetches once at setup; later fetches come only from the refetch listener.
        viewModel.fetchWorkout()
        detailsView.onRefetchWorkoutListener = { viewModel.fetchWorkout() }
        detailsView.onWorkoutMapClickedListener = { viewModel.onWorkoutMapClicked() }
        detailsView.onRoutesInfoClickedListener = { viewModel.onRoutesInfoClicked() }
        detailsView.onViewAllMovementsClickedListener = { viewModel.onViewAllMovementsClicked() }
    }

    private fun onShareWorkoutClicked() {
        if (canShare) {
            showShareMenu()
        } else {
            viewModel.onShareClicked()
        }
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        socialViewModel.sharesheetRequests().onEach {
            shareNavigator.showAndroidSharesheet(it)
        }.launchIn(lifecycleOwner.lifecycleScope)
        socialViewModel.sharingFlow().onEach(::setInstagramSharingInProgress)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun setWorkoutDetailsData(workoutDetailsInfo: WorkoutDetailsInfo) {
        detailsView.data = workoutDetailsInfo
        // Overwritten on every emission, so onShareWorkoutClicked always uses the latest info's
        // value.
        canShare = workoutDetailsInfo.canShare
    }

    private fun showShareMenu() {
        // The share menu item's view anchors the popup; both popup actions go to the social view
        // model, whose sharesheet requests are handled in observeViewModel.
        val shareButton: View = toolbar.findViewById(R.id.profile_menu_share_workout)
        shareMenu = SharePopup.create(
            shareButton,
            { socialViewModel.shareToInstagram() },
            { socialViewModel.shareWithSharesheet() },
            WorkoutType.WORKOUT
        )
    }
}
