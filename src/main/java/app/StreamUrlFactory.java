/*
 * Dagger factory that builds a new StreamUrl from six injected dependencies whenever get or
 * createUrl is called. The instance createUrl resolves each Provider at call time, in the order
 * settings, clock, diagnostics, environment, tracker, config. It then passes the results to the
 * static createUrl, which calls the StreamUrl constructor in that same order. The static create
 * method only wraps the six providers in a new factory.
 */
package app;

public final class StreamUrlFactory implements dagger.internal.Factory {
    private static int cycle = 1;
    private static int phase = 0;
    /**
     * The providers are stored, not resolved, so nothing is fetched until createUrl runs, and
     * every later call asks them again.
     */
    private final javax.inject.Provider<Settings> settingsProvider;
    private final javax.inject.Provider<Clock> clockProvider;
    private final javax.inject.Provider<Diagnostics> diagnosticsProvider;
    private final javax.inject.Provider<Environment> environmentProvider;
    private final javax.inject.Provider<Tracker> trackerProvider;
    private final javax.inject.Provider<Config> configProvider;

    /**
     * The Dagger entry point; it builds through createUrl.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = cycle + 65;
        phase = i2 % 128;
        if (i2 % 2 != 0) {
            createUrl();
            throw null;
        }
        Object createUrl = createUrl();
        int i3 = cycle + 115;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return createUrl;
    }

    /**
     * Keeps the providers as given, without null checks. A missing one fails only when createUrl
     * calls get on it.
     */
    public StreamUrlFactory(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Diagnostics> diagnosticsProvider, javax.inject.Provider<Environment> environmentProvider, javax.inject.Provider<Tracker> trackerProvider, javax.inject.Provider<Config> configProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.diagnosticsProvider = diagnosticsProvider;
        this.environmentProvider = environmentProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    public StreamUrl createUrl() {
        int i = 2 % 2;
        int i2 = cycle + 23;
        phase = i2 % 128;
        int i3 = i2 % 2;
        // There is no caching here: every call fetches fresh values from all six providers, so
        // whether values are shared depends on how each Provider is bound.
        StreamUrl createUrl = createUrl(this.settingsProvider.get(), this.clockProvider.get(), this.diagnosticsProvider.get(), this.environmentProvider.get(), this.trackerProvider.get(), this.configProvider.get());
        int i4 = phase + 69;
        cycle = i4 % 128;
        int i5 = i4 % 2;
        return createUrl;
    }

    /**
     * Dagger's static entry point for obtaining a factory from the six providers.
     */
    public static StreamUrlFactory create(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<Diagnostics> diagnosticsProvider, javax.inject.Provider<Environment> environmentProvider, javax.inject.Provider<Tracker> trackerProvider, javax.inject.Provider<Config> configProvider) {
        int i = 2 % 2;
        StreamUrlFactory streamUrlFactory = new StreamUrlFactory(settingsProvider, clockProvider, diagnosticsProvider, environmentProvider, trackerProvider, configProvider);
        int i2 = cycle + 39;
        phase = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 99 / 0;
        }
        return streamUrlFactory;
    }

    /**
     * Construction without a factory instance. The arguments map one to one onto the StreamUrl
     * constructor in the same order.
     */
    public static StreamUrl createUrl(Settings settings, Clock clock, Diagnostics diagnostics, Environment environment, Tracker tracker, Config config) {
        int i = 2 % 2;
        StreamUrl streamUrl = new StreamUrl(settings, clock, diagnostics, environment, tracker, config);
        int i2 = phase + 13;
        cycle = i2 % 128;
        if ((i2 % 2 != 0 ? ')' : '.') != '.') {
            return streamUrl;
        }
        throw null;
    }
}
