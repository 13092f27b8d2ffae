/*
 * Builds KotshiRideWithTagItemJsonAdapter instances from five injected providers. get calls
 * newAdapter, which takes one value from each provider per call and hands them, in order, to
 * createAdapter, where the adapter constructor runs. createFactory is the static way to obtain
 * this factory. Two static counters are shared by every instance and rewritten by each method.
 */
package o;

public final class RideAdapterFactory implements ProvidingFactory {
    /**
     * Static, so all factory instances update the same pair; each update stores a value taken
     * modulo 128, keeping it in 0 to 127.
     */
    private static int sCounterB = 1;
    private static int sCounterA = 0;
    /**
     * Providers are stored instead of their values, so each adapter receives values fetched when
     * it is built.
     */
    private final javax.inject.Provider<TextDependency>
            textProvider;
    private final javax.inject.Provider<OfflineSwitchObserverNative>
            osonProvider;
    private final javax.inject.Provider<AppearanceDependency>
            appearanceProvider;
    private final javax.inject.Provider<QueueDependency> queueProvider;
    private final javax.inject.Provider<IdDependency> idProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sCounterB + 97;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        KotshiRideWithTagItemJsonAdapter keyValue = newAdapter();
        int i4 = sCounterA + 65;
        sCounterB = i4 % 128;
        if (i4 % 2 != 0) {
            return keyValue;
        }
        int i5 = 20 / 0;
        return keyValue;
    }

    public RideAdapterFactory(javax.inject.Provider<TextDependency> textProvider,
            javax.inject.Provider<OfflineSwitchObserverNative> osonProvider,
            javax.inject.Provider<AppearanceDependency> appearanceProvider,
            javax.inject.Provider<QueueDependency> queueProvider,
            javax.inject.Provider<IdDependency> idProvider) {
        this.textProvider = textProvider;
        this.osonProvider = osonProvider;
        this.appearanceProvider = appearanceProvider;
        this.queueProvider = queueProvider;
        this.idProvider = idProvider;
    }

    public KotshiRideWithTagItemJsonAdapter newAdapter() {
        int i = 2 % 2;
        int i2 = sCounterB + 67;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        // One get per provider, in the order of createAdapter's parameters; nothing is cached
        // here, so each call fetches again.
        KotshiRideWithTagItemJsonAdapter keyValue = createAdapter(this.textProvider.get(),
                this.osonProvider.get(),
                this.appearanceProvider.get(),
                this.queueProvider.get(),
                this.idProvider.get());
        int i4 = sCounterA + 37;
        sCounterB = i4 % 128;
        if (i4 % 2 != 0) {
            return keyValue;
        }
        throw null;
    }

    /**
     * Only stores the providers in a new factory; none of them is invoked until an adapter is
     * built.
     */
    public static RideAdapterFactory createFactory(javax.inject.Provider<TextDependency> textProvider,
            javax.inject.Provider<OfflineSwitchObserverNative> osonProvider,
            javax.inject.Provider<AppearanceDependency> appearanceProvider,
            javax.inject.Provider<QueueDependency> queueProvider,
            javax.inject.Provider<IdDependency> idProvider) {
        int i = 2 % 2;
        RideAdapterFactory KeyValueFactory = new RideAdapterFactory(textProvider, osonProvider, appearanceProvider,
                queueProvider, idProvider);
        int i2 = sCounterA + 105;
        sCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            return KeyValueFactory;
        }
        throw null;
    }

    /**
     * Takes resolved values instead of providers and constructs the adapter directly.
     */
    public static KotshiRideWithTagItemJsonAdapter createAdapter(TextDependency text,
            OfflineSwitchObserverNative offlineSwitchObserverNative, AppearanceDependency appearance,
            QueueDependency list, IdDependency id) {
        int i = 2 % 2;
        KotshiRideWithTagItemJsonAdapter localRideJsonAdapter = new KotshiRideWithTagItemJsonAdapter(text,
                offlineSwitchObserverNative,
                appearance,
                list,
                id);
        int i2 = sCounterA + 107;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
        return localRideJsonAdapter;
    }
}
