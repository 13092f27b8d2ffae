/*
 * Supplies MembershipPurchaseService instances to an injection graph. The constructor keeps three
 * providers: one for the purchase store, one for the in-app purchases client and one for the
 * config manager. Each get or provide call pulls a value from every provider and hands the three
 * to assemble, which calls the service constructor. create is a static shortcut to the
 * constructor, and assemble can be called directly when the three dependencies are already at
 * hand.
 */
package app;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;

import o.OptimizelyConfigManager;

public final class MembershipPurchaseServiceFactory implements InjectionFactory {
    // Call counters; their parity picks the branch taken below.
    private static int cursor = 1;
    private static int scratch;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<PurchaseStore> builderProvider;
    private final Provider<OptimizelyConfigManager> managerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = cursor + 21;
        scratch = i2 % 128;
        int i3 = i2 % 2;
        MembershipPurchaseService provide = provide();
        int i4 = cursor + 105;
        scratch = i4 % 128;
        int i5 = i4 % 2;
        return provide;
    }

    /**
     * The parameter order differs from the field order. The store provider comes first, then the
     * client, then the config manager, and create forwards its arguments in that same order.
     */
    public MembershipPurchaseServiceFactory(Provider<PurchaseStore> provider, Provider<MembershipInAppPurchasesClient> provider2, Provider<OptimizelyConfigManager> provider3) {
        this.builderProvider = provider;
        this.clientProvider = provider2;
        this.managerProvider = provider3;
    }

    public MembershipPurchaseService provide() {
        int i = 2 % 2;
        int i2 = scratch + 85;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        // All three providers' get methods run on every call. Whether successive services share
        // dependencies therefore depends on how those providers are scoped.
        MembershipPurchaseService assemble = assemble(this.builderProvider.get(), this.clientProvider.get(), this.managerProvider.get());
        int i4 = scratch + 19;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return assemble;
    }

    public static MembershipPurchaseServiceFactory create(Provider<PurchaseStore> provider, Provider<MembershipInAppPurchasesClient> provider2, Provider<OptimizelyConfigManager> provider3) {
        int i = 2 % 2;
        MembershipPurchaseServiceFactory factory = new MembershipPurchaseServiceFactory(provider, provider2, provider3);
        int i2 = scratch + 87;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static MembershipPurchaseService assemble(PurchaseStore purchaseStore, MembershipInAppPurchasesClient membershipInAppPurchasesClient, OptimizelyConfigManager optimizelyConfigManager) {
        int i = 2 % 2;
        MembershipPurchaseService service = new MembershipPurchaseService(purchaseStore, membershipInAppPurchasesClient, optimizelyConfigManager);
        int i2 = scratch + 71;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }
}
