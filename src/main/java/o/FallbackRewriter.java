/*
 * Builds the tier comparison sheet's Params for Dagger. get() delegates to obtain(), which pulls a
 * Producer from the injected provider and hands it to the static provide(). provide() calls the
 * onboarding module's provideParams with that producer and passes the result through Provision.of.
 * create() wraps a provider in a new factory, and provide() can also be called directly without a
 * factory instance. The static seed and state fields are shared by all instances and rewritten
 * modulo 128 on each call.
 */
package o;

import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;

public final class FallbackRewriter implements dagger.internal.Factory {
    private static int state;
    private static int seed = 1;
    /**
     * Read once per obtain() call, so each Params is built from a separate get() on this provider.
     */
    private final Provider<Producer<ProducedValue>> producerProvider;

    @Override
    public Object get() {
        int i = seed + 73;
        state = i % 128;
        int i2 = i % 2;
        TierComparisonSheetFragment.Params params = obtain();
        int i3 = seed + 75;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 19 / 0;
        }
        return params;
    }

    public FallbackRewriter(Provider<Producer<ProducedValue>> provider) {
        this.producerProvider = provider;
    }

    public TierComparisonSheetFragment.Params obtain() {
        int i = seed + 119;
        state = i % 128;
        int i2 = i % 2;
        TierComparisonSheetFragment.Params params = provide(this.producerProvider.get());
        int i3 = seed + 37;
        state = i3 % 128;
        int i4 = i3 % 2;
        return params;
    }

    public static FallbackRewriter create(Provider<Producer<ProducedValue>> provider) {
        FallbackRewriter fallbackRewriter = new FallbackRewriter(provider);
        int i = state + 109;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return fallbackRewriter;
    }

    public static TierComparisonSheetFragment.Params provide(Producer<ProducedValue> producer) {
        int i = state + 93;
        seed = i % 128;
        boolean z = i % 2 == 0;
        TierComparisonSheetFragment.Params params = Provision.of(MembershipOnboardingFragmentModule.Providers.provideParams(producer));
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = state + 79;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return params;
    }
}
