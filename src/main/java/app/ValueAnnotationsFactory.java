/*
 * Dagger factory for MembershipPurchaseController. create stores four providers, and get calls
 * provideInstance, which resolves one value from each provider and passes them to newInstance to
 * run the constructor. The static counters sequenceA and sequenceB are shared by all instances and
 * advanced by get, provideInstance, create and newInstance, so results depend on the count of
 * earlier calls.
 */
package app;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

public final class ValueAnnotationsFactory implements dagger.internal.Factory {
    // Call counters; some parities make a call throw.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * The providers are held unresolved; each is queried once per provideInstance call.
     */
    private final javax.inject.Provider<MembershipInAppPurchasesClient> clientProvider;
    private final javax.inject.Provider<InsertHandler> insertProvider;
    private final javax.inject.Provider<AnnotationsHelper> annotationsProvider;
    private final javax.inject.Provider<HealthMonitor> healthyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // sequenceA starts at 1, so the first get computes 8 and stores 8 in sequenceB before
        // building.
        int i2 = sequenceA + 7;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        MembershipPurchaseController provideInstance = provideInstance();
        int i4 = sequenceA + 7;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return provideInstance;
    }

    public ValueAnnotationsFactory(javax.inject.Provider<MembershipInAppPurchasesClient> provider, javax.inject.Provider<InsertHandler> provider2, javax.inject.Provider<AnnotationsHelper> provider3, javax.inject.Provider<HealthMonitor> provider4) {
        this.clientProvider = provider;
        this.insertProvider = provider2;
        this.annotationsProvider = provider3;
        this.healthyProvider = provider4;
    }

    public MembershipPurchaseController provideInstance() {
        int i = 2 % 2;
        int i2 = sequenceA + 41;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        MembershipPurchaseController newInstance = newInstance(this.clientProvider.get(), this.insertProvider.get(), this.annotationsProvider.get(), this.healthyProvider.get());
        // On a first call through get, newInstance has just set sequenceB to 4, so i4 is 97, which
        // is odd, and the controller is returned.
        int i4 = sequenceB + 93;
        sequenceA = i4 % 128;
        if (i4 % 2 != 0) {
            return newInstance;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static ValueAnnotationsFactory create(javax.inject.Provider<MembershipInAppPurchasesClient> provider, javax.inject.Provider<InsertHandler> provider2, javax.inject.Provider<AnnotationsHelper> provider3, javax.inject.Provider<HealthMonitor> provider4) {
        int i = 2 % 2;
        ValueAnnotationsFactory valueAnnotationsFactory = new ValueAnnotationsFactory(provider, provider2, provider3, provider4);
        // With sequenceB at its initial 0, i2 is 97, which is odd, so the new factory is returned.
        int i2 = sequenceB + 97;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return valueAnnotationsFactory;
    }

    public static MembershipPurchaseController newInstance(MembershipInAppPurchasesClient membershipInAppPurchasesClient, InsertHandler insertHandler, AnnotationsHelper annotationsHelper, HealthMonitor healthMonitor) {
        int i = 2 % 2;
        // The arguments go to the constructor in the order they are received: client, insert
        // handler, annotations helper, health monitor.
        MembershipPurchaseController controller = new MembershipPurchaseController(membershipInAppPurchasesClient, insertHandler, annotationsHelper, healthMonitor);
        int i2 = sequenceA + 3;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return controller;
    }
}
