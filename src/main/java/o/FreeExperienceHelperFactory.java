/*
 * Dagger factory creating a FreeExperienceComponentHelper from an AccessorNamingStrategy, a
 * SettableProducerContext and a FreeExperienceAnalytics, resolved in that order from the three
 * providers on each provide call. create builds the factory. get and provide route to the static
 * newInstance, which calls the helper's constructor directly. All four methods update two shared
 * static counters whose parity selects the guarded branches.
 */
package o;

import com.calmevan.membership.free.FreeExperienceComponentHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeExperienceHelperFactory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int predicateState;
    /**
     * predicateSeed starts at 1 and is reassigned only in provide, as an even predicateState plus
     * 101 or 59, so it stays odd. predicateState is always that odd seed plus 33, 47 or 103, so it
     * stays even.
     */
    private static int predicateSeed = 1;
    private final Provider<AccessorNamingStrategy> strategyProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<FreeExperienceAnalytics> analyticsProvider;

    @Override
    public Object get() {
        int i = predicateSeed + 33;
        predicateState = i % 128;
        boolean odd = i % 2 != 0;
        FreeExperienceComponentHelper helper = provide();
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
        return helper;
    }

    public FreeExperienceHelperFactory(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<FreeExperienceAnalytics> provider3) {
        this.strategyProvider = provider;
        this.contextProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public final FreeExperienceComponentHelper provide() {
        int i = predicateState + 101;
        predicateSeed = i % 128;
        int i2 = i % 2;
        FreeExperienceComponentHelper helper = newInstance(this.strategyProvider.get(), this.contextProvider.get(), this.analyticsProvider.get());
        int i3 = predicateState + 59;
        predicateSeed = i3 % 128;
        int i4 = i3 % 2;
        return helper;
    }

    public static FreeExperienceHelperFactory create(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<FreeExperienceAnalytics> provider3) {
        FreeExperienceHelperFactory freeExperienceHelperFactory = new FreeExperienceHelperFactory(provider, provider2, provider3);
        int i = predicateSeed + 47;
        predicateState = i % 128;
        boolean even = i % 2 == 0;
        if (!even) {
            int i2 = 91 / 0;
        }
        return freeExperienceHelperFactory;
    }

    public static FreeExperienceComponentHelper newInstance(AccessorNamingStrategy state, SettableProducerContext context, FreeExperienceAnalytics analytics) {
        FreeExperienceComponentHelper helper = new FreeExperienceComponentHelper(state, context, analytics);
        int i = predicateSeed + 103;
        predicateState = i % 128;
        // The char comparison holds only for odd i. Here i is an odd seed plus 103, for example 1
        // + 103 = 104, which is even.
        if ((i % 2 != 0 ? '+' : 'S') != 'S') {
            int i2 = 7 / 0;
        }
        return helper;
    }
}
