/*
 * Dagger factory that builds requestCapabilities objects from two injected providers. get() calls
 * the instance createCapabilities(), which resolves the SphericalGLSurfaceView provider and hands
 * the shared.PlatformType provider on unresolved to the static createCapabilities, where the
 * constructor runs. The static create method takes the view provider first and the adapter
 * provider second, the same order the constructor uses.
 */
package o;

import dagger.internal.Factory;

public final class locateField implements Factory {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * Unlike viewProvider, this provider is never resolved here; it is given to
     * requestCapabilities as a Provider.
     */
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<SphericalGLSurfaceView> viewProvider;

    public static locateField create(javax.inject.Provider<SphericalGLSurfaceView> provider, javax.inject.Provider<shared.PlatformType> provider2) {
        int i = 2 % 2;
        locateField locatefield = new locateField(provider, provider2);
        int i2 = secondaryCounter + 89;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return locatefield;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 55;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createCapabilities();
            throw null;
        }
        return createCapabilities();
    }

    public locateField(javax.inject.Provider<SphericalGLSurfaceView> provider, javax.inject.Provider<shared.PlatformType> provider2) {
        this.viewProvider = provider;
        this.adapterProvider = provider2;
    }

    /**
     * Each call resolves viewProvider again and builds a new requestCapabilities, so nothing is
     * cached between calls.
     */
    public requestCapabilities createCapabilities() {
        int i = 2 % 2;
        int i2 = primaryCounter + 115;
        secondaryCounter = i2 % 128;
        requestCapabilities capabilities;
        if (i2 % 2 != 0) {
            capabilities = createCapabilities(this.viewProvider.get(), this.adapterProvider);
            int i3 = 50 / 0;
        } else {
            capabilities = createCapabilities(this.viewProvider.get(), this.adapterProvider);
        }
        return capabilities;
    }

    /**
     * Static, so a requestCapabilities can be built without a factory instance, for example from a
     * view that has already been resolved.
     */
    public static requestCapabilities createCapabilities(SphericalGLSurfaceView sphericalGLSurfaceView, javax.inject.Provider<shared.PlatformType> provider) {
        int i = 2 % 2;
        requestCapabilities requestcapabilities = new requestCapabilities(sphericalGLSurfaceView, provider);
        int i2 = secondaryCounter + 73;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return requestcapabilities;
    }
}
