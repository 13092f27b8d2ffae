/*
 * Passes each lifecycle state change to whatever handler its holder stores at that moment.
 */
package o

internal class StateForwarder(private val handler: ValueHolder<(LifecycleHolder, ObservableLifecycle.StateEvent) -> Unit>) :
    MediaRouteProvider {
    override fun onStateChanged(
        selector: LifecycleHolder,
        event: ObservableLifecycle.StateEvent,
    ) = handler.get().invoke(selector, event)
}
