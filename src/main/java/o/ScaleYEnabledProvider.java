/*
 * Dagger factory producing a FitnessDisciplineDtoCompanion from a shared.PlatformType supplied by
 * the injected provider. get calls createCompanion, which fetches the adapter once and passes it
 * to the static wrap, and wrap constructs a new companion around it. create is the static way to
 * build the factory. Each method also advances wrapCounter and guardCounter, static fields common
 * to all instances.
 */
package o;

public final class ScaleYEnabledProvider implements dagger.internal.Factory {
    /**
     * Queried on every createCompanion call; no result is cached.
     */
    private final javax.inject.Provider<shared.PlatformType> adapter;
    // Counters behind the opaque branch checks below.
    private static int wrapCounter;
    private static int guardCounter = 1;

    public ScaleYEnabledProvider(javax.inject.Provider<shared.PlatformType> provider) {
        this.adapter = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardCounter + 21;
        // Steps are reduced modulo 128; guardCounter 1 plus 21 gives wrapCounter 22.
        wrapCounter = i2 % 128;
        int i3 = i2 % 2;
        FitnessDisciplineDtoCompanion createCompanion = createCompanion();
        int i4 = wrapCounter + 79;
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        return createCompanion;
    }

    public FitnessDisciplineDtoCompanion createCompanion() {
        int i = 2 % 2;
        int i2 = wrapCounter + 123;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        FitnessDisciplineDtoCompanion companion = wrap(this.adapter.get());
        int i4 = wrapCounter + 23;
        guardCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 8 / 0;
        }
        return companion;
    }

    public static ScaleYEnabledProvider create(javax.inject.Provider<shared.PlatformType> provider) {
        int i = 2 % 2;
        ScaleYEnabledProvider scaleYEnabledProvider = new ScaleYEnabledProvider(provider);
        int i2 = guardCounter + 27;
        wrapCounter = i2 % 128;
        int i3 = i2 % 2;
        return scaleYEnabledProvider;
    }

    public static FitnessDisciplineDtoCompanion wrap(shared.PlatformType kotshiPolarisTagJsonAdapter) {
        int i = 2 % 2;
        FitnessDisciplineDtoCompanion fitnessDisciplineDtoCompanion = new FitnessDisciplineDtoCompanion(kotshiPolarisTagJsonAdapter);
        int i2 = guardCounter + 57;
        wrapCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 18 / 0;
        }
        return fitnessDisciplineDtoCompanion;
    }
}
