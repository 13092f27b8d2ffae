/*
 * Produces a setCheckedInternetPermission from three injected providers. get() calls
 * createPermission(), which resolves the app provider at once but turns the connection-manager and
 * network-service providers into Lazy values through ToEmptyObjectSerializer.valueOf. The static
 * createPermission passes all three to
 * HeartRatePrivacyAgreementModule.INotificationSideChannel.cancelAll and returns that result after
 * running it through ArrayType.values. create(...) builds a factory from the same three providers
 * in the same order, and each method updates the shared static opaque fields.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.HeartRatePrivacyAgreementModule;

import dagger.Lazy;

public final class InternetPermissionFactory implements dagger.internal.Factory {
    // Only steer control flow; they hold no data.
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    /**
     * Resolved eagerly on every createPermission() call.
     */
    private final javax.inject.Provider<modifyCollectionSerializer> appProvider;
    private final javax.inject.Provider<notifyBackgroundProcessingStop> connectionManagerProvider;
    /**
     * Never resolved in this class; it is only passed on as a Lazy, like
     * connectionManagerProvider.
     */
    private final javax.inject.Provider<getPendingRequest> networkServiceProvider;

    @Override
    public Object get() {
        setCheckedInternetPermission createPermission;
        try {
            int i = opaqueCounter + 61;
            opaqueSeed = i % 128;
            int i2 = i % 2;
            createPermission = createPermission();
            int i3 = opaqueCounter + 1;
            opaqueSeed = i3 % 128;
            int i4 = i3 % 2;
            return createPermission;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Parameters arrive as app, connection manager, network service, matching the field
     * assignments below; create(...) forwards them in that same order.
     */
    public InternetPermissionFactory(javax.inject.Provider<modifyCollectionSerializer> provider, javax.inject.Provider<notifyBackgroundProcessingStop> provider2, javax.inject.Provider<getPendingRequest> provider3) {
        this.appProvider = provider;
        this.connectionManagerProvider = provider2;
        this.networkServiceProvider = provider3;
    }

    public setCheckedInternetPermission createPermission() {
        try {
            int i = opaqueCounter + 99;
            opaqueSeed = i % 128;
            int i2 = i % 2;
            // Only the app value is obtained here; the other two dependencies go out as Lazy
            // wrappers built from their providers.
            setCheckedInternetPermission createPermission = createPermission(this.appProvider.get(), ToEmptyObjectSerializer.valueOf(this.connectionManagerProvider), ToEmptyObjectSerializer.valueOf(this.networkServiceProvider));
            int i3 = opaqueCounter + 95;
            opaqueSeed = i3 % 128;
            if ((i3 % 2 == 0 ? ':' : '-') != '-') {
                int i4 = 9 / 0;
            }
            return createPermission;
        } catch (Exception e) {
            throw e;
        }
    }

    public static InternetPermissionFactory create(javax.inject.Provider<modifyCollectionSerializer> provider, javax.inject.Provider<notifyBackgroundProcessingStop> provider2, javax.inject.Provider<getPendingRequest> provider3) {
        InternetPermissionFactory internetPermissionFactory = new InternetPermissionFactory(provider, provider2, provider3);
        int i = opaqueCounter + 5;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        return internetPermissionFactory;
    }

    /**
     * Static construction step; it can be called directly by code that already holds the app value
     * and the two Lazy handles.
     */
    public static setCheckedInternetPermission createPermission(modifyCollectionSerializer app, Lazy<notifyBackgroundProcessingStop> connectionManager, Lazy<getPendingRequest> networkService) {
        int i = opaqueSeed + 109;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        setCheckedInternetPermission values = ArrayType.values(HeartRatePrivacyAgreementModule.INotificationSideChannel.cancelAll(app, connectionManager, networkService));
        int i3 = opaqueCounter + 53;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }
}
