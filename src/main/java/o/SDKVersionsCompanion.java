/*
 * Dagger factory that produces an AbstractIdleService from a provider of
 * WebViewRendererClientBoundaryInterface. get() delegates to create(), which wraps the stored
 * provider in DoubleCheck.lazy and hands it to the static create that calls the constructor. The
 * dependency is therefore resolved on first use inside the service, not when the factory runs.
 * of() builds a factory around a given provider.
 */
package o;

import dagger.internal.DoubleCheck;

public final class SDKVersionsCompanion implements dagger.internal.Factory {
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private final javax.inject.Provider<WebViewRendererClientBoundaryInterface> provider;

    public SDKVersionsCompanion(javax.inject.Provider<WebViewRendererClientBoundaryInterface> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        sCounterA = (sCounterB + 59) % 128;
        int i = sCounterA % 2;
        AbstractIdleService create = create();
        sCounterB = (sCounterA + 91) % 128;
        if (sCounterB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public AbstractIdleService create() {
        sCounterB = (sCounterA + 11) % 128;
        int i = sCounterB % 2;
        // A new Lazy wraps the provider on every call, so separately created services do not share
        // one memoized dependency unless the provider itself scopes it.
        AbstractIdleService create = create(DoubleCheck.lazy(this.provider));
        sCounterB = (sCounterA + 3) % 128;
        int i2 = sCounterB % 2;
        return create;
    }

    public static SDKVersionsCompanion of(javax.inject.Provider<WebViewRendererClientBoundaryInterface> provider) {
        SDKVersionsCompanion sDKVersionsCompanion = new SDKVersionsCompanion(provider);
        sCounterA = (sCounterB + 51) % 128;
        if (sCounterA % 2 != 0) {
            throw null;
        }
        return sDKVersionsCompanion;
    }

    /**
     * Can be called directly with an existing Lazy when no factory instance is needed.
     */
    public static AbstractIdleService create(dagger.Lazy<WebViewRendererClientBoundaryInterface> lazy) {
        AbstractIdleService abstractIdleService = new AbstractIdleService(lazy);
        sCounterB = (sCounterA + 85) % 128;
        int i = sCounterB % 2;
        return abstractIdleService;
    }
}
