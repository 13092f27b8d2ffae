/*
 * Builds GeoJsonSourceUtilsExternalSyntheticLambda2 objects for Dagger from four injected
 * providers. get delegates to createLambda, which resolves every provider on each call and passes
 * the four values to the static build method, where the object is constructed. The constructor and
 * the static create method only store the providers, so no dependency is looked up before get is
 * called. Besides the two static counters, the factory holds no state that changes between calls.
 */
package o;

public final class DeviceRequestsHelper implements dagger.internal.Factory {
    // Counters that only steer the odd/even branches below.
    private static int flowState = 1;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> adapterProvider;
    private final javax.inject.Provider<HelperDependency> networkProvider;
    private static int flowIndex;

    /**
     * Returns the createLambda result as Object, as the raw Factory interface requires.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 99;
        flowIndex = i2 % 128;
        GeoJsonSourceUtilsExternalSyntheticLambda2 createLambda;
        if (i2 % 2 != 0) {
            createLambda = createLambda();
            int i3 = 59 / 0;
        } else {
            createLambda = createLambda();
        }
        int i4 = flowState + 117;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createLambda;
    }

    /**
     * Stores the four providers unchanged; none is called until createLambda runs.
     */
    public DeviceRequestsHelper(javax.inject.Provider<UnityException> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider3, javax.inject.Provider<HelperDependency> provider4) {
        this.exceptionProvider = provider;
        this.typeProvider = provider2;
        this.adapterProvider = provider3;
        this.networkProvider = provider4;
    }

    /**
     * Runs once per get call and produces a new object each time through build.
     */
    public GeoJsonSourceUtilsExternalSyntheticLambda2 createLambda() {
        int i = 2 % 2;
        int i2 = flowIndex + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;

        // The providers are queried left to right in argument order on every call; whether two
        // calls see the same dependency object depends on how each provider is scoped.
        GeoJsonSourceUtilsExternalSyntheticLambda2 build = build(this.exceptionProvider.get(), this.typeProvider.get(), this.adapterProvider.get(), this.networkProvider.get());

        int i4 = flowState + 123;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 37 / 0;
        }
        return build;
    }

    /**
     * Equivalent to the constructor; each call returns a new factory.
     */
    public static DeviceRequestsHelper create(javax.inject.Provider<UnityException> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider3, javax.inject.Provider<HelperDependency> provider4) {
        int i = 2 % 2;
        DeviceRequestsHelper deviceRequestsHelper = new DeviceRequestsHelper(provider, provider2, provider3, provider4);
        int i2 = flowIndex + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return deviceRequestsHelper;
    }

    /**
     * Usable without the factory when the four dependencies are already resolved; it forwards them
     * to the constructor in the same order.
     */
    public static GeoJsonSourceUtilsExternalSyntheticLambda2 build(UnityException unityexception, CameraAnimatorType cameraanimatortype, KotshiPolarisButtonModuleItemJsonAdapter kotshipolarisbuttonmoduleitemjsonadapter, HelperDependency helperDependency) {
        int i = 2 % 2;
        GeoJsonSourceUtilsExternalSyntheticLambda2 geofencesLogging = new GeoJsonSourceUtilsExternalSyntheticLambda2(unityexception, cameraanimatortype, kotshipolarisbuttonmoduleitemjsonadapter, helperDependency);
        int i2 = flowIndex + 27;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 61 / 0;
        }
        return geofencesLogging;
    }
}
