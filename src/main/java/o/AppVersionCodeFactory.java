/*
 * Dependency-injection factory that builds a BlockLength from an IntegritySink and a
 * MembershipInAppPurchasesClient, each taken from its own Provider. create wraps both providers in
 * a new factory. get delegates to the instance createLength, which resolves both providers on
 * every call and passes them to the static createLength, where the BlockLength constructor is
 * invoked. The two static counters are shared across instances and rewritten along that path.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;

public final class AppVersionCodeFactory implements ObjectFactory {
    /**
     * Each method except the constructor sets one counter to (the other counter + a constant) %
     * 128. Starting from 0 and 1, get sets counterA to 10, createLength sets it to 48, the static
     * createLength sets it to 20 and then 108, and get finally sets counterB to 111.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<IntegritySink> integritySinkProvider;

    public AppVersionCodeFactory(Provider<IntegritySink> integritySinkProvider, Provider<MembershipInAppPurchasesClient> clientProvider) {
        this.integritySinkProvider = integritySinkProvider;
        this.clientProvider = clientProvider;
    }

    @Override // o.ObjectFactory
    public Object get() {
        int i = counterB;
        counterA = (i + 9) % 128;
        int i2 = (i + 9) % 2;
        BlockLength createLength = createLength();
        try {
            int i3 = counterA;
            counterB = (i3 + 3) % 128;
            int i4 = (i3 + 3) % 2;
            return createLength;
        } catch (Exception e) {
            throw e;
        }
    }

    public BlockLength createLength() {
        int i = counterB;
        counterA = (i + 47) % 128;
        // Both providers are resolved fresh here. The sink is passed first, matching the parameter
        // order of the static createLength and of the BlockLength constructor.
        BlockLength createLength = (i + 47) % 2 == 0 ? createLength(this.integritySinkProvider.get(), this.clientProvider.get()) : createLength(this.integritySinkProvider.get(), this.clientProvider.get());
        if ((i + 47) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counterB;
        counterA = (i2 + 107) % 128;
        int i3 = (i2 + 107) % 2;
        return createLength;
    }

    public static AppVersionCodeFactory create(Provider<IntegritySink> integritySinkProvider, Provider<MembershipInAppPurchasesClient> clientProvider) {
        AppVersionCodeFactory appVersionCodeFactory = new AppVersionCodeFactory(integritySinkProvider, clientProvider);
        int i = counterB;
        counterA = (i + 85) % 128;
        int i2 = (i + 85) % 2;
        return appVersionCodeFactory;
    }

    public static BlockLength createLength(IntegritySink integritySink, MembershipInAppPurchasesClient client) {
        BlockLength blockLength = new BlockLength(integritySink, client);
        try {
            int i = counterB;
            counterA = (i + 19) % 128;
            if ((i + 19) % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return blockLength;
            }
            return blockLength;
        } catch (Exception e) {
            throw e;
        }
    }
}
