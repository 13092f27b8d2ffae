/*
 * Builds DatafileHandler_CC objects from two injected providers, one for CameraAnimatorType and
 * one for MembershipInAppPurchasesClient. The static create() wraps the providers in a factory.
 * get() then runs createHandler(), which fetches a value from each provider at that moment and
 * hands both to the static newHandler(). Because the providers are queried on every get(), each
 * call yields a new handler built from whatever the providers return then.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

public final class ContentAvailability implements ObjectFactory {
    // Branch counters updated on every call
    private static int flowIndex = 1;
    private static int flowCounter;

    public static ContentAvailability create(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<MembershipInAppPurchasesClient> provider2) {
        int i = 2 % 2;
        ContentAvailability contentAvailability = new ContentAvailability(provider, provider2);
        int i2 = flowIndex + 61;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 74 / 0;
        }
        return contentAvailability;
    }

    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorProvider;
    private final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider;

    /**
     * Stores the providers without calling them, so constructing the factory fetches no values.
     */
    public ContentAvailability(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<MembershipInAppPurchasesClient> provider2) {
        this.cameraAnimatorProvider = provider;
        this.clientProvider = provider2;
    }

    public final DatafileHandler_CC createHandler() {
        int i = 2 % 2;
        int i2 = flowIndex + 93;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Provider values are pulled here, camera animator first and then client, matching the
        // parameter order of newHandler.
        DatafileHandler_CC newHandler = newHandler(this.cameraAnimatorProvider.get(), this.clientProvider.get());
        int i4 = flowCounter + 121;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return newHandler;
    }

    public static DatafileHandler_CC newHandler(CameraAnimatorType cameraAnimatorType, MembershipInAppPurchasesClient membershipInAppPurchasesClient) {
        int i = 2 % 2;
        DatafileHandler_CC datafileHandler_CC = new DatafileHandler_CC(cameraAnimatorType, membershipInAppPurchasesClient);
        int i2 = flowCounter + 31;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return datafileHandler_CC;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 11;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        DatafileHandler_CC createHandler = createHandler();
        int i4 = flowCounter + 7;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return createHandler;
    }
}
