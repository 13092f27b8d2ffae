/*
 * Builds a RecommendedTierModel from a fragment Params value and a RecommendedTierSource, both
 * taken from providers at build time. create wraps the two providers in a factory. get calls
 * depth, which reads each provider and passes the values to the static newDepth, which calls the
 * model constructor. The static counters flowStep and flowState are shared by all instances. Each
 * method rewrites one of them modulo 128, and the parity of a counter sum decides whether get,
 * depth, create and newDepth return or throw.
 */
package o;

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;

public final class RecommendedTierModelFactory implements InstanceFactory {
    // counters that steer the parity checks below
    private static int flowStep;
    private static int flowState = 1;
    /**
     * A new get call is made on every depth call, so each built model receives whatever the
     * provider returns at that time.
     */
    private final javax.inject.Provider<RecommendedTierFragment.Params> factoryProvider;
    private final javax.inject.Provider<RecommendedTierSource> timeoutProvider;

    public RecommendedTierModelFactory(javax.inject.Provider<RecommendedTierFragment.Params> factoryProvider,
            javax.inject.Provider<RecommendedTierSource> timeoutProvider) {
        this.factoryProvider = factoryProvider;
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 55;
        // flowState starts at 1, so the first get computes 56 and stores flowStep 56.
        flowStep = step % 128;
        int stepParity = step % 2;
        RecommendedTierModel depth = depth();
        int next = flowStep + 43;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return depth;
    }

    public RecommendedTierModel depth() {
        int zero = 2 % 2;
        int step = flowStep + 95;
        flowState = step % 128;
        if (step % 2 == 0) {
            newDepth(this.factoryProvider.get(), this.timeoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        RecommendedTierModel depth = newDepth(this.factoryProvider.get(), this.timeoutProvider.get());
        int next = flowStep + 59;
        flowState = next % 128;
        int nextParity = next % 2;
        return depth;
    }

    public static RecommendedTierModelFactory create(
            javax.inject.Provider<RecommendedTierFragment.Params> factoryProvider,
            javax.inject.Provider<RecommendedTierSource> timeoutProvider) {
        int zero = 2 % 2;
        RecommendedTierModelFactory factory = new RecommendedTierModelFactory(factoryProvider, timeoutProvider);
        int step = flowStep + 57;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static, so callers that already hold both values can build a model without providers.
     */
    public static RecommendedTierModel newDepth(
            RecommendedTierFragment.Params factory,
            RecommendedTierSource timeout) {
        int zero = 2 % 2;
        RecommendedTierModel depth = new RecommendedTierModel(factory, timeout);
        int step = flowStep + 125;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return depth;
    }
}
