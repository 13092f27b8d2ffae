/*
 * Turns metrics screen events into an immutable MetricsViewState held by a MetricsStore. start
 * subscribes to many UserManager event flows and sends each emitted event through onEvent to the
 * store's dispatch. It also hands the store the reduce function, which maps a current state and an
 * event to the next state. reduce picks one helper per event type; each helper returns a copy with
 * only the affected tiles changed, while sensor events ask the store to act and keep the state.
 * Experiment flags and the target tile span are read once at construction, so they apply for this
 * instance's whole lifetime.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import timber.log.Timber

class MetricsStateManager @Inject constructor(
    private val reducer: MetricsStore,
    private val tracker: MetricsTracker,
    private val userManager: UserManager,
    private val experimentManager: ExperimentManager,
    private val mapLoader: MapLoader,
    private val initialStateFactory: InitialStateFactory,
    private val mapTypeProvider: ResourceProvider,
    private val performanceSender: PerformanceSender
) {
    /**
     * Read once when the instance is built; decides whether start subscribes to target metric
     * events at all.
     */
    private val isNewFlowValidationsEnabled = this.experimentManager.isEnabled(
        Experiments.getHoneycrispApple()
    )
    /**
     * Both experiments must be enabled; this gates the chart selection subscription in start.
     */
    private val isLibrarySourceOptimizationEnabled =
        this.experimentManager.isEnabled(Experiments.getGoldengalaApple()) &&
            this.experimentManager.isEnabled(Experiments.getMochi())
    /**
     * Column span applied to every target metric tile, read once from an integer resource.
     */
    private val itemOrName = this.mapTypeProvider.getInteger(
        MetricsR.integer.target_metric_tile_span
    )
    /**
     * Decides whether the compact target tile is shown when one or two target metrics are
     * available.
     */
    private val isMatchingAddressValidationEnabled =
        this.experimentManager.isEnabled(Experiments.getMatchingAddressValidation())

    /**
     * Captured once from the store; viewState() always returns this same flow instance.
     */
    private val viewStateFlow: StateFlow<MetricsViewState> = this.reducer.viewState

    /**
     * Entry point for events from the subscriptions in start and from any other caller; it only
     * forwards to the store's dispatch.
     */
    suspend fun onEvent(event: MetricsEvent) {
        this.reducer.dispatch(event)
    }

    fun viewState(): StateFlow<MetricsViewState> =
        viewStateFlow

    // Starts the store with this reducer and forwards the user manager's events to it.
    fun start(coroutineScope: CoroutineScope) {
        // The lambda passed here is how the store gets its reducer: given the current state and an
        // event, reduce returns the next state.
        this.reducer.start(coroutineScope) { currentViewState, event ->
            reduce(currentViewState, event)
        }
        // Each subscription is launched in the given scope, so it lives until that scope is
        // cancelled; the code sets no ordering between events coming from different flows.
        this.userManager.overviewEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.summaryAccessEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.historyAccessEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.trendsAccessEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.zonesAccessEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.mapDataEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.mapPreviewEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.mapTileEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.mapRequestEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.totalEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.detailsEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.tileVisibilityEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.comparisonEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.chartDataEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.locationPermissionEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.secondaryStatEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.primaryStatEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        this.userManager.extraStatEvents().onEach {
            onEvent(it)
        }.launchIn(coroutineScope)
        // Subscribed only when the flag was on at construction; distinctUntilChanged drops an
        // event equal to the one just before it, so repeated identical target metrics do not reach
        // the reducer again.
        if (this.isNewFlowValidationsEnabled) {
            this.userManager.targetMetricsEvents().distinctUntilChanged().onEach {
                onEvent(it)
            }.launchIn(coroutineScope)
        }
        // Same pattern for chart selection: consecutive equal selections are dropped, and nothing
        // is collected unless both experiments were enabled.
        if (this.isLibrarySourceOptimizationEnabled) {
            this.userManager.chartSelectionEvents().distinctUntilChanged().onEach {
                onEvent(it)
            }.launchIn(coroutineScope)
        }
    }

    private fun reduce(currentViewState: MetricsViewState, event: MetricsEvent): MetricsViewState {
        // Logs the full state and event at debug level on every reduction.
        Timber.d("viewStateEventReducer() called with: currentViewState = $currentViewState, event = $event")
        // Because this when is used as an expression with no else branch, it must cover every
        // MetricsEvent case, so a new event type needs a branch here.
        return when (event) {
            is MetricsEvent.OverviewLoaded -> currentViewState.withOverview(event)
            is MetricsEvent.SummaryAccessChanged -> currentViewState.withSummaryAccess(event)
            is MetricsEvent.HistoryAccessChanged -> currentViewState.withHistoryAccess(event)
            is MetricsEvent.TrendsAccessChanged -> currentViewState.withTrendsAccess(event)
            is MetricsEvent.ZonesAccessChanged -> currentViewState.withZonesAccess(event)
            is MetricsEvent.ConnectHeartRateMonitorClicked -> {
                // Sensor clicks only ask the store to act and return the state unchanged; the
                // heart rate button maps to a fixed sensor type, the generic one uses the event's.
                this.reducer.connectSensor(SensorType.HEART_RATE_MONITOR)
                currentViewState
            }
            is MetricsEvent.ConnectSensorClicked -> {
                this.reducer.connectSensor(event.sensorType)
                currentViewState
            }
            MetricsEvent.ManageSensorsClicked -> {
                this.reducer.openSensorSettings()
                currentViewState
            }
            is MetricsEvent.MapDataLoaded -> currentViewState.withMapData(event)
            is MetricsEvent.MapPreviewLoaded -> currentViewState.withMapPreview(event)
            is MetricsEvent.MapTileClicked -> currentViewState.onMapTileClicked(event, this.tracker)
            is MetricsEvent.MapRequested -> currentViewState.withMapRequest(event, this.mapLoader)
            is MetricsEvent.TotalChanged -> currentViewState.withTotal(event)
            is MetricsEvent.DetailsLoaded -> currentViewState.withDetails(event)
            is MetricsEvent.TileVisibilityChanged -> currentViewState.withTileVisibility(event)
            is MetricsEvent.ComparisonLoaded -> currentViewState.withComparison(event)
            is MetricsEvent.ChartDataLoaded -> currentViewState.withChartData(event)
            // Matched by equality since this event carries no data.
            MetricsEvent.LocationPromptDismissed -> currentViewState.withLocationPromptDismissed()
            is MetricsEvent.LocationPermissionChanged -> currentViewState.withLocationPermission(event)
            is MetricsEvent.ChartSelectionChanged -> currentViewState.withChartSelection(event)
            is MetricsEvent.TargetMetricsChanged -> currentViewState.withTargetMetrics(event)
            is MetricsEvent.PrimaryStatChanged -> currentViewState.withPrimaryStat(event)
            is MetricsEvent.SecondaryStatChanged -> currentViewState.withSecondaryStat(event)
            is MetricsEvent.ExtraStatChanged -> currentViewState.withExtraStat(event)
        }
    }

    /**
     * Replaces the header's title, overview and click handler while keeping its other fields;
     * performanceSender.send() runs on each click, not when the state is reduced.
     */
    private fun MetricsViewState.withOverview(event: MetricsEvent.OverviewLoaded): MetricsViewState {
        val header = this.header
        val title = mapTypeProvider.getString(MetricsR.string.inclass_metrics_your_metrics)
        val overview = event.overview
        val onClick = { performanceSender.send() }
        return copy(header = header.copy(title = title, overview = overview, onClick = onClick))
    }

    /**
     * Example: feature enabled, locked and wide gives a visible placeholder with span 2 and a
     * hidden summary; with the feature disabled the placeholder is also visible, unlike history,
     * where a disabled feature hides both.
     */
    private fun MetricsViewState.withSummaryAccess(event: MetricsEvent.SummaryAccessChanged): MetricsViewState {
        // The placeholder is shown instead of the summary unless the feature is enabled and unlocked.
        val placeholder = summaryPlaceholder.copy(
            isVisible = !event.isFeatureEnabled || !event.isUnlocked,
            span = if (event.isWide) 2 else 1
        )
        val isSummaryVisible = event.isFeatureEnabled && event.isUnlocked
        return copy(
            summary = summary.copy(isVisible = isSummaryVisible),
            summaryPlaceholder = placeholder
        )
    }

    /**
     * The placeholder needs the factory switch, an enabled feature and a locked state; the history
     * tile needs an enabled and unlocked feature, so a disabled feature hides both.
     */
    private fun MetricsViewState.withHistoryAccess(event: MetricsEvent.HistoryAccessChanged): MetricsViewState {
        val placeholder = historyPlaceholder.copy(
            isVisible = initialStateFactory.isHistoryPlaceholderEnabled() &&
                event.isFeatureEnabled && !event.isUnlocked
        )
        val isHistoryVisible = event.isFeatureEnabled && event.isUnlocked
        return copy(
            history = history.copy(isVisible = isHistoryVisible),
            historyPlaceholder = placeholder
        )
    }

    /**
     * Only the placeholder changes here; the trends tile's own visibility is left as it was, and
     * withZonesAccess below follows the same rule.
     */
    private fun MetricsViewState.withTrendsAccess(event: MetricsEvent.TrendsAccessChanged): MetricsViewState {
        val isPlaceholderVisible = initialStateFactory.arePlaceholdersEnabled() &&
            event.isFeatureEnabled && !event.isUnlocked
        return copy(trendsPlaceholder = trendsPlaceholder.copy(isVisible = isPlaceholderVisible))
    }

    private fun MetricsViewState.withZonesAccess(event: MetricsEvent.ZonesAccessChanged): MetricsViewState {
        val isPlaceholderVisible = initialStateFactory.arePlaceholdersEnabled() &&
            event.isFeatureEnabled && !event.isUnlocked
        return copy(zonesPlaceholder = zonesPlaceholder.copy(isVisible = isPlaceholderVisible))
    }

    /**
     * Stored as text, so a total of 42 becomes "42".
     */
    private fun MetricsViewState.withTotal(event: MetricsEvent.TotalChanged): MetricsViewState {
        return copy(totalStat = totalStat.copy(value = event.total.toString()))
    }

    private fun MetricsViewState.withDetails(event: MetricsEvent.DetailsLoaded): MetricsViewState {
        return copy(details = details.copy(title = event.title, subtitle = event.subtitle))
    }

    /**
     * Most flags come straight from the event, but the location prompt stays hidden once it has
     * been dismissed.
     */
    private fun MetricsViewState.withTileVisibility(event: MetricsEvent.TileVisibilityChanged): MetricsViewState {
        val updatedChart = chart.copy(isVisible = event.showChart)
        val updatedDetails = details.copy(isVisible = event.showDetails)
        val updatedComparison = comparison.copy(isVisible = event.showComparison)
        val updatedTotalStat = totalStat.copy(isVisible = event.showTotal)
        val updatedLocationPrompt = locationPrompt.copy(
            isVisible = event.showLocationPrompt && !locationPrompt.isDismissed
        )
        // A stat tile is hidden while the matching target metric tile is shown.
        val updatedSecondaryStat = secondaryStat.copy(
            isVisible = event.showSecondaryStat && !secondaryTarget.isVisible
        )
        // Stat visibility reads target tile visibility from the current state, and
        // withTargetMetrics does not recompute it, so stat tiles keep the values set here until
        // the next TileVisibilityChanged.
        val updatedPrimaryStat = primaryStat.copy(
            isVisible = event.showPrimaryStat && !primaryTarget.isVisible
        )
        // The extra stat has no target tile and follows its flag alone.
        val updatedExtraStat = extraStat.copy(isVisible = event.showExtraStat)
        return copy(
            chart = updatedChart,
            comparison = updatedComparison,
            details = updatedDetails,
            totalStat = updatedTotalStat,
            locationPrompt = updatedLocationPrompt,
            secondaryStat = updatedSecondaryStat,
            primaryStat = updatedPrimaryStat,
            extraStat = updatedExtraStat
        )
    }

    private fun MetricsViewState.withComparison(event: MetricsEvent.ComparisonLoaded): MetricsViewState {
        return copy(comparison = comparison.copy(current = event.current, previous = event.previous))
    }

    private fun MetricsViewState.withChartData(event: MetricsEvent.ChartDataLoaded): MetricsViewState {
        return copy(chart = chart.copy(entries = event.entries))
    }

    /**
     * Setting isDismissed makes later TileVisibilityChanged events keep the prompt hidden.
     */
    private fun MetricsViewState.withLocationPromptDismissed(): MetricsViewState {
        return copy(locationPrompt = locationPrompt.copy(isVisible = false, isDismissed = true))
    }

    /**
     * Only the title resource changes: isApproximate true picks the MetricsR string, false the
     * CoreR one.
     */
    private fun MetricsViewState.withLocationPermission(event: MetricsEvent.LocationPermissionChanged): MetricsViewState {
        val titleRes = if (!event.isApproximate) {
            CoreR.string.inclass_metrics_location_prompt_tile_title
        } else {
            MetricsR.string.inclass_metrics_precise_location_prompt_tile_title
        }
        return copy(locationPrompt = locationPrompt.copy(titleRes = titleRes))
    }

    private fun MetricsViewState.withChartSelection(event: MetricsEvent.ChartSelectionChanged): MetricsViewState {
        return copy(chart = chart.copy(selectedIndex = event.selectedIndex))
    }

    private fun MetricsViewState.withTargetMetrics(event: MetricsEvent.TargetMetricsChanged): MetricsViewState {
        // Any value other than TargetMetrics.Available hides all three target tiles.
        val targetMetrics = event.targetMetrics
        return if (targetMetrics is TargetMetrics.Available) {
            // One or two target metrics get their own tiles; any other count hides them.
            when (targetMetrics.metrics.size) {
                // Primary and compact target tiles get metrics[0]; the secondary tile is hidden.
                1 -> withSingleTargetMetric(targetMetrics)
                // Example: a list of 0 or 3 metrics falls to the else branch and hides every
                // target tile.
                2 -> withTwoTargetMetrics(targetMetrics)
                else -> withoutTargetMetrics()
            }
        } else {
            withoutTargetMetrics()
        }
    }

    /**
     * Only visibility is cleared; metric, span and highlight keep their last values for the next
     * time the tiles are shown.
     */
    private fun MetricsViewState.withoutTargetMetrics(): MetricsViewState {
        return copy(
            primaryTarget = primaryTarget.copy(isVisible = false),
            secondaryTarget = secondaryTarget.copy(isVisible = false),
            compactTarget = compactTarget.copy(isVisible = false)
        )
    }

    /**
     * The primary tile is always shown here, while the compact one depends on
     * isMatchingAddressValidationEnabled; both use the itemOrName span.
     */
    private fun MetricsViewState.withSingleTargetMetric(targetMetrics: TargetMetrics.Available): MetricsViewState {
        return copy(
            primaryTarget = primaryTarget.copy(
                isVisible = true,
                span = itemOrName,
                isHighlighted = targetMetrics.isHighlighted(),
                metric = targetMetrics.metrics[0]
            ),
            secondaryTarget = secondaryTarget.copy(isVisible = false),
            compactTarget = compactTarget.copy(
                isVisible = isMatchingAddressValidationEnabled,
                span = itemOrName,
                isHighlighted = targetMetrics.isHighlighted(),
                metric = targetMetrics.metrics[0]
            )
        )
    }

    /**
     * With two metrics, metrics[0] feeds the primary and compact tiles and metrics[1] the
     * secondary tile; all three share the itemOrName span and the same highlight value.
     */
    private fun MetricsViewState.withTwoTargetMetrics(targetMetrics: TargetMetrics.Available): MetricsViewState {
        val primary = primaryTarget.copy(
            isVisible = true,
            span = itemOrName,
            isHighlighted = targetMetrics.isHighlighted(),
            metric = targetMetrics.metrics[0]
        )
        val compact = compactTarget.copy(
            isVisible = isMatchingAddressValidationEnabled,
            span = itemOrName,
            isHighlighted = targetMetrics.isHighlighted(),
            metric = targetMetrics.metrics[0]
        )
        return copy(
            primaryTarget = primary,
            secondaryTarget = secondaryTarget.copy(
                isVisible = true,
                span = itemOrName,
                isHighlighted = targetMetrics.isHighlighted(),
                metric = targetMetrics.metrics[1]
            ),
            compactTarget = compact
        )
    }

    /**
     * The three stat updaters below only set the value; visibility is decided by
     * withTileVisibility.
     */
    private fun MetricsViewState.withSecondaryStat(event: MetricsEvent.SecondaryStatChanged): MetricsViewState {
        return copy(secondaryStat = secondaryStat.copy(value = event.value))
    }

    private fun MetricsViewState.withPrimaryStat(event: MetricsEvent.PrimaryStatChanged): MetricsViewState {
        return copy(primaryStat = primaryStat.copy(value = event.value))
    }

    private fun MetricsViewState.withExtraStat(event: MetricsEvent.ExtraStatChanged): MetricsViewState {
        return copy(extraStat = extraStat.copy(value = event.value))
    }
}
