/*
 * Builds LightProperties objects from three injected providers. create stores the providers in a
 * new factory. get returns the result of createProperties, which resolves each provider once per
 * call and hands the values to newInstance. newInstance passes them unchanged, in the same order,
 * to the LightProperties constructor.
 */
package o;

public final class PropertiesFactory implements ObjectFactory {
    private static int counterA = 1;
    private static int counterB;
    private final javax.inject.Provider<UnityException> eProvider;
    private final javax.inject.Provider<SurfaceTracker> destroyedProvider;
    private final javax.inject.Provider<BoundsCollector> boundsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = counterA + 43;
        counterB = step % 128;
        if (step % 2 != 0) {
            createProperties();
            throw null;
        }
        LightProperties createProperties = createProperties();
        int nextStep = counterB + 79;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return createProperties;
    }

    /**
     * Keeps the providers without calling them, so resolution is deferred to each createProperties
     * call.
     */
    public PropertiesFactory(javax.inject.Provider<UnityException> eProvider, javax.inject.Provider<SurfaceTracker> destroyedProvider, javax.inject.Provider<BoundsCollector> boundsProvider) {
        this.eProvider = eProvider;
        this.destroyedProvider = destroyedProvider;
        this.boundsProvider = boundsProvider;
    }

    public LightProperties createProperties() {
        int i = 2 % 2;
        int step = counterA + 47;
        counterB = step % 128;
        LightProperties newInstance;
        if (step % 2 != 0) {
            // Argument order e, destroyed, bounds must stay aligned with newInstance's parameters,
            // because the constructor receives them positionally.
            newInstance = newInstance(this.eProvider.get(), this.destroyedProvider.get(), this.boundsProvider.get());
            int trap = 17 / 0;
        } else {
            newInstance = newInstance(this.eProvider.get(), this.destroyedProvider.get(), this.boundsProvider.get());
        }
        return newInstance;
    }

    public static PropertiesFactory create(javax.inject.Provider<UnityException> eProvider, javax.inject.Provider<SurfaceTracker> destroyedProvider, javax.inject.Provider<BoundsCollector> boundsProvider) {
        int i = 2 % 2;
        PropertiesFactory propertiesFactory = new PropertiesFactory(eProvider, destroyedProvider, boundsProvider);
        int step = counterB + 5;
        counterA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return propertiesFactory;
    }

    /**
     * Static and provider-free, so a LightProperties can be built from already-resolved values
     * without creating a factory.
     */
    public static LightProperties newInstance(UnityException unityException, SurfaceTracker surfaceTracker, BoundsCollector boundsCollector) {
        int i = 2 % 2;
        LightProperties lightProperties = new LightProperties(unityException, surfaceTracker, boundsCollector);
        int step = counterA + 3;
        counterB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return lightProperties;
    }
}
