/*
 * Dagger factory that produces a BillingDependency by calling
 * BillingAppScopedModule.provideBillingDependency with a BillingDependencySource. get() calls
 * provide(), which resolves the source provider and passes the source with the stored module to
 * the static provideInstance(). That method returns the module's result after
 * ProvisionChecks.requireProvided. create() builds a factory from a module and a provider, and
 * each call also updates the two static counters shared by every instance.
 */
package app;

import com.calmevan.billing.core.dagger.BillingAppScopedModule;

public final class QuotaFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch checks; they have no other use.
    private static int otherCounter = 0;
    private static int counter = 1;
    /**
     * Held for the factory's lifetime and reused for every provision; only the source is looked up
     * again on each call.
     */
    private final BillingAppScopedModule module;
    private final javax.inject.Provider<BillingDependencySource> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // counter starts at 1, so a first call computes 38 and stores 38 % 128 = 38 in
        // otherCounter.
        int i1 = counter + 37;
        otherCounter = i1 % 128;
        int i2 = i1 % 2;
        BillingDependency dependency = provide();
        int i3 = otherCounter + 41;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return dependency;
    }

    public QuotaFactory(BillingAppScopedModule billingAppScopedModule, javax.inject.Provider<BillingDependencySource> provider2) {
        this.module = billingAppScopedModule;
        this.provider = provider2;
    }

    public BillingDependency provide() {
        int i = 2 % 2;
        int i2 = otherCounter + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The source provider is called on every provide(), not once at construction.
        BillingDependency provideInstance = provideInstance(this.module, this.provider.get());
        int i4 = counter + 59;
        otherCounter = i4 % 128;
        int i5 = i4 % 2;
        return provideInstance;
    }

    public static QuotaFactory create(BillingAppScopedModule billingAppScopedModule, javax.inject.Provider<BillingDependencySource> provider2) {
        int i = 2 % 2;
        QuotaFactory quotaFactory = new QuotaFactory(billingAppScopedModule, provider2);
        int i2 = counter + 93;
        otherCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return quotaFactory;
    }

    /**
     * Static so a dependency can be made from a module and a resolved source without a factory
     * instance.
     */
    public static BillingDependency provideInstance(BillingAppScopedModule billingAppScopedModule, BillingDependencySource source) {
        int i = 2 % 2;
        int i2 = otherCounter + 53;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The module result is checked through requireProvided before it is returned.
        BillingDependency dependency = ProvisionChecks.requireProvided(billingAppScopedModule.provideBillingDependency(source));
        if (i3 == 0) {
            int i4 = 58 / 0;
        }
        return dependency;
    }
}
