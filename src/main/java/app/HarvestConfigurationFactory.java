/*
 * Builds a HarvestConfiguration from a HarvestSource and HarvestSettings for injection. get calls
 * createInformation, which reads one value from each wrapped provider and passes both to the
 * static provide. provide constructs the configuration with the source first and the settings
 * second. create wraps two providers in a new factory, and provide can be used directly when both
 * values are already available.
 */
package app;

public final class HarvestConfigurationFactory implements InstanceFactory {
    private static int counter = 0;
    private static int sequence = 1;
    private final javax.inject.Provider<HarvestSource> firstProvider;
    private final javax.inject.Provider<HarvestSettings> secondProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = counter + 71;
        sequence = step % 128;
        HarvestConfiguration information;
        if (step % 2 == 0) {
            information = createInformation();
            int trap = 26 / 0;
        } else {
            information = createInformation();
        }
        int nextStep = sequence + 65;
        counter = nextStep % 128;
        int parity = nextStep % 2;
        return information;
    }

    public HarvestConfigurationFactory(javax.inject.Provider<HarvestSource> provider, javax.inject.Provider<HarvestSettings> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public HarvestConfiguration createInformation() {
        int i = 2 % 2;
        int step = sequence + 85;
        counter = step % 128;
        int parity = step % 2;
        // Java evaluates arguments left to right, so the source provider is queried before the
        // settings provider; both are asked anew on each call.
        HarvestConfiguration provide = provide(this.firstProvider.get(), this.secondProvider.get());
        int nextStep = sequence + 19;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return provide;
    }

    /**
     * Static so a configuration can be built without a factory; neither argument is checked for
     * null here.
     */
    public static HarvestConfiguration provide(HarvestSource harvestSource, HarvestSettings harvestSettings) {
        int i = 2 % 2;
        HarvestConfiguration harvestConfiguration = new HarvestConfiguration(harvestSource, harvestSettings);
        int step = sequence + 29;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return harvestConfiguration;
    }

    /**
     * The providers are stored but not queried until get or createInformation runs.
     */
    public static HarvestConfigurationFactory create(javax.inject.Provider<HarvestSource> provider, javax.inject.Provider<HarvestSettings> provider2) {
        int i = 2 % 2;
        HarvestConfigurationFactory harvestConfigurationFactory = new HarvestConfigurationFactory(provider, provider2);
        int step = sequence + 99;
        counter = step % 128;
        if (step % 2 != 0) {
            int trap = 42 / 0;
        }
        return harvestConfigurationFactory;
    }
}
