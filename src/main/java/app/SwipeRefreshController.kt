/*
 * Connects the workout list's pull-to-refresh layout to the screen's event flow. On screen entry
 * it attaches a refresh listener built from the event producer. Every later view effect first goes
 * through the base class and then clears the spinner unless it is still Loading. The spinner
 * therefore stays visible from the user's pull until a non-loading result arrives.
 */
package app

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController

/**
 * Pull-to-refresh controller for the workout list
 *
 * @see SwipeRefreshLayout.OnRefreshListener
 */
class SwipeRefreshController @InjectConstructor constructor(
    epoxyController: WorkoutListEpoxyController,
    eventProducer: EventProducer,
    eventChannel: EventChannel<ScreenEvent>,
    navigator: Navigator,
    resourceProvider: ResourceProvider,
    errorHandler: ScreenErrorHandler
) : ScreenControllerBase(
    epoxyController,
    eventProducer,
    eventChannel,
    navigator,
    resourceProvider,
    errorHandler
) {

    private val swipeRefreshLayout: SwipeRefreshLayout by connect().bindView(ProfileR.id.swipe_refresh_layout, SwipeRefreshLayout::class)

    override fun onScreenEntered(state: ScreenState, args: ScreenArgs) {
        super.onScreenEntered(state, args)

        swipeRefreshLayout.setOnRefreshListener(RefreshListener(eventProducer()))
    }

    override fun onViewEffect(effect: LoadResult<ScreenData, out Throwable>) {
        super.onViewEffect(effect)
        when (effect) {
            is LoadResult.Loading -> { /*ignore*/ }
            else -> {
                // Both success and failure results stop the spinner, because every non-Loading
                // result ends here.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
