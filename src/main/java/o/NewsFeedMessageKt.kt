/*
 * A view model for a bottom sheet that exposes feed filters as a state flow, loads them when shown
 * or refreshed, and handles filter selection. Loading and selection run as coroutines on the
 * dispatcher from challengeCard, while selection also reports the chosen filter with the source
 * from hasFeature().
 */
package o

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewsFeedMessageKt @AutoInject constructor(
    private val factory: AnalyticsEventFactory,
    private val challengeCard: DispatcherProvider,
    private val scanController: AsyncScanControllerConnectResultHandler,
    private val anrHandler: FeedNavigator,
    private val leaveDelegate: FeedTracker,
) : ParameterViewModel<JustWorkoutDisciplineBottomSheetParameter>(), FeedItemWorkoutClassView {

    /**
     * Taken once at construction, and getPages returns this same instance.
     */
    private val stateFlow: StateFlow<SignalViewModel<List<FeedFilter>, Throwable>> =
        factory.getFilters()

    fun onFilterSelected(item: FeedFilter) {
        anrHandler.setIconSize()
        // The select call is launched, not awaited, so the reporting below can run before it
        // finishes; it receives the enum ordinal, so the third filter gives 2.
        AppsFlyerConversionListener.setIconSize(this).launch(challengeCard.dispatcher()) {
            factory.select(item.ordinal)
        }
        setIconSize(item)
    }

    override fun onShown() {
        // Records the view before starting the load.
        leaveDelegate.trackView(hasFeature().getSource())
        load()
    }

    fun refresh() {
        load()
    }

    fun getPages(): StateFlow<SignalViewModel<List<FeedFilter>, Throwable>> =
        stateFlow

    fun navigateHome() {
        anrHandler.navigate(NavigationSource.HomeScreen, true)
    }

    // Loads the feed filters on the provided dispatcher.
    private fun load() {
        AppsFlyerConversionListener.setIconSize(this).launch(challengeCard.dispatcher()) {
            factory.load()
        }
    }

    private fun setIconSize(item: FeedFilter) {
        // Both receivers get the same filter and source, but only this call takes the extra false
        // argument.
        leaveDelegate.findIgnoreUnknownProperties(
            item,
            hasFeature().getSource(),
            false,
        )

        scanController.findIgnoreUnknownProperties(
            item,
            hasFeature().getSource(),
        )
    }
}
