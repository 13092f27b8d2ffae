/*
 * Dagger factory for RumJournal, which is built from a ResourceSource, an EmbraceService and a
 * RumObserver. get() delegates to the instance createJournal(). That method pulls one value from
 * each of the three providers and passes them to the static createJournal, which calls the
 * constructor. The static create builds a factory from three providers without querying them.
 */
package app;

public final class RumJournalFactory implements dagger.internal.Factory {
    private static int seed = 1;
    private static int step = 0;
    private final javax.inject.Provider<EmbraceService> embraceProvider;
    private final javax.inject.Provider<ResourceSource> resourceSourceProvider;
    private final javax.inject.Provider<RumObserver> rumObserverProvider;

    @Override
    public Object get() {
        int resourceSource = 2 % 2;
        int i = step + 99;
        seed = i % 128;
        int i2 = i % 2;
        RumJournal rumJournal = createJournal();
        int i3 = step + 15;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return rumJournal;
    }

    /**
     * Parameters come in source, embrace, observer order, which matches the order used by the
     * static createJournal.
     */
    public RumJournalFactory(javax.inject.Provider<ResourceSource> resourceSourceProvider, javax.inject.Provider<EmbraceService> embraceProvider, javax.inject.Provider<RumObserver> rumObserverProvider) {
        this.resourceSourceProvider = resourceSourceProvider;
        this.embraceProvider = embraceProvider;
        this.rumObserverProvider = rumObserverProvider;
    }

    /**
     * Each call fetches fresh values from all three providers, in source, embrace, observer order.
     */
    public RumJournal createJournal() {
        int resourceSource = 2 % 2;
        int i = step + 45;
        seed = i % 128;
        int i2 = i % 2;
        RumJournal rumJournal = createJournal(this.resourceSourceProvider.get(), this.embraceProvider.get(), this.rumObserverProvider.get());
        int i3 = seed + 41;
        step = i3 % 128;
        int i4 = i3 % 2;
        return rumJournal;
    }

    /**
     * Wraps the providers only; no dependency is resolved until get() or createJournal() runs.
     */
    public static RumJournalFactory create(javax.inject.Provider<ResourceSource> resourceSourceProvider, javax.inject.Provider<EmbraceService> embraceProvider, javax.inject.Provider<RumObserver> rumObserverProvider) {
        int resourceSource = 2 % 2;
        RumJournalFactory rumJournalFactory = new RumJournalFactory(resourceSourceProvider, embraceProvider, rumObserverProvider);
        int i = seed + 51;
        step = i % 128;
        int i2 = i % 2;
        return rumJournalFactory;
    }

    /**
     * Builds the journal directly from dependencies already at hand, skipping the providers.
     */
    public static RumJournal createJournal(ResourceSource source, EmbraceService embrace, RumObserver observer) {
        int resourceSource = 2 % 2;
        RumJournal rumJournal = new RumJournal(source, embrace, observer);
        int i = step + 121;
        seed = i % 128;
        if (i % 2 == 0) {
            int i2 = 76 / 0;
        }
        return rumJournal;
    }
}
