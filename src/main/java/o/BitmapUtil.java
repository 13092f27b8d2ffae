package o;

import javax.inject.Provider;

/**
 * Factory whose get() builds a new TransformationUtils on each call.
 */
public final class BitmapUtil implements dagger.internal.Factory {

    public static BitmapUtil create(Provider<_createAndCache2> cacheProvider, Provider<readExternal> externalProvider) {
        return new BitmapUtil(cacheProvider, externalProvider);
    }

    public static TransformationUtils createUtils(_createAndCache2 cache, readExternal external) {
        return new TransformationUtils(cache, external);
    }

    public TransformationUtils provideUtils() {
        // Both providers are queried on every call, so their own scoping decides whether the
        // dependencies are shared.
        return createUtils(this.cacheProvider.get(), this.externalProvider.get());
    }

    private final Provider<_createAndCache2> cacheProvider;
    private final Provider<readExternal> externalProvider;

    @Override
    public Object get() {
        return provideUtils();
    }

    public BitmapUtil(Provider<_createAndCache2> cacheProvider, Provider<readExternal> externalProvider) {
        this.cacheProvider = cacheProvider;
        this.externalProvider = externalProvider;
    }
}
