/*
 * Turns events from four source flows into metrics view state through a store, and exposes the
 * resulting states as `viewState`. `start` registers `viewStateEventReducer` with the store, then
 * collects each source flow in the given scope and dispatches every item to the store. The reducer
 * builds the next state from the current state and one event, and on some events it calls store
 * cancellation. A `cancelled` flag set through `markCancelled` is copied into the timing state
 * when certain events arrive.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MetricsComponent(
    private val store: MetricsStore,
    private val viewStateSource: MetricsSource,
    private val effectHandler: EffectHandler,
) {
    /**
     * Only `markCancelled` sets this, and nothing resets it. It takes effect only when a later
     * Default event or a non-CONNECT Click event is reduced.
     */
    private var cancelled: Boolean = false

    val viewState: StateFlow<MetricsViewState> = store.states()

    fun markCancelled() { cancelled = true }

    suspend fun onMetricsComponentEvent(event: MetricsEvent) {
        store.dispatch(event)
    }

    // Registers the reducer and forwards every event source to the store.
    fun start(scope: CoroutineScope) {

        // The reducer is registered before any source flow starts being collected.
        store.reduce(scope, ::viewStateEventReducer)

        viewStateSource.componentEvents()
            .onEach(::onMetricsComponentEvent)
            .launchIn(scope)

        viewStateSource.metricsEvents()
            .onEach(::onMetricsComponentEvent)
            .launchIn(scope)

        viewStateSource.rejectPackages()
            .onEach(::onMetricsComponentEvent)
            .launchIn(scope)

        viewStateSource.description()
            .onEach(::onMetricsComponentEvent)
            .launchIn(scope)
    }

    private fun viewStateEventReducer(
        currentState: MetricsViewState,
        event: MetricsEvent
    ): MetricsViewState {

        val newState : MetricsViewState
        when (event) {
            is MetricsEvent.Default   -> {
                    // `retryScheduled` is true unless the event is both loaded and valid. For
                    // example, loaded but invalid gives `retryScheduled = true` and `complete =
                    // false`.
                    val newTiming = currentState.timing.copy(
                        retryScheduled = !(event.isLoaded() && event.isValid()),
                        cancelled      = cancelled
                    )

                    val cancelledState = currentState.configuration
                        .copy(
                            complete               = (event.isLoaded() && event.isValid())
                        )

                    newState = currentState.copy(
                        timing        = newTiming,
                        configuration = cancelledState
                    )
            }
            is MetricsEvent.Click     -> {
                // A non-CONNECT click only copies the flag into the state. A CONNECT click cancels
                // through the store and keeps the state as it is.
                if (event.status != ConnectionStatus.CONNECT) newState = currentState.withCancelledFlag()
                else {
                    store.cancel()
                    newState = currentState
                }
            }
            MetricsEvent.Proxy        -> {
                // Cancels all work through the store and leaves the state unchanged.
                store.cancelAll()
                newState = currentState
            }
            is MetricsEvent.Scroll -> newState = MetricsReducer.reduceScroll(currentState, event)
            is MetricsEvent.Impression      -> newState = MetricsReducer.reduceImpression(currentState, event)
            is MetricsEvent.Timer      -> newState = MetricsReducer.reduceTimer(currentState, event, effectHandler)
            else                      -> newState = currentState
        }

        return newState
    }

    /**
     * Only `timing.cancelled` changes, and it takes the component's flag and not the state's own
     * value.
     */
    private fun MetricsViewState.withCancelledFlag() = copy(
        timing   = this.timing.copy(
            cancelled = cancelled
        )
    )
}
