/*
 * Builds the metrics screen state by turning events into new immutable view states. The store held
 * in loginLogger owns the state flow exposed as viewState, and start hands it
 * viewStateEventReducer. start then launches one collector per data-source event stream, and each
 * collector feeds onEvent, which forwards to the store's dispatch. Two feature toggles and a span
 * resource are read once at construction and stay fixed for the holder's lifetime.
 */
package metrics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import javax.inject.Inject as Injectable

/**
 * All dependencies are injected; eventSource is used only during construction to read the toggles
 * and is not kept as a field.
 */
class MetricsStateHolder @Injectable constructor(
    private val loginLogger: MetricsStore,
    private val bitmapPrepareProducer: ValueFormatter,
    private val suggestions: MetricsDataSource,
    eventSource: FeatureToggles,
    private val callbackManager: TileCallbacks,
    private val poolInvalidSize: Availability.Checker,
    private val serializer: ResourceProvider,
    private val defaultVal: MetricsNavigator
) {

    /**
     * Read once and never re-read, so a toggle change after construction has no effect; it gates
     * both the secondary tile and the secondary prompt.
     */
    private val flag1: Boolean = eventSource.isEnabled(MetricsFeatures.extendedTiles())
    /**
     * Read once; when false, start never collects target events, so target tiles change only if
     * some other caller dispatches TargetsLoaded through onEvent.
     */
    private val flag2: Boolean = eventSource.isEnabled(MetricsFeatures.targetTiles())
    /**
     * Span given to every visible target tile, unlike the primary and secondary tiles, which take
     * span 1 or 2 from isWide.
     */
    private val span: Int = serializer.getInteger(R.integer.target_metric_tile_span)

    /**
     * This is the store's own flow; the holder keeps no separate copy of the state.
     */
    val viewState: StateFlow<MetricsViewState> = loginLogger.state

    /**
     * Public entry point that every collector in start also uses; it suspends for as long as the
     * store's dispatch does.
     */
    suspend fun onEvent(event: MetricsEvent) {
        loginLogger.dispatch(event)
    }

    /**
     * Maps one event to the next state without mutating the input. Each branch either copies the
     * state through a reduce helper or, for refresh, retry and clear, calls the store and returns
     * the current state unchanged.
     */
    private fun viewStateEventReducer(currentViewState: MetricsViewState, event: MetricsEvent): MetricsViewState {
        var res = currentViewState
        // Debug log of each state and event passed in.
        Timber.Forest.d("viewStateEventReducer() called with: currentViewState = $currentViewState, event = $event")
        when (event) {
            is MetricsEvent.HeaderLoaded -> {
                res = reduceHeaderLoaded(res, event)
            }
            is MetricsEvent.PrimaryTilesChanged -> {
                res = reducePrimaryTilesChanged(res, event)
            }
            is MetricsEvent.SecondaryTilesChanged -> {
                res = reduceSecondaryTilesChanged(res, event)
            }
            is MetricsEvent.RefreshRequested -> {
                // This is a side effect only, so res stays the current state.
                loginLogger.refresh()
            }
            is MetricsEvent.RetryRequested -> {
                loginLogger.retry()
            }
            // Matched by equality rather than by type, since the reducer reads no fields from this
            // event.
            MetricsEvent.ClearRequested -> {
                loginLogger.clear()
            }
            is MetricsEvent.ProgressLoaded -> {
                res = reduceProgressLoaded(res, event)
            }
            is MetricsEvent.HistoryLoaded -> {
                res = reduceHistoryLoaded(res, event)
            }
            is MetricsEvent.ReadingsLoaded -> {
                res = reduceReadingsLoaded(res, event, bitmapPrepareProducer)
            }
            is MetricsEvent.ActionsLoaded -> {
                res = reduceActionsLoaded(res, event, callbackManager)
            }
            is MetricsEvent.SummaryLoaded -> {
                res = reduceSummaryLoaded(res, event)
            }
            is MetricsEvent.SecondValueLoaded -> {
                res = reduceSecondValueLoaded(res, event)
            }
            is MetricsEvent.VisibilityChanged -> {
                res = reduceVisibilityChanged(res, event)
            }
            is MetricsEvent.FirstValueLoaded -> {
                res = reduceFirstValueLoaded(res, event)
            }
            is MetricsEvent.CounterDetailLoaded -> {
                res = reduceCounterDetailLoaded(res, event)
            }
            MetricsEvent.LocationPromptDismissed -> {
                res = reduceLocationPromptDismissed(res)
            }
            is MetricsEvent.LocationAccuracyChanged -> {
                res = reduceLocationAccuracyChanged(res, event)
            }
            is MetricsEvent.CountLoaded -> {
                res = reduceCountLoaded(res, event)
            }
            is MetricsEvent.TargetsLoaded -> {
                res = reduceTargetsLoaded(res, event)
            }
        }
        return res
    }

    /**
     * Hands the reducer to the store before launching any collector, so events from the data
     * source reach a store that already has it. Every collector runs in the given scope and ends
     * when that scope is cancelled.
     */
    fun start(scope: CoroutineScope) {
        loginLogger.start(scope, ::viewStateEventReducer)
        suggestions.headerEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.primaryTileEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.secondaryTileEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.progressEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.historyEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.readingEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.actionEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.summaryEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.secondValueEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.visibilityEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.firstValueEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.counterDetailEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.locationAccuracyEvents().onEach { onEvent(it) }.launchIn(scope)
        suggestions.countEvents().onEach { onEvent(it) }.launchIn(scope)
        if (flag2) {
            // Only target events are deduplicated, so a status equal to the one just before it is
            // dropped and causes no reduction.
            suggestions.targetEvents().distinctUntilChanged().onEach { onEvent(it) }.launchIn(scope)
        }
    }

    /**
     * The title is fixed and only the value comes from the event. Each HeaderLoaded installs a new
     * click lambda that calls the navigator when clicked.
     */
    private fun reduceHeaderLoaded(state: MetricsViewState, event: MetricsEvent.HeaderLoaded): MetricsViewState {
        return state.copy(
            header = state.header.copy(
                title = UiText.of(R.string.inclass_metrics_your_metrics),
                value = event.value,
                onClick = { defaultVal.openYourMetrics() }
            )
        )
    }

    /**
     * Tile and prompt visibility are always complements: the prompt shows only when the feature is
     * supported and needs setup, and otherwise the tile shows, even when unsupported. For example,
     * isSupported=true with needsSetup=true shows the prompt and hides the tile, while
     * isSupported=false shows the tile. A wide event gives span 2, otherwise span 1.
     */
    private fun reducePrimaryTilesChanged(state: MetricsViewState, event: MetricsEvent.PrimaryTilesChanged): MetricsViewState {
        return state.copy(
            primaryMetric = state.primaryMetric.copy(
                isVisible = !(event.isSupported && event.needsSetup),
                span = if (event.isWide) 2 else 1
            ),
            primaryPrompt = state.primaryPrompt.copy(
                isVisible = event.isSupported && event.needsSetup
            )
        )
    }

    /**
     * Unlike the primary pair, both can be hidden: with flag1 off or isSupported false, neither
     * shows. The tile also needs the availability checker, consulted on each event, while the
     * prompt ignores it. For example, supported with no setup needed but the checker returning
     * false hides both.
     */
    private fun reduceSecondaryTilesChanged(state: MetricsViewState, event: MetricsEvent.SecondaryTilesChanged): MetricsViewState {
        return state.copy(
            secondaryMetric = state.secondaryMetric.copy(
                isVisible = flag1 && poolInvalidSize.isAvailable() && event.isSupported && !event.needsSetup,
                span = if (event.isWide) 2 else 1
            ),
            secondaryPrompt = state.secondaryPrompt.copy(
                isVisible = flag1 && event.isSupported && event.needsSetup
            )
        )
    }

    /**
     * Stores the summary in its string form, whatever its type.
     */
    private fun reduceSummaryLoaded(state: MetricsViewState, event: MetricsEvent.SummaryLoaded): MetricsViewState {
        return state.copy(
            summary = state.summary.copy(
                text = event.summary.toString()
            )
        )
    }

    private fun reduceFirstValueLoaded(state: MetricsViewState, event: MetricsEvent.FirstValueLoaded): MetricsViewState {
        return state.copy(
            firstValue = state.firstValue.copy(
                value = event.value,
                label = event.label
            )
        )
    }

    private fun reduceSecondValueLoaded(state: MetricsViewState, event: MetricsEvent.SecondValueLoaded): MetricsViewState {
        return state.copy(
            secondValue = state.secondValue.copy(
                value = event.value,
                label = event.label
            )
        )
    }

    /**
     * Each flag from the event replaces the matching element's visibility outright, while value
     * fields set by other events are kept by copy.
     */
    private fun reduceVisibilityChanged(state: MetricsViewState, event: MetricsEvent.VisibilityChanged): MetricsViewState {
        return state.copy(
            counter = state.counter.copy(
                isVisible = event.counterVisible
            ),
            secondValue = state.secondValue.copy(
                isVisible = event.secondValueVisible
            ),
            firstValue = state.firstValue.copy(
                isVisible = event.firstValueVisible
            ),
            summary = state.summary.copy(
                isVisible = event.summaryVisible
            ),
            // A dismissed location prompt stays hidden
            locationPrompt = state.locationPrompt.copy(
                isVisible = event.locationPromptVisible && !state.locationPrompt.isDismissed
            )
        )
    }

    /**
     * Sets a sticky flag: no reducer here clears isDismissed, so later VisibilityChanged events
     * keep the prompt hidden.
     */
    private fun reduceLocationPromptDismissed(state: MetricsViewState): MetricsViewState {
        return state.copy(
            locationPrompt = state.locationPrompt.copy(
                isVisible = false,
                isDismissed = true
            )
        )
    }

    private fun reduceCounterDetailLoaded(state: MetricsViewState, event: MetricsEvent.CounterDetailLoaded): MetricsViewState {
        return state.copy(
            counter = state.counter.copy(
                detail = event.detail
            )
        )
    }

    /**
     * Only the title resource changes: precise accuracy picks the module's string, otherwise the
     * shared CommonR one. Visibility is left to VisibilityChanged and dismissal.
     */
    private fun reduceLocationAccuracyChanged(state: MetricsViewState, event: MetricsEvent.LocationAccuracyChanged): MetricsViewState {
        return state.copy(
            locationPrompt = state.locationPrompt.copy(
                titleRes = when {
                    event.isPrecise -> R.string.inclass_metrics_precise_location_prompt_tile_title
                    else -> CommonR.string.inclass_metrics_location_prompt_tile_title
                }
            )
        )
    }

    private fun reduceCountLoaded(state: MetricsViewState, event: MetricsEvent.CountLoaded): MetricsViewState {
        return state.copy(
            counter = state.counter.copy(
                count = event.count
            )
        )
    }

    /**
     * Starts from a state with both target tiles hidden, so any status other than Loaded, or a
     * Loaded list of zero or three or more targets, leaves both hidden. Every filled tile gets the
     * same isReached, computed from the whole status rather than per target.
     */
    private fun reduceTargetsLoaded(state: MetricsViewState, event: MetricsEvent.TargetsLoaded): MetricsViewState {
        var res = state.copy(
            firstTarget = state.firstTarget.copy(isVisible = false),
            secondTarget = state.secondTarget.copy(isVisible = false)
        )
        val status = event.status
        // Target tiles are only filled for one or two loaded targets
        if (status is TargetsStatus.Loaded) {
            val size = status.targets.size
            // With exactly one target only the first tile is filled, built from the state with
            // both tiles hidden; the span for target tiles comes from the integer resource read at
            // construction.
            if (size == 1) {
                return res.copy(
                    firstTarget = state.firstTarget.copy(
                        isVisible = true,
                        span = span,
                        isReached = isTargetReached(status),
                        target = status.targets[0]
                    )
                )
            }
            // Built from the original state rather than res because both tiles are overwritten.
            // For example, two targets give firstTarget=targets[0] and secondTarget=targets[1],
            // both visible with the resource span.
            if (size == 2) {
                res = state.copy(
                    firstTarget = state.firstTarget.copy(
                        isVisible = true,
                        span = span,
                        isReached = isTargetReached(status),
                        target = status.targets[0]
                    ),
                    secondTarget = state.secondTarget.copy(
                        isVisible = true,
                        span = span,
                        isReached = isTargetReached(status),
                        target = status.targets[1]
                    )
                )
            }
        }
        // Reached for non-Loaded statuses and for sizes other than 1, including size 2 after the
        // reassignment above.
        return res
    }
}
