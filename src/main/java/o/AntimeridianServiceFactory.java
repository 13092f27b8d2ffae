/*
 * Builds Service objects from five injected dependencies and hands them out through the
 * AccessProvider get() method. create makes the factory, createService takes one value from each
 * provider and passes them to the static newService, and get delegates to createService. Two
 * static counters are shared by all instances and by both static methods. Each call overwrites one
 * counter with the other plus a constant, reduced modulo 128.
 */
package o;

public final class AntimeridianServiceFactory implements AccessProvider {
    /**
     * counter starts at 0 and otherCounter at 1; every write takes % 128, so both stay between 0
     * and 127.
     */
    private static int counter;
    private static int otherCounter = 1;
    /**
     * These providers are kept unresolved until createService calls get() on each one.
     */
    private final javax.inject.Provider<AntimeridianCrossing> antimeridianProvider;
    private final javax.inject.Provider<OnPointAnnotationDragListener> listenerProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<ChallengeCardInjector> cardchallengesProvider;
    private final javax.inject.Provider<FrameHeader> headerProvider;

    /**
     * Only constructs the factory, then sets otherCounter to (counter + 67) % 128; from the
     * initial counter of 0 that gives 67.
     */
    public static AntimeridianServiceFactory create(javax.inject.Provider<AntimeridianCrossing> provider,
            javax.inject.Provider<OnPointAnnotationDragListener> provider2,
            javax.inject.Provider<WebDialogCompanion> provider3,
            javax.inject.Provider<ChallengeCardInjector> provider4,
            javax.inject.Provider<FrameHeader> provider5) {
        int zero = 2 % 2;
        AntimeridianServiceFactory instance = new AntimeridianServiceFactory(provider, provider2, provider3, provider4, provider5);
        int updated = counter + 67;
        otherCounter = updated % 128;
        int parity = updated % 2;
        return instance;
    }

    /**
     * Passes the five values to the Service constructor positionally and unchecked, then sets
     * counter to (otherCounter + 27) % 128, for example 67 + 27 = 94.
     */
    public static Service newService(AntimeridianCrossing antimeridianCrossing,
            OnPointAnnotationDragListener onPointAnnotationDragListener, WebDialogCompanion webDialogCompanion,
            ChallengeCardInjector challengeCardInjector,
            FrameHeader frameHeader) {
        int zero = 2 % 2;
        Service instance = new Service(antimeridianCrossing, onPointAnnotationDragListener,
                webDialogCompanion, challengeCardInjector,
                frameHeader);
        int updated = otherCounter + 27;
        counter = updated % 128;
        int parity = updated % 2;
        return instance;
    }

    public AntimeridianServiceFactory(javax.inject.Provider<AntimeridianCrossing> antimeridianProvider,
            javax.inject.Provider<OnPointAnnotationDragListener> listenerProvider,
            javax.inject.Provider<WebDialogCompanion> companionProvider,
            javax.inject.Provider<ChallengeCardInjector> cardchallengesProvider,
            javax.inject.Provider<FrameHeader> headerProvider) {
        this.antimeridianProvider = antimeridianProvider;
        this.listenerProvider = listenerProvider;
        this.companionProvider = companionProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.headerProvider = headerProvider;
    }

    public Service createService() {
        int zero = 2 % 2;
        int updated = otherCounter + 99;
        counter = updated % 128;
        int parity = updated % 2;
        // Providers are asked in field order because Java evaluates arguments left to right, and a
        // failing provider stops the rest from being asked.
        Service instance = newService(this.antimeridianProvider.get(), this.listenerProvider.get(),
                this.companionProvider.get(), this.cardchallengesProvider.get(),
                this.headerProvider.get());
        int updated2 = counter + 57;
        otherCounter = updated2 % 128;
        if (updated2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * get writes counter twice. The second write uses otherCounter after createService has changed
     * it, so the value before the call has no effect on the final counter.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int updated = otherCounter + 99;
        counter = updated % 128;
        int parity = updated % 2;
        Service service = createService();
        int updated2 = otherCounter + 5;
        counter = updated2 % 128;
        if (updated2 % 2 == 0) {
            return service;
        }
        throw null;
    }
}
