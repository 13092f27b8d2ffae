/*
 * Supplies InteractionListener objects for dependency injection. get calls createListener, which
 * resolves its four providers and passes the values to newListener, where the listener is
 * constructed directly. The static create wraps four providers in a factory using the same source,
 * options, state, events order. The static flowState/flowSeed pair is shared by all instances and
 * stepped on each call.
 */
package o;

public final class InteractionListenerProvider implements dagger.internal.Factory {
    // Counters for the odd/even branch checks.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final javax.inject.Provider<ChallengeCardSource> sourceProvider;
    private final javax.inject.Provider<InteractionOptions> optionsProvider;
    private final javax.inject.Provider<InteractionState> stateProvider;
    private final javax.inject.Provider<InteractionEvents> eventsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 125;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        InteractionListener createListener = createListener();
        int i4 = flowState + 27;
        flowSeed = i4 % 128;
        // flowState starts at 0 and is only written from an odd flowSeed plus 5, so it stays even;
        // i4 is therefore odd and get returns the listener.
        if (i4 % 2 == 0) {
            int i5 = 1 / 0;
        }
        return createListener;
    }

    public InteractionListenerProvider(javax.inject.Provider<ChallengeCardSource> provider, javax.inject.Provider<InteractionOptions> provider2, javax.inject.Provider<InteractionState> provider3, javax.inject.Provider<InteractionEvents> provider4) {
        this.sourceProvider = provider;
        this.optionsProvider = provider2;
        this.stateProvider = provider3;
        this.eventsProvider = provider4;
    }

    public InteractionListener createListener() {
        int i = 2 % 2;
        int i2 = flowState + 79;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // Each call fetches all four providers again in this fixed order and builds a new listener
        // from their values.
        InteractionListener newListener = newListener(this.sourceProvider.get(), this.optionsProvider.get(), this.stateProvider.get(), this.eventsProvider.get());
        int i4 = flowState + 35;
        flowSeed = i4 % 128;
        // With flowState even, i4 is odd and this branch returns.
        if (i4 % 2 != 0) {
            return newListener;
        }
        throw null;
    }

    public static InteractionListenerProvider create(javax.inject.Provider<ChallengeCardSource> provider, javax.inject.Provider<InteractionOptions> provider2, javax.inject.Provider<InteractionState> provider3, javax.inject.Provider<InteractionEvents> provider4) {
        int i = 2 % 2;
        InteractionListenerProvider interactionListenerProvider = new InteractionListenerProvider(provider, provider2, provider3, provider4);
        int i2 = flowSeed + 5;
        flowState = i2 % 128;
        // flowSeed is always odd, so i2 is even and the factory is returned.
        if (i2 % 2 != 0) {
            int i3 = 33 / 0;
        }
        return interactionListenerProvider;
    }

    public static InteractionListener newListener(ChallengeCardSource source, InteractionOptions options, InteractionState state, InteractionEvents events) {
        int i = 2 % 2;
        InteractionListener interactionListener = new InteractionListener(source, options, state, events);
        int i2 = flowState + 125;
        flowSeed = i2 % 128;
        // flowState is even here as well, so i2 is odd and the new listener is returned.
        if (i2 % 2 == 0) {
            int i3 = 21 / 0;
        }
        return interactionListener;
    }
}
