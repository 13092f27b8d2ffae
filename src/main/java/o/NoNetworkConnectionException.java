/*
 * Dagger factory that builds a setHeartRateSourceType from the BillingClientManager its provider
 * returns. get() calls provide(), which fetches the manager and hands it to createType.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager;
import dagger.internal.Factory;

public final class NoNetworkConnectionException implements Factory {
    private final javax.inject.Provider<BillingClientManager> managerProvider;

    public NoNetworkConnectionException(javax.inject.Provider<BillingClientManager> provider) {
        this.managerProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return provide();
    }

    /**
     * The manager is fetched anew on each call, so this class caches no instance.
     */
    public setHeartRateSourceType provide() {
        return createType(this.managerProvider.get());
    }

    public static NoNetworkConnectionException create(javax.inject.Provider<BillingClientManager> provider) {
        return new NoNetworkConnectionException(provider);
    }

    /**
     * Static entry point for callers that already hold a BillingClientManager and want the same
     * construction without a provider.
     */
    public static setHeartRateSourceType createType(BillingClientManager billingClientManager) {
        return new setHeartRateSourceType(billingClientManager);
    }
}
