/*
 * Builds MembershipPurchases objects for dependency injection from a PurchaseStore and a
 * MembershipInAppPurchasesClient, each drawn from its own Provider. get() calls createId(), which
 * fetches one instance from each provider and hands them to the static newId(), which constructs a
 * new MembershipPurchases. create() is the static way to wrap two providers in a factory. The
 * static step and sequence fields are shared by all instances and are rewritten modulo 128 as
 * these methods run.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;

public final class AttributionIdProvider implements ObjectFactory {
    /**
     * Supplies the PurchaseStore that newId receives as its first argument; it is read once per
     * createId call.
     */
    private final Provider<PurchaseStore> utfProvider;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private static int step = 0;
    private static int sequence = 1;


    @Override // o.ObjectFactory
    public Object get() {
        int i = step + 109;

        sequence = i % 128;
        MembershipPurchases purchases = createId();
        int i2 = step + 101;
        sequence = i2 % 128;
        return purchases;
    }

    public AttributionIdProvider(Provider<PurchaseStore> provider, Provider<MembershipInAppPurchasesClient> provider2) {

        this.utfProvider = provider;
        this.clientProvider = provider2;
    }


    /**
     * Both providers are resolved here at call time rather than at construction, so whether
     * instances are shared between calls is decided by the providers.
     */
    public MembershipPurchases createId() {
        int i = sequence + 63;
        step = i % 128;
        PurchaseStore store = this.utfProvider.get();
        MembershipInAppPurchasesClient client = this.clientProvider.get();
        MembershipPurchases purchases = newId(store, client);
        int i2 = sequence + 15;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return purchases;
    }

    public static AttributionIdProvider create(Provider<PurchaseStore> provider, Provider<MembershipInAppPurchasesClient> provider2) {
        AttributionIdProvider factory = new AttributionIdProvider(provider, provider2);
        int i = sequence + 9;
        step = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    /**
     * Static, so code that already holds both dependencies can build a MembershipPurchases without
     * a factory instance.
     */
    public static MembershipPurchases newId(PurchaseStore store, MembershipInAppPurchasesClient client) {
        MembershipPurchases purchases = new MembershipPurchases(store, client);
        int i = sequence + 61;
        step = i % 128;
        if (i % 2 != 0) {
            int quotient = 68 / 0;
        }
        return purchases;
    }
}
