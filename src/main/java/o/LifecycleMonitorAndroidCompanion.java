/*
 * Factory that builds a ProvidedComponent from an AccuracyConfig and a ValueSource taken from two
 * injected providers. get delegates to provide, which fetches both values and passes them to the
 * static provideInstance; create is the static way to build the factory. Nothing is cached, so
 * every call asks the providers again and constructs a new component. All methods also update the
 * static sOffset and sState counters, which are shared by every instance.
 */
package o;

public final class LifecycleMonitorAndroidCompanion implements InstanceFactory {
    private static int sOffset = 0;
    private static int sState = 1;
    /**
     * Queried on every provide call; whether it returns the same AccuracyConfig each time depends
     * on the provider supplied.
     */
    private final javax.inject.Provider<AccuracyConfig> accuracyProvider;
    private final javax.inject.Provider<ValueSource> ofProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sOffset + 15;
        sState = i2 % 128;
        int i3 = i2 % 2;
        // Returns the component built by provide unchanged.
        ProvidedComponent provide = provide();
        int i4 = sState + 47;
        sOffset = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provide;
    }

    public LifecycleMonitorAndroidCompanion(javax.inject.Provider<AccuracyConfig> provider, javax.inject.Provider<ValueSource> provider2) {
        this.accuracyProvider = provider;
        this.ofProvider = provider2;
    }

    public ProvidedComponent provide() {
        int i = 2 % 2;
        int i2 = sOffset + 27;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            provideInstance(this.accuracyProvider.get(), this.ofProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Java evaluates arguments left to right, so the accuracy provider is always asked before
        // the ValueSource provider.
        ProvidedComponent provideInstance = provideInstance(this.accuracyProvider.get(), this.ofProvider.get());
        int i4 = sOffset + 125;
        sState = i4 % 128;
        int i5 = i4 % 2;
        return provideInstance;
    }

    /**
     * Equivalent to the constructor; the providers are stored and nothing is fetched until get or
     * provide runs.
     */
    public static LifecycleMonitorAndroidCompanion create(javax.inject.Provider<AccuracyConfig> provider, javax.inject.Provider<ValueSource> provider2) {
        int i = 2 % 2;
        LifecycleMonitorAndroidCompanion lifecycleMonitorAndroidCompanion = new LifecycleMonitorAndroidCompanion(provider, provider2);
        int i2 = sOffset + 117;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return lifecycleMonitorAndroidCompanion;
    }

    /**
     * Can be called without a factory instance when both values are already at hand, and builds a
     * new ProvidedComponent each time.
     */
    public static ProvidedComponent provideInstance(AccuracyConfig accuracyConfig, ValueSource valueSource) {
        int i = 2 % 2;
        ProvidedComponent providedComponent = new ProvidedComponent(accuracyConfig, valueSource);
        int i2 = sState + 23;
        sOffset = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return providedComponent;
    }
}
