/*
 * Connects a pull-to-refresh layout to the workout list binding inherited from BaseRefreshBinder.
 * A swipe triggers a refresh of the data source, and the spinner stops once a non-loading state
 * arrives.
 */
package app

import o.LoadedValue as LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController

class WorkoutListRefreshBinder @InjectConstructor constructor(
    controller: WorkoutListEpoxyController,
    profileRepository: ProfileRepository,
    workoutListItemMapper: ItemMapper<WorkoutListItem>,
    resources: ResourceProvider,
    dataScrollController: DataScrollController,
    scrollListener: ListScrollListener,
    workoutSyncService: WorkoutSyncService
) : BaseRefreshBinder(
    controller,
    profileRepository,
    workoutListItemMapper,
    resources,
    dataScrollController,
    workoutSyncService,
    scrollListener
) {
    /**
     * The layout is found by the swipe_refresh_layout id through a delegate from viewBinder, not
     * passed into the constructor.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by viewBinder().bindView(R.id.swipe_refresh_layout, SwipeRefreshLayout::class)

    override fun bind(recyclerView: WorkoutListView, lifecycleOwner: BinderLifecycle) {
        // The base binding runs first. The listener is then built around dataSource, which this
        // class does not declare itself.
        super.bind(recyclerView, lifecycleOwner)
        swipeRefreshLayout.setOnRefreshListener(WorkoutRefreshListener(dataSource))
    }

    override fun onDataSourceUpdated(dataSourceUpdated: LoadState<WorkoutListData, out Throwable>) {
        // The base class handles the update before the refresh indicator is touched.
        super.onDataSourceUpdated(dataSourceUpdated)
        // Any state other than loading ends the pull-to-refresh indicator.
        if (dataSourceUpdated !is LoadState.Loading) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        const val CONSTANT_VALUE: Int = 8
    }
}
