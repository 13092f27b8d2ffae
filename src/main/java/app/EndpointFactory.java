/*
 * Supplies o.Endpoint objects assembled from five injected providers. get returns createEndpoint's
 * result as an Object, createEndpoint reads one value from each provider and passes them to
 * newEndpoint, and newEndpoint is the only place that calls the Endpoint constructor. The static
 * create builds a factory exactly as the constructor does. Two static counters are shared by all
 * instances and are rewritten on every call.
 */
package app;

import o.Endpoint;
import javax.inject.Provider;

public final class EndpointFactory implements ObjectProvider
{
    private final Provider<IdHolder> idProvider;
    private final Provider<AppearanceHolder> appearanceProvider;
    private final Provider<QueueHolder> queueProvider;
    private final Provider<SwitchObserver> switchObserverProvider;
    private final Provider<MessageText> textProvider;
    // Counters whose parity picks the throwing branches below.
    private static int lastSequence = 1;
    /**
     * sequence has no initializer, so it starts at 0 while lastSequence starts at 1.
     */
    private static int sequence;
    
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        final int i1 = EndpointFactory.sequence + 9;
        EndpointFactory.lastSequence = i1 % 128;
        if (i1 % 2 == 0) {
            this.createEndpoint();
            throw null;
        }
        Endpoint end = this.createEndpoint();
        final int i2 = EndpointFactory.sequence + 15;
        EndpointFactory.lastSequence = i2 % 128;
        final int i3 = i2 % 2;
        return end;
    }
    
    /**
     * Parameters arrive as text, switch observer, appearance, queue, id, which is not the field
     * declaration order; create and newEndpoint use this same parameter order.
     */
    public EndpointFactory(final Provider<MessageText> textProvider, final Provider<SwitchObserver> switchObserverProvider, final Provider<AppearanceHolder> appearanceProvider, final Provider<QueueHolder> queueProvider, final Provider<IdHolder> idProvider) {
        this.textProvider = textProvider;
        this.switchObserverProvider = switchObserverProvider;
        this.appearanceProvider = appearanceProvider;
        this.queueProvider = queueProvider;
        this.idProvider = idProvider;
    }
    
    public Endpoint createEndpoint() {
        final int i = 2 % 2;
        final int i1 = EndpointFactory.lastSequence + 67;
        EndpointFactory.sequence = i1 % 128;
        final int i2 = i1 % 2;
        // Each call asks every provider once, in constructor parameter order, so whether two
        // endpoints share dependencies depends on what the providers return.
        final Endpoint end = newEndpoint(this.textProvider.get(), this.switchObserverProvider.get(), this.appearanceProvider.get(), this.queueProvider.get(), this.idProvider.get());
        final int i3 = EndpointFactory.lastSequence + 5;
        EndpointFactory.sequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return end;
    }
    
    public static EndpointFactory create(final Provider<MessageText> provider, final Provider<SwitchObserver> provider2, final Provider<AppearanceHolder> provider3, final Provider<QueueHolder> provider4, final Provider<IdHolder> provider5) {
        final int i = 2 % 2;
        final EndpointFactory endpointFactory = new EndpointFactory(provider, provider2, provider3, provider4, provider5);
        // Counter arithmetic here is mod 128, keeping sequence within 0 to 127.
        final int i1 = EndpointFactory.lastSequence + 105;
        EndpointFactory.sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return endpointFactory;
    }
    
    public static Endpoint newEndpoint(final MessageText messageText, final SwitchObserver switchObserver, final AppearanceHolder appearanceHolder, final QueueHolder queueHolder, final IdHolder idHolder) {
        final int i = 2 % 2;
        // Arguments are forwarded without checks, so null values reach the Endpoint constructor
        // unchanged.
        final Endpoint end = new Endpoint(messageText, switchObserver, appearanceHolder, queueHolder, idHolder);
        final int i1 = EndpointFactory.lastSequence + 83;
        EndpointFactory.sequence = i1 % 128;
        if (i1 % 2 != 0) {
            final int i2 = 84 / 0;
        }
        return end;
    }
}
