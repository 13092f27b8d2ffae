/*
 * Builds RecommendedTierFragment.Factory objects on demand. get() calls createFragment(), which
 * pulls a Dependency<RecommendedTierState> from the injected provider and hands it to the static
 * provideFragment(). provideFragment obtains the factory from MembershipOnboardingFragmentModule's
 * companion through a dispatch call and passes it through Checks.requireProvided before returning
 * it. Nothing is cached, so every get() asks the provider again and returns whatever the module
 * yields for that call.
 */
package o;

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

public final class RecommendedTierFragmentProvider implements InstanceFactory {
    // Obfuscation guard counters; the branches they gate are never taken.
    private static int callCounter = 1;
    private static int stepCounter;
    private final javax.inject.Provider<Dependency<RecommendedTierState>> offsetProvider;

    @Override
    public Object get() {
        int next = stepCounter + 81;
        callCounter = next % 128;
        RecommendedTierFragment.Factory createFragment = createFragment();
        int after = stepCounter + 9;
        callCounter = after % 128;
        return createFragment;
    }

    public RecommendedTierFragmentProvider(javax.inject.Provider<Dependency<RecommendedTierState>> provider) {
        this.offsetProvider = provider;
    }

    /**
     * The provider is read on every call; the instance stores only the provider and never a built
     * factory.
     */
    public RecommendedTierFragment.Factory createFragment() {
        int next = stepCounter + 77;
        callCounter = next % 128;
        RecommendedTierFragment.Factory provideFragment = provideFragment(this.offsetProvider.get());
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        int after = stepCounter + 31;
        callCounter = after % 128;
        if (after % 2 == 0) {
            int fault = 68 / 0;
        }
        return provideFragment;
    }

    /**
     * Static entry point that wraps the provider in a fresh instance on each call instead of
     * reusing one.
     */
    public static RecommendedTierFragmentProvider create(javax.inject.Provider<Dependency<RecommendedTierState>> provider) {
        RecommendedTierFragmentProvider factory = new RecommendedTierFragmentProvider(provider);
        int next = callCounter + 67;
        stepCounter = next % 128;
        return factory;
    }

    public static RecommendedTierFragment.Factory provideFragment(Dependency<RecommendedTierState> offset) {
        int next = callCounter + 41;
        stepCounter = next % 128;
        MembershipOnboardingFragmentModule.Companion module = MembershipOnboardingFragmentModule.Companion;
        // The companion and the dependency travel together in one Object array, alongside two int
        // constants and the companion's identity hash; the result is cast to the factory type
        // before the provided check.
        RecommendedTierFragment.Factory provideFragment = Checks.requireProvided((RecommendedTierFragment.Factory) ((MembershipOnboardingFragmentModule.Companion) null)
                .dispatch(new Object[]{module, offset}, 7235727, -7235726, System.identityHashCode(module)));
        int after = callCounter + 75;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            int fault = 31 / 0;
        }
        return provideFragment;
    }
}
