/*
 * Builds NoNullsValidator objects for Dagger from three injected providers: an offset check, an
 * instantiator source and a route-index finder. get() delegates to createNulls(), which fetches
 * one value from each provider and passes them to the static newNulls(), so each call constructs a
 * new validator. The static create() only stores the providers. The static counters are shared by
 * all instances and are kept within 0 to 127 by taking sums modulo 128.
 */
package o;

import javax.inject.Provider;

public final class KotshiPolarisFiltersResponseJsonAdapter implements dagger.internal.Factory
{
    // Counters that drive the parity checks below.
    private static int branchState = 1;
    /**
     * Starts at 0, so the first get() on a fresh class computes 0 + 53 = 53 and writes 53 to
     * branchState.
     */
    private static int branchCounter;
    /**
     * The provider's generic type fixes the first constructor argument as an OffsetCheck over
     * IntrinsicsKotlin.
     */
    private final Provider<OffsetCheck<IntrinsicsKotlin>> offsetProvider;
    private final Provider<InstantiatorSource> instantiatorProvider;
    /**
     * Provides the third argument; each createNulls() fetches it again.
     */
    private final Provider<RouteIndexFinder> idProvider;

    public KotshiPolarisFiltersResponseJsonAdapter(final Provider<OffsetCheck<IntrinsicsKotlin>> offsetProvider, final Provider<InstantiatorSource> instantiatorProvider, final Provider<RouteIndexFinder> idProvider) {
        this.offsetProvider = offsetProvider;
        this.instantiatorProvider = instantiatorProvider;
        this.idProvider = idProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 53;
        branchState = step % 128;
        int parity = step % 2;
        NoNullsValidator nulls = this.createNulls();
        int afterStep = branchCounter + 9;
        branchState = afterStep % 128;
        int afterParity = afterStep % 2;
        return nulls;
    }

    public NoNullsValidator createNulls() {
        int zero = 2 % 2;
        int step = branchCounter + 45;
        branchState = step % 128;
        NoNullsValidator nulls;
        if (step % 2 == 0) {
            nulls = newNulls(this.offsetProvider.get(), this.instantiatorProvider.get(), this.idProvider.get());
            final int trap = 46 / 0;
        }
        else {
            // Arguments go in the order offset, instantiator, id, matching newNulls().
            nulls = newNulls(this.offsetProvider.get(), this.instantiatorProvider.get(), this.idProvider.get());
        }
        int afterStep = branchCounter + 41;
        branchState = afterStep % 128;
        if (afterStep % 2 == 0) {
            final int trap = 56 / 0;
        }
        return nulls;
    }

    /**
     * Calls none of the providers, so no dependency is created until get().
     */
    public static KotshiPolarisFiltersResponseJsonAdapter create(final Provider<OffsetCheck<IntrinsicsKotlin>> provider, final Provider<InstantiatorSource> provider2, final Provider<RouteIndexFinder> provider3) {
        int zero = 2 % 2;
        KotshiPolarisFiltersResponseJsonAdapter adapter = new KotshiPolarisFiltersResponseJsonAdapter(provider, provider2, provider3);
        int step = branchCounter + 3;
        branchState = step % 128;
        int parity = step % 2;
        return adapter;
    }

    /**
     * Static so callers holding the three values can build a validator without providers.
     */
    public static NoNullsValidator newNulls(final OffsetCheck<IntrinsicsKotlin> offsetCheck, final InstantiatorSource instantiatorSource, final RouteIndexFinder routeIndexFinder) {
        int zero = 2 % 2;
        NoNullsValidator nulls = new NoNullsValidator(offsetCheck, instantiatorSource, routeIndexFinder);
        int step = branchState + 13;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            final int trap = 76 / 0;
        }
        return nulls;
    }
}
