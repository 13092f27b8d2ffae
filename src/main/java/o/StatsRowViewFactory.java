/*
 * Builds StatsRowViewInjector objects from one ScreenCreator provider. get() delegates to the
 * instance createStatsRowViewInjector(), which queries the provider and passes the result to the
 * static createStatsRowViewInjector. That static method calls the constructor. The static counter
 * fields are shared by every instance of this class.
 */
package o;

// Supplies StatsRowViewInjector instances built from the injected screen creator.
public final class StatsRowViewFactory implements InstanceSupplier {
    /**
     * These start at 0 and 1, the reverse of the other factories. Each update adds a constant and
     * reduces modulo 128, keeping the value within 0 to 127.
     */
    private static int counter;
    private static int savedCounter = 1;
    private final javax.inject.Provider<ScreenCreator> screenCreatorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 119;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        StatsRowViewInjector createStatsRowViewInjector = createStatsRowViewInjector();
        int i4 = savedCounter + 101;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createStatsRowViewInjector;
    }

    /**
     * Keeps the provider without checking it for null; it is first queried in
     * createStatsRowViewInjector().
     */
    public StatsRowViewFactory(javax.inject.Provider<ScreenCreator> provider) {
        this.screenCreatorProvider = provider;
    }

    public StatsRowViewInjector createStatsRowViewInjector() {
        int i = 2 % 2;
        int i2 = counter + 21;
        savedCounter = i2 % 128;
        if (i2 % 2 == 0) {
            StatsRowViewInjector newInstance = createStatsRowViewInjector(this.screenCreatorProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The provider is asked for a ScreenCreator on each call, so whether instances are shared
        // depends on the provider.
        StatsRowViewInjector newInstance2 = createStatsRowViewInjector(this.screenCreatorProvider.get());
        int i3 = counter + 115;
        savedCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newInstance2;
    }

    /**
     * Static alternative to the constructor that takes the same single provider.
     */
    public static StatsRowViewFactory create(javax.inject.Provider<ScreenCreator> provider) {
        int i = 2 % 2;
        StatsRowViewFactory statsRowViewFactory = new StatsRowViewFactory(provider);
        int i2 = counter + 93;
        savedCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 74 / 0;
        }
        return statsRowViewFactory;
    }

    /**
     * Wraps the given ScreenCreator in a new injector without checking it for null.
     */
    public static StatsRowViewInjector createStatsRowViewInjector(ScreenCreator screenCreator) {
        int i = 2 % 2;
        StatsRowViewInjector statsRowViewInjector = new StatsRowViewInjector(screenCreator);
        int i2 = counter + 91;
        savedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return statsRowViewInjector;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
