package o

import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController

/**
 * Adds [scrollListener] to the RecyclerView once the base models have been built.
 *
 * @param scrollListener the listener that gets added to the RecyclerView.
 */
class WorkoutListScrollController @Injectable constructor(
    workoutListEpoxyControllerDelegate: WorkoutListEpoxyController,
    workoutRepository: WorkoutRepository,
    mixpanelAnalyticsTracker: AnalyticsTracker<AnalyticsEvent>,
    private val scrollListener: WorkoutListScrollListener,
    entitlementProvider: EntitlementProvider,
    programRepository: ProgramRepository,
    client: ServiceRepository,
    trainingPlanCarouselScrollListener: CarouselScrollListener
) : WorkoutListScreen(
    workoutListEpoxyControllerDelegate,
    workoutRepository,
    mixpanelAnalyticsTracker,
    entitlementProvider,
    programRepository,
    client,
    trainingPlanCarouselScrollListener
) {
    /**
     * Each model build runs the base build first, then registers the scroll listener on the
     * RecyclerView.
     */
    override fun buildModels(attributes: WorkoutListAttributes, viewState: WorkoutListViewState) {
        super.buildModels(attributes, viewState)
        // The cast throws ClassCastException if the injected listener is not a
        // RecyclerView.OnScrollListener; each call replaces any earlier registration of the listener.
        val listener = scrollListener as RecyclerView.OnScrollListener
        requireRecyclerView().removeOnScrollListener(listener)
        requireRecyclerView().addOnScrollListener(listener)
    }
}
