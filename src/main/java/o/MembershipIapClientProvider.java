/*
 * Supplies a MembershipInAppPurchasesClient for dependency injection by delegating to
 * MembershipIapAppScopedModule. get calls createClient, which resolves the billing connection and
 * rate multiplier providers but leaves the activity launcher and purchase listener providers
 * unresolved. It then hands all of them, together with the module, to the static buildClient.
 * buildClient calls the module's provideMembershipClient and passes the result through
 * Checks.checkNotNull. Every get call reaches the module again.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import com.calmevan.membership.inapppurchases.dagger.MembershipIapAppScopedModule;

public final class MembershipIapClientProvider implements dagger.internal.Factory {
    private static int flowState;
    private static int flowStep = 1;
    /**
     * Module instance held for the factory's whole lifetime; it performs the actual client
     * construction.
     */
    private final MembershipIapAppScopedModule module;
    private final javax.inject.Provider<BillingConnection> billingProvider;
    /**
     * Forwarded as a provider rather than a value, which leaves any resolution to
     * provideMembershipClient.
     */
    private final javax.inject.Provider<ActivityLauncher> sessionProvider;
    /**
     * Also forwarded unresolved, in the same way as the session provider.
     */
    private final javax.inject.Provider<PurchaseListener> listenerProvider;
    private final javax.inject.Provider<RateMultiplier> multiplierProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 69;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        MembershipInAppPurchasesClient client = createClient();
        int i4 = flowState + 123;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 93 / 0;
        }
        return client;
    }

    public MembershipIapClientProvider(MembershipIapAppScopedModule membershipIapAppScopedModule, javax.inject.Provider<BillingConnection> provider, javax.inject.Provider<ActivityLauncher> provider2, javax.inject.Provider<PurchaseListener> provider3, javax.inject.Provider<RateMultiplier> provider4) {
        this.module = membershipIapAppScopedModule;
        this.billingProvider = provider;
        this.sessionProvider = provider2;
        this.listenerProvider = provider3;
        this.multiplierProvider = provider4;
    }

    public MembershipInAppPurchasesClient createClient() {
        int i = 2 % 2;
        int i2 = flowState + 21;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            buildClient(this.module, this.billingProvider.get(), this.sessionProvider, this.listenerProvider, this.multiplierProvider.get());
            throw null;
        }
        // The billing connection and multiplier are fetched here, once per call, while the two
        // other providers pass through untouched.
        MembershipInAppPurchasesClient client = buildClient(this.module, this.billingProvider.get(), this.sessionProvider, this.listenerProvider, this.multiplierProvider.get());
        int i3 = flowStep + 97;
        flowState = i3 % 128;
        i3 %= 2;
        return client;
    }

    /**
     * Static factory; the module and the providers are stored without being resolved.
     */
    public static MembershipIapClientProvider create(MembershipIapAppScopedModule membershipIapAppScopedModule, javax.inject.Provider<BillingConnection> provider, javax.inject.Provider<ActivityLauncher> provider2, javax.inject.Provider<PurchaseListener> provider3, javax.inject.Provider<RateMultiplier> provider4) {
        int i = 2 % 2;
        MembershipIapClientProvider membershipIapClientProvider = new MembershipIapClientProvider(membershipIapAppScopedModule, provider, provider2, provider3, provider4);
        i = flowState + 5;
        flowStep = i % 128;
        i %= 2;
        return membershipIapClientProvider;
    }

    /**
     * Static, so callers that already hold resolved values can build a client without a factory
     * instance.
     */
    public static MembershipInAppPurchasesClient buildClient(MembershipIapAppScopedModule membershipIapAppScopedModule, BillingConnection billingConnection, javax.inject.Provider<ActivityLauncher> provider, javax.inject.Provider<PurchaseListener> provider2, RateMultiplier rateMultiplier) {
        int i = 2 % 2;
        int i2 = flowState + 95;
        flowStep = i2 % 128;
        i2 %= 2;
        MembershipInAppPurchasesClient client = Checks.checkNotNull(membershipIapAppScopedModule.provideMembershipClient(billingConnection, provider, provider2, rateMultiplier));
        int i3 = flowStep + 57;
        flowState = i3 % 128;
        i3 %= 2;
        return client;
    }
}
