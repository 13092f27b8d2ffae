/*
 * Dagger factory that builds a LogoPlugin from four injected providers. get() delegates to
 * createPlugin(), which asks each provider for an instance on every call and hands the four to the
 * static create(), which constructs the plugin directly. createFactory() is the static entry that
 * wraps the providers in a new factory. Every method also steps the two shared static counters,
 * taking each result modulo 128, so all instances update the same values.
 */
package o;

public final class AppsFlyerLib implements dagger.internal.Factory {
    // Rolling call counters; their parity decides whether the guarded throws below run.
    private static int sequenceNumber = 1;
    private static int lastSequence;
    /**
     * The providers are kept rather than their values, so each createPlugin() call asks them
     * again.
     */
    private final javax.inject.Provider<Architecture> architectureProvider;
    private final javax.inject.Provider<ModulePackages> implpackagesProvider;
    private final javax.inject.Provider<EnumValue> enumvalueProvider;
    private final javax.inject.Provider<Microseconds> microsecondsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastSequence + 45;
        sequenceNumber = i1 % 128;
        int i2 = i1 % 2;
        LogoPlugin result = createPlugin();
        int i3 = sequenceNumber + 7;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public AppsFlyerLib(javax.inject.Provider<Architecture> architectureProvider, javax.inject.Provider<ModulePackages> implpackagesProvider, javax.inject.Provider<EnumValue> enumvalueProvider, javax.inject.Provider<Microseconds> microsecondsProvider) {
        super();
        this.architectureProvider = architectureProvider;
        this.implpackagesProvider = implpackagesProvider;
        this.enumvalueProvider = enumvalueProvider;
        this.microsecondsProvider = microsecondsProvider;
    }

    public LogoPlugin createPlugin() {
        int i = 2 % 2;
        int i1 = lastSequence + 117;
        sequenceNumber = i1 % 128;
        int i2 = i1 % 2;
        // Each provider's get() is called once per plugin, in constructor argument order.
        LogoPlugin plugin = create(this.architectureProvider.get(), this.implpackagesProvider.get(), this.enumvalueProvider.get(), this.microsecondsProvider.get());
        int i3 = sequenceNumber + 43;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return plugin;
    }

    public static AppsFlyerLib createFactory(javax.inject.Provider<Architecture> architectureProvider, javax.inject.Provider<ModulePackages> implpackagesProvider, javax.inject.Provider<EnumValue> enumvalueProvider, javax.inject.Provider<Microseconds> microsecondsProvider) {
        int i = 2 % 2;
        // Building the factory calls no provider; they are first read when get() or createPlugin()
        // runs.
        AppsFlyerLib factory = new AppsFlyerLib(architectureProvider, implpackagesProvider, enumvalueProvider, microsecondsProvider);
        int i1 = sequenceNumber + 119;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static LogoPlugin create(Architecture architecture, ModulePackages implpackages, EnumValue enumvalue, Microseconds microseconds) {
        int i = 2 % 2;
        // The four arguments go to the LogoPlugin constructor unchanged, so callers that already
        // hold the dependencies can skip the factory.
        LogoPlugin plugin = new LogoPlugin(architecture, implpackages, enumvalue, microseconds);
        int i1 = sequenceNumber + 15;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return plugin;
    }
}
