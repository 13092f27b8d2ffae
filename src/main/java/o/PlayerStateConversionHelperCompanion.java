/*
 * Supplies PlayerStateConversionHelper instances as an ObjectProvider: the static create builds
 * the companion from three javax.inject providers, and get delegates to createHelper, which pulls
 * one value from each provider and passes them to the static newHelper constructor wrapper. Every
 * method also advances the two static counters, which all instances share and whose parity decides
 * the branches in createHelper and newHelper.
 */
package o;

public final class PlayerStateConversionHelperCompanion implements ObjectProvider {
    // Counters that drive the opaque branches in the methods below.
    private static int flowCounter = 1;
    private static int flowState;
    private final javax.inject.Provider<DatafileHandler_CC> adapterProvider;
    private final javax.inject.Provider<BatteryLevelSource> cookieSpecsProvider;
    private final javax.inject.Provider<shared.PlatformType> listOfStringsMapProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 45;
        // Each update adds a constant to one counter and reduces mod 128, so both stay in 0..127;
        // from the initial values, create sets flowState to (1 + 91) % 128 = 92, and get then sets
        // flowCounter to (92 + 45) % 128 = 9.
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        PlayerStateConversionHelper createHelper = createHelper();
        int i3 = flowState + 39;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return createHelper;
    }

    /**
     * Parameter order differs from field declaration order. Callers pass
     * shared.PlatformType, BatteryLevelSource, DatafileHandler_CC, matching create and
     * newHelper.
     */
    public PlayerStateConversionHelperCompanion(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<BatteryLevelSource> provider2, javax.inject.Provider<DatafileHandler_CC> provider3) {
        this.listOfStringsMapProvider = provider;
        this.cookieSpecsProvider = provider2;
        this.adapterProvider = provider3;
    }

    public PlayerStateConversionHelper createHelper() {
        int i = 2 % 2;
        int i1 = flowState + 95;
        flowCounter = i1 % 128;
        // Continuing the trace, 92 + 95 = 187 is odd, so this block is skipped and flowCounter
        // becomes 59.
        if (i1 % 2 == 0) {
            newHelper(this.listOfStringsMapProvider.get(), this.cookieSpecsProvider.get(), this.adapterProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        PlayerStateConversionHelper helper = newHelper(this.listOfStringsMapProvider.get(), this.cookieSpecsProvider.get(), this.adapterProvider.get());
        int i2 = flowState + 79;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return helper;
    }

    public static PlayerStateConversionHelperCompanion create(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<BatteryLevelSource> provider2, javax.inject.Provider<DatafileHandler_CC> provider3) {
        int i = 2 % 2;
        PlayerStateConversionHelperCompanion playerStateConversionHelperCompanion = new PlayerStateConversionHelperCompanion(provider, provider2, provider3);
        int i1 = flowCounter + 91;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return playerStateConversionHelperCompanion;
    }

    public static PlayerStateConversionHelper newHelper(shared.PlatformType kotshiPolarisTagJsonAdapter, BatteryLevelSource batteryLevelSource, DatafileHandler_CC datafileHandler_CC) {
        int i = 2 % 2;
        PlayerStateConversionHelper playerStateConversionHelper = new PlayerStateConversionHelper(kotshiPolarisTagJsonAdapter, batteryLevelSource, datafileHandler_CC);
        int i1 = flowCounter + 105;
        flowState = i1 % 128;
        // With flowCounter at 59, 59 + 105 = 164 sets flowState to 36 and is even, so the helper
        // is returned; createHelper then computes 36 + 79 = 115, odd, and returns it as well.
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return playerStateConversionHelper;
    }
}
