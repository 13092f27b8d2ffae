/*
 * Injection factory that produces a QuotaPattern through UsingClassQuotaSheetFragmentModule. get
 * delegates to createInstance, which resolves the ObservabilityManager immediately. It wraps the
 * Account and Features providers in Lazy handles before calling the static provide. provide
 * forwards to the module's Companion.provide and returns the result after NullChecks.checkNotNull.
 */
package app;

import com.calmevan.membership.gating.dagger.UsingClassQuotaSheetFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class PatternProvider implements InjectFactory {
    // counters driving the opaque branch conditions
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Not final, but within this class each provider field is assigned only in the constructor.
     */
    private Provider<ObservabilityManager> observabilityManagerProvider;
    private Provider<Account> accountProvider;
    private Provider<Features> featuresProvider;

    public PatternProvider(Provider<ObservabilityManager> observabilityManagerProvider, Provider<Account> accountProvider, Provider<Features> featuresProvider) {
        this.observabilityManagerProvider = observabilityManagerProvider;
        this.accountProvider = accountProvider;
        this.featuresProvider = featuresProvider;
    }

    @Override
    public Object get() {
        QuotaPattern pattern;
        flowState = (flowCounter + 57) % 128;
        int i = flowState % 2;
        if ((i != 0 ? 0 : 1) != 1) {
            pattern = createInstance();
            int i2 = 60 / 0;
        } else {
            // The pattern is obtained through createInstance in either arm.
            pattern = createInstance();
        }
        flowCounter = (flowState + 83) % 128;
        if ((flowCounter % 2 == 0 ? 1 : 0) != 1) {
            return pattern;
        }
        int length = ((Object[]) null).length;
        return pattern;
    }

    public QuotaPattern createInstance() {
        QuotaPattern pattern;
        flowCounter = (flowState + 103) % 128;
        if ((flowCounter % 2 == 0 ? 14 : 45) != 45) {
            pattern = provide(this.observabilityManagerProvider.get(), LazyProviders.lazy(this.accountProvider), LazyProviders.lazy(this.featuresProvider));
            int length = ((Object[]) null).length;
        } else {
            // Account and Features arrive at the module as Lazy handles, so this call does not
            // resolve them itself.
            pattern = provide(this.observabilityManagerProvider.get(), LazyProviders.lazy(this.accountProvider), LazyProviders.lazy(this.featuresProvider));
        }
        return pattern;
    }

    /**
     * Static and independent of instance state; the module receives exactly the three values
     * passed here.
     */
    public static QuotaPattern provide(ObservabilityManager observabilityManager, Lazy<Account> accountProvider, Lazy<Features> featuresProvider) {
        flowState = (flowCounter + 45) % 128;
        QuotaPattern pattern = NullChecks.checkNotNull(UsingClassQuotaSheetFragmentModule.Companion.provide(observabilityManager, accountProvider, featuresProvider));
        flowCounter = (flowState + 27) % 128;
        if ((flowCounter % 2 == 0 ? 63 : 58) != 63) {
            return pattern;
        }
        ((Object) null).hashCode();
        return pattern;
    }
}
