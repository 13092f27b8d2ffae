/*
 * Event that hands one captured capability change to each listener it is dispatched to; its
 * complete step does nothing.
 */
package o;

final class ListenerWrapper implements ListenerDispatcher.Event {
    final CapabilitiesPartial partial;

    ListenerWrapper(CapabilitiesPartial applyCapabilitiesPartial) {
        this.partial = applyCapabilitiesPartial;
    }

    @Override
    public final void invoke(Object listener) {
        ((CapabilityNotifier.Listener) listener).onCapabilityChanged(this.partial);
    }

    @Override
    public final void complete() {
    }
}
