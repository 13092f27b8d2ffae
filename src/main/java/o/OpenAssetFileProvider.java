/*
 * Factory that assembles an AssetFileOpener from four injected dependencies: a DistanceCalculator,
 * a ScreenOnController, a RehashChecker and OverrideSettings. get returns provide's result as an
 * Object, while provide fetches one value from each stored provider and passes them to
 * newInstance, which calls the AssetFileOpener constructor. The constructor and create take the
 * providers in the same order that newInstance takes their values.
 */
package o;

public final class OpenAssetFileProvider implements ObjectProvider {
    /**
     * Fields are declared in a different order from the constructor parameters, but they are
     * assigned by name, so that order has no effect.
     */
    private final javax.inject.Provider<RehashChecker> rehashProvider;
    private final javax.inject.Provider<DistanceCalculator> distProvider;
    private final javax.inject.Provider<ScreenOnController> onProvider;
    private final javax.inject.Provider<OverrideSettings> overridesProvider;
    private static int offset;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = offset + 3;
        counter = i1 % 128;
        int i2 = i1 % 2;
        AssetFileOpener file = provide();
        int i3 = counter + 3;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return file;
    }

    public OpenAssetFileProvider(javax.inject.Provider<DistanceCalculator> distProvider, javax.inject.Provider<ScreenOnController> onProvider, javax.inject.Provider<RehashChecker> rehashProvider, javax.inject.Provider<OverrideSettings> overridesProvider) {
        this.distProvider = distProvider;
        this.onProvider = onProvider;
        this.rehashProvider = rehashProvider;
        this.overridesProvider = overridesProvider;
    }

    public AssetFileOpener provide() {
        int i = 2 % 2;
        int i1 = offset + 3;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Every stored provider is queried again on each call, in the order distance, screen-on,
        // rehash, overrides, matching newInstance's parameters; because the four types differ, the
        // compiler rejects a swapped order.
        AssetFileOpener file = newInstance(this.distProvider.get(), this.onProvider.get(), this.rehashProvider.get(), this.overridesProvider.get());
        int i3 = counter + 67;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return file;
    }

    public static OpenAssetFileProvider create(javax.inject.Provider<DistanceCalculator> distProvider, javax.inject.Provider<ScreenOnController> onProvider, javax.inject.Provider<RehashChecker> rehashProvider, javax.inject.Provider<OverrideSettings> overridesProvider) {
        int i = 2 % 2;
        OpenAssetFileProvider created = new OpenAssetFileProvider(distProvider, onProvider, rehashProvider, overridesProvider);
        int i1 = counter + 5;
        offset = i1 % 128;
        int i2 = i1 % 2;
        return created;
    }

    /**
     * Builds the opener directly from ready values and bypasses the stored providers.
     */
    public static AssetFileOpener newInstance(DistanceCalculator distance, ScreenOnController screenOn, RehashChecker rehash, OverrideSettings overrides) {
        int i = 2 % 2;
        AssetFileOpener file = new AssetFileOpener(distance, screenOn, rehash, overrides);
        int i1 = offset + 25;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 68 / 0;
        }
        return file;
    }
}
