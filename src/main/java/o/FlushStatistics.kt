/*
 * Keeps the selected tab index and the tab list, and combines the index with two feature flags
 * into a per-tab value. Tabs start from a default list and switch to a second list only when a
 * tier check returns true within one second. Top navigation clicks each call their own navigator
 * and then send an analytics event. Tooltip visibility merges the circuits tooltip state with the
 * tier tooltip state. The remaining methods pass their arguments straight to injected
 * collaborators.
 */
package o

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
import shared.AnalyticsTracker as SimpleModule
import javax.inject.Inject

class FlushStatistics @Inject constructor(
    private val cache: readBinaryValue,
    private val bookmarks: getValueAsInt,
    private val stacks: withConfig,
    private val scheduleNavigator: propertyNamingStrategy,
    preferences: removeSoftRefsClearedByGc,
    private val tokenSource: TokenSource,
    private val membership: setPolymorphicTypeValidator,
    private val analytics: SimpleModule,
    @isParameterRequired(values = "on_demand") private val onDemandFeature: FeatureFlag,
    @isParameterRequired(values = "circuits") private val circuitsFeature: FeatureFlag,
    private val tooltips: onClose,
    private val tierPresenter: getByteCount,
    private val storage: Storage,
    private val contentStore: excludeNonBufferFiles,
    private val dispatchers: asArraySerializer,
    private val tutorialHelper: CircuitsTutorialHelper,
    private val router: buildAnimatedImageFactory,
    private val navigationTracker: NavigationTracker,
    private val tierRepository: loadLibraryBySoNameImpl,
    private val entitlements: _createAndCache2
) : isTransferable() {

    /**
     * Starts at index 0 and changes only through INotificationSideChannel(type); tryEmit on a
     * MutableStateFlow always succeeds, so no selection is dropped.
     */
    private val _selectedClassCategoryTabType: MutableStateFlow<Int> = MutableStateFlow(0)

    @get:JvmName("cancelAll")
    val selectedClassCategoryTabType: StateFlow<Int> = _selectedClassCategoryTabType.asStateFlow()

    // Picks the on demand or circuits value depending on the kind of the selected tab
    @get:JvmName("asBinder")
    val showFullScreenLoading: Flow<Int> =
        combine(
            selectedClassCategoryTabType, onDemandFeature.INotificationSideChannel(), circuitsFeature.INotificationSideChannel()
        ) { currentTabPosition, onDemandEnabled, circuitsEnabled ->
            when (tabs[currentTabPosition].values()) {
                // The tab kind is read from tabs when the combine runs, so a later swap of the tab
                // list affects the next emission; the index must stay within tabs or the lookup
                // throws.
                hasCurrentToken.INotificationSideChannel() -> {
                    onDemandEnabled
                }

                hasCurrentToken.values() -> {
                    circuitsEnabled
                }

                else -> {
                    // Tabs of any other kind give 0 whatever the flags are.
                    0
                }
            }
        }

    val weSyncEnabled: Flow<Boolean> = preferences.valueOf()

    @get:JvmName("asInterface")
    val firstRefresh: SharedFlow<hasCurrentToken> = tokenSource.cancel()

    /**
     * Default list, replaced only by the suspend INotificationSideChannel() when the tier check
     * returns true.
     */
    private var tabs: List<FlushReason> = FlushReason.cancel.values()

    @get:JvmName("valueOf")
    val hasClasses: Flow<Int> = getExtraMapOnFailure.cancelAll(membership.asInterface()).distinctUntilChanged()

    /**
     * Read once at construction, so a later change to this entitlement does not affect tab loading
     * for this instance.
     */
    private val tvWebSearchEnabled: Boolean = entitlements.cancel(_handleUnknownValueDeserializer.onConnected())

    /**
     * Returns the available tabs, switching to the tier tab list when the tier check succeeds in time.
     */
    suspend fun INotificationSideChannel(): List<FlushReason> {
        if (tvWebSearchEnabled) {
            try {
                // A false result leaves tabs unchanged; a check running past 1000 ms throws
                // TimeoutCancellationException, caught below, while any other exception propagates
                // to the caller.
                if (withTimeout(1000L) { tierRepository.cancelAll() }) {
                    tabs = FlushReason.cancel.INotificationSideChannel()
                }
            } catch (e: TimeoutCancellationException) {
                // On timeout the current tabs are kept
                Timber.e("Unable to retrieve membership tier info in time for rendering view pager tabs: %s", e.toString())
            }
        }

        return tabs
    }

    /**
     * No range check here; an index outside tabs fails later, in the combine above or in
     * handleSelectedTabAction.
     */
    fun INotificationSideChannel(type: Int) {
        _selectedClassCategoryTabType.tryEmit(type)
    }

    /**
     * Handles a click on a top navigation item and tracks it.
     *
     * @param item the clicked top navigation item
     */
    fun values(item: TopNavigationBar.valueOf) {
        when (item) {
            // Each branch runs its navigation first and then tracks the event; items not listed do
            // nothing and send no event.
            TopNavigationBar.valueOf.PRELOADED -> {
                cache.cancel()
                cancel("Preload Classes")
            }
            TopNavigationBar.valueOf.BOOKMARKED -> {
                bookmarks.cancel(NavigationSource.OnDemandLibrary)
                cancel("Bookmarked")
            }
            TopNavigationBar.valueOf.STACKS -> {
                stacks.cancel(NavigationSource.OnDemandLibrary)
                cancel("Stacked Classes")
            }
            TopNavigationBar.valueOf.SCHEDULED -> {
                // Scheduling is decided asynchronously by the private helper, so the analytics
                // event below may be sent before navigation happens.
                INotificationSideChannel(NavigationSource.OnDemandLibrary)
                cancel("Your Schedule")
            }
            else -> Unit
        }
    }

    fun showTooltips(): Flow<Boolean> = tutorialHelper.hasUserSeenCircuitsTooltip().combine(
        tierRepository.valueOf()
    ) { hasSeen, isTiersTooltipVisible ->
        // When the flag is on, only show if the tiers tooltip is not visible
        if (entitlements.values(_handleUnknownValueDeserializer.tooltipFlag() as FileSerializer)) {
            // With the flag on, hasSeen false and the tier tooltip visible gives false; with the
            // flag off the same input gives true.
            !hasSeen && !isTiersTooltipVisible
        } else {
            !hasSeen
        }
    }

    fun getInterfaceDescriptor() {
        // Fire and forget: the method returns before the tooltip is marked as seen.
        ScopeProvider.cancel(this).launch {
            tutorialHelper.markCircuitsTooltipAsSeen()
        }
    }

    private fun INotificationSideChannel(navSource: NavigationSource) {
        ScopeProvider.cancel(this).launch(dispatchers.INotificationSideChannel()) {
            // Takes only the current membership value; the cast throws ClassCastException if that
            // value is not a BeanPropertyFilter.
            val filter = membership.asInterface().first() as BeanPropertyFilter
            val count = isUnwrapping.cancel(filter) as Int?
            if ((count ?: 0) > 0) {
                scheduleNavigator.cancel(navSource)
            } else {
                scheduleNavigator.INotificationSideChannel(navSource)
            }
        }
    }

    private fun cancel(name: String) {
        // Every event uses the OnDemandLibrary source, whichever item was clicked.
        analytics.trackEvent(KeyDeserializers(NavigationSource.OnDemandLibrary, name))
    }

    fun valueOf(scheduleRequestMetadata: hasCurrentToken?) {
        tokenSource.values(scheduleRequestMetadata)
    }

    fun values() {
        membership.INotificationSideChannel()
    }

    fun handleSelectedTabAction() {
        // Uses the current tab list with the selected index; tab kinds other than the two listed
        // trigger no action.
        when (tabs[selectedClassCategoryTabType.value].values()) {
            hasCurrentToken.INotificationSideChannel() -> tooltips.valueOf()
            hasCurrentToken.values() -> tierPresenter.cancel()
        }
    }

    fun valueOf(workoutSlug: String?) {
        storage.values(workoutSlug)
    }

    fun INotificationSideChannel(workoutSlug: String?) {
        contentStore.values(workoutSlug)
    }

    /**
     * This method and the two below differ only in which navigationTracker method they call; the
     * nullable ones pass null through unchanged.
     */
    fun cancelAll(source: NavigationSource?) {
        navigationTracker.cancel(source)
    }

    fun cancel(source: NavigationSource) {
        navigationTracker.valueOf(source)
    }

    fun valueOf(source: NavigationSource?) {
        navigationTracker.values(source)
    }

    fun navigateFromOnDemandLibrary() {
        // Always routes with OnDemandLibrary as the source.
        router.values(NavigationSource.OnDemandLibrary)
    }

    companion object values
}
