/*
 * Builds BillingPresenter objects for dependency injection from three javax.inject providers. The
 * static create() only wraps the providers in a new factory. get() hands off to the instance
 * createPresenter(), which asks each provider for its value on every call, in the order client
 * manager, repository, tracker. It then passes the three values to the static createPresenter(),
 * the one place here that calls the BillingPresenter constructor.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager;

public final class BillingPresenterFactory implements InjectionFactory {
    // Bookkeeping counters; they never feed into the returned values.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Held as providers rather than values, so each presenter is built from whatever the providers
     * supply at that moment, not from what existed when the factory was made.
     */
    private final javax.inject.Provider<BillingClientManager> billingClientManagerProvider;
    private final javax.inject.Provider<BillingRepository> billingRepositoryProvider;
    private final javax.inject.Provider<BillingTracker> billingTrackerProvider;

    public BillingPresenter createPresenter() {
        int i = 2 % 2;
        int i2 = primaryCounter + 35;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        BillingPresenter createPresenter = createPresenter(this.billingClientManagerProvider.get(), this.billingRepositoryProvider.get(), this.billingTrackerProvider.get());
        int i4 = secondaryCounter + 23;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return createPresenter;
    }

    /**
     * InjectionFactory entry point; returns the presenter built by the instance createPresenter()
     * as a plain Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 57;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        BillingPresenter createPresenter = createPresenter();
        int i4 = secondaryCounter + 9;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createPresenter;
    }

    public BillingPresenterFactory(javax.inject.Provider<BillingClientManager> provider, javax.inject.Provider<BillingRepository> provider2, javax.inject.Provider<BillingTracker> provider3) {
        this.billingClientManagerProvider = provider;
        this.billingRepositoryProvider = provider2;
        this.billingTrackerProvider = provider3;
    }

    /**
     * Static form for callers that already hold the three dependencies; it builds the presenter
     * directly, without going through any provider.
     */
    public static BillingPresenter createPresenter(BillingClientManager billingClientManager, BillingRepository billingRepository, BillingTracker billingTracker) {
        int i = 2 % 2;
        BillingPresenter billingPresenter = new BillingPresenter(billingClientManager, billingRepository, billingTracker);
        int i2 = secondaryCounter + 105;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return billingPresenter;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() or
     * createPresenter() runs.
     */
    public static BillingPresenterFactory create(javax.inject.Provider<BillingClientManager> provider, javax.inject.Provider<BillingRepository> provider2, javax.inject.Provider<BillingTracker> provider3) {
        int i = 2 % 2;
        BillingPresenterFactory billingPresenterFactory = new BillingPresenterFactory(provider, provider2, provider3);
        int i2 = primaryCounter + 31;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return billingPresenterFactory;
    }
}
