/*
 * Builds a rebalance instance from two providers for dependency injection. get delegates to
 * provideRebalance, which reads one value from each provider and passes both to the static
 * createRebalance, where the rebalance constructor is called. create wraps the two providers in a
 * new factory instance. createRebalance can also be used directly with values that are already
 * resolved.
 */
package o;

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;
import dagger.internal.Factory;

public final class RebalanceFactory implements Factory {
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Read again on every provideRebalance call, so each rebalance gets the value the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<SellSubscriptionFragment.BuiltInFictitiousFunctionClassFactory> factoryProvider;
    private final javax.inject.Provider<getCommTimeout> timeoutProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowCounter + 33;
        flowState = step % 128;
        int parity = step % 2;
        rebalance result = provideRebalance();
        int nextStep = flowState + 47;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Only stores both providers; neither is read until get or provideRebalance runs.
     */
    public RebalanceFactory(javax.inject.Provider<SellSubscriptionFragment.BuiltInFictitiousFunctionClassFactory> factoryProvider, javax.inject.Provider<getCommTimeout> timeoutProvider) {
        this.factoryProvider = factoryProvider;
        this.timeoutProvider = timeoutProvider;
    }

    public rebalance provideRebalance() {
        int zero = 2 % 2;
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        // Java evaluates arguments left to right, so the factory provider is read before the
        // timeout provider, matching the constructor's argument order.
        rebalance result = createRebalance(this.factoryProvider.get(), this.timeoutProvider.get());
        int nextStep = flowState + 35;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static RebalanceFactory create(javax.inject.Provider<SellSubscriptionFragment.BuiltInFictitiousFunctionClassFactory> factoryProvider, javax.inject.Provider<getCommTimeout> timeoutProvider) {
        int zero = 2 % 2;
        RebalanceFactory rebalanceFactory = new RebalanceFactory(factoryProvider, timeoutProvider);
        int step = flowState + 69;
        flowCounter = step % 128;
        int parity = step % 2;
        return rebalanceFactory;
    }

    /**
     * Builds a rebalance from values that are already resolved, with the same argument order as
     * the rebalance constructor.
     */
    public static rebalance createRebalance(SellSubscriptionFragment.BuiltInFictitiousFunctionClassFactory factory, getCommTimeout timeout) {
        int zero = 2 % 2;
        rebalance result = new rebalance(factory, timeout);
        int step = flowState + 21;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
}
