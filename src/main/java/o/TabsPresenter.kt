/*
 * Drives a tabbed screen: it tracks the pager's current page, picks which list of tabs to show,
 * and turns tab taps into navigation and analytics events. The page index written by updatePage
 * feeds a combined flow that returns the value of the tab source that belongs to that page, and
 * scrollToTop reads the same index. loadTiers replaces the tab list that both lookups index into,
 * and the default tabs are used until it completes. Most other public methods hand UI events
 * directly to injected routers, repositories and trackers.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.topnavigation.digital.TopNavigationBar
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

public class TabsPresenter @Injected constructor(
    private val preloader: PreloadController,
    private val navigator: NavigationRouter,
    private val stackRouter: ClassRouter,
    private val scheduleNavigator: ScheduleNavigator,
    authState: AuthState,
    private val tierRepository: TierRepository,
    private val configRepository: ConfigRepository,
    private val analytics: AnalyticsTracker,
    @TabQualifier(name = "on_demand") private val onDemandTabSource: TabValueSource,
    @TabQualifier(name = "circuits") private val circuitsTabSource: TabValueSource,
    private val onDemandScroller: OnDemandScrollHelper,
    private val scroller: TabScrollHelper,
    private val logger: ErrorReporter,
    private val linkHandler: LinkHandler,
    private val dispatchers: DispatcherProvider,
    private val circuitsTutorialHelper: CircuitsTutorialHelper,
    private val navigationTracker: NavigationTracker,
    private val navigationRouter: NavigationDispatcher,
    private val membershipRepository: MembershipRepository,
    private val featureFlags: FeatureFlags,
) : BaseViewModel() {

    /**
     * Despite its name, this holds the current pager page index, starting at page 0.
     */
    private val tierCount = MutableStateFlow(0)
    private val tierCountState = tierCount.asStateFlow()

    // Value of the source that belongs to the tab at the current page.
    private val tabFlow =
        combine(
            tierCountState,
            onDemandTabSource.tabFlow(),
            circuitsTabSource.tabFlow(),
        ) { position, onDemandValue, circuitsValue ->
            when (tiers[position].type) {
                TabType.OnDemand() -> onDemandValue
                TabType.Circuits() -> circuitsValue
                else -> 0
            }
        }

    private val loggedInFlow = authState.isLoggedIn()

    private val tierFlow = tierRepository.tierFlow()

    private var tiers: List<TabItem> = TabItem.defaultTabs()

    /**
     * Values of the tab count are passed through successValues, and repeated equal values are
     * emitted only once.
     */
    private val selectedTabFlow =
        successValues(configRepository.tabCount())
            .distinctUntilChanged()

    /**
     * The eligibility check gets one second. On timeout, the error is logged and the previous
     * tiers, initially the defaults, are kept and returned. Other exceptions reach the caller and
     * leave tiers unchanged.
     */
    public suspend fun loadTiers(): List<TabItem> {
        try {
            val tierEligible =
                withTimeout(1000L) {
                    membershipRepository.isTierEligible()
                }

            tiers =
                if (isMembershipTierEnabled(featureFlags) && tierEligible) {
                    TabItem.tierTabs()
                } else {
                    TabItem.defaultTabs()
                }
        } catch (timeout: TimeoutCancellationException) {
            Timber.e(
                "Unable to retrieve membership tier info in time for rendering view pager tabs: %s",
                timeout.toString(),
            )
        }
        return tiers
    }

    public companion object;

    public fun updatePage(position: Int) {
        // tryEmit on a StateFlow never fails. Emitting the current page again causes no new
        // emission downstream.
        tierCount.tryEmit(position)
    }

    /**
     * Each of the four handled tabs triggers its navigation action and then logs a click event
     * with a fixed label. Any other tab is ignored.
     */
    public fun onTabSelected(tab: TopNavigationBar.Tab) {
        when (tab) {
            TopNavigationBar.Tab.PRELOADED -> {
                preloader.preload()
                logTab("Preload Classes")
            }
            TopNavigationBar.Tab.BOOKMARKED -> {
                navigator.navigate(NavigationSource.OnDemandLibrary)
                logTab("Bookmarked")
            }
            TopNavigationBar.Tab.STACKS -> {
                stackRouter.navigate(NavigationSource.OnDemandLibrary)
                logTab("Stacked Classes")
            }
            TopNavigationBar.Tab.SCHEDULED -> {
                openSchedule(NavigationSource.OnDemandLibrary)
                logTab("Your Schedule")
            }
            else -> { /* do nothing */
            }
        }
    }

    // Opens the schedule, or its empty form when there is no positive count.
    private fun openSchedule(source: NavigationSource) {
        // Only the first current value of the tab count is read. For example, a count of 3 opens
        // the schedule, while 0, a negative count or a missing value (null) opens the empty form.
        scope.launch(dispatchers.io()) {
            val count = dataOrNull(configRepository.tabCount().first())
            if (count != null && count > 0) {
                scheduleNavigator.showSchedule(source)
            } else {
                scheduleNavigator.showEmptySchedule(source)
            }
        }
    }

    /**
     * The event always records the on-demand library as its source, whichever screen calls it.
     */
    private fun logTab(name: String) {
        analytics.trackEvent(TabClickedEvent(NavigationSource.OnDemandLibrary, name))
    }

    /**
     * Emits the login state, taken from the auth state when the presenter is built.
     */
    public fun tabsLoaded(): Flow<Boolean> = loggedInFlow

    public fun tierFlow(): SharedFlow<TabType> = tierFlow

    public fun selectedTabValue(): Flow<Int> = tabFlow

    public fun tabSelectionFlow(): Flow<Int> = selectedTabFlow

    public fun currentPage(): StateFlow<Int> = tierCountState

    public fun onCircuitsTooltipShown() {
        scope.launch {
            circuitsTutorialHelper.markCircuitsTooltipAsSeen()
        }
    }

    /**
     * The result is recomputed whenever the seen state or eligibility emits, and the feature flag
     * is checked on each recomputation. For example, with the flag on, an unseen tooltip with
     * eligibility true yields false.
     */
    public fun updateCircuitsTooltip(): Flow<Boolean> {
        val tooltipSeen = circuitsTutorialHelper.hasUserSeenCircuitsTooltip()
        return tooltipSeen.combine(membershipRepository.tierEligibilityFlow()) { seen, tierEligible ->
            // The tooltip shows only while it hasn't been seen; with membership tiers enabled the tier flow must be false too.
            if (isMembershipTierEnabled(featureFlags)) !seen && !tierEligible else !seen
        }
    }

    public fun scrollToTop() {
        // Reads the page index at call time. Tab types other than on-demand and circuits do not
        // scroll.
        when (tiers[tierCount.value].type) {
            TabType.OnDemand() -> onDemandScroller.scrollToTop()
            TabType.Circuits() -> scroller.scrollToTop()
            else -> {}
        }
    }

    public fun refreshTabCount() {
        // Only asks the config repository to refresh. Any new count arrives through the tab-count
        // flows.
        configRepository.refresh()
    }

    public fun selectTab(type: TabType?) {
        tierRepository.select(type)
    }

    public fun reportError(message: String?) {
        logger.report(message)
    }

    public fun handleLink(link: String?) {
        linkHandler.handle(link)
    }

    public fun navigateTo(source: NavigationSource?) {
        navigationRouter.navigate(source)
    }

    public fun navigateToHome(source: NavigationSource) {
        navigationRouter.navigateHome(source)
    }

    public fun navigateToSearch(source: NavigationSource?) {
        navigationRouter.navigateToSearch(source)
    }

    public fun onSchedule() {
        // Only tracks the navigation, always with the on-demand library as its source. It does not
        // open the schedule.
        navigationTracker.track(NavigationSource.OnDemandLibrary)
    }
}
