/*
 * A Dagger factory built around a single fragment provider. get() goes through build(), which asks
 * the provider for the MembershipOnboardingFragment on each call and hands it to the static
 * provide(). create() only wraps a provider in a new factory. Every method also advances the
 * class's static flowCounter and flowStep counters modulo 128, and these counters are shared by
 * all instances.
 */
package o;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;

/**
 * Supplies the FragmentManager that MembershipOnboardingFragmentModule produces
 * for the injected fragment.
 */
public final class MembershipOnboardingExpressionFactory implements Factory {
    // Counters driving the opaque branch checks below.
    private static int flowCounter;
    private static int flowStep = 1;
    /**
     * This is the only injected dependency. It is read on each build() and never cached, so a
     * later call sees whatever fragment the provider supplies at that time.
     */
    private final javax.inject.Provider<MembershipOnboardingFragment> fragmentProvider;

    public MembershipOnboardingExpressionFactory(javax.inject.Provider<MembershipOnboardingFragment> fragmentProvider) {
        super();
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowStep + 103;
        flowCounter = step % 128;
        FragmentManager expression;
        if (step % 2 != 0) {
            expression = this.build();
            int trap = 49 / 0;
        } else {
            expression = this.build();
        }
        int nextStep = flowStep + 111;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return expression;
    }

    /**
     * Reads through the provider rather than a stored fragment, so build() can be called
     * repeatedly. The value from provide() is returned unchanged.
     */
    public FragmentManager build() {
        int unused = 2 % 2;
        int step = flowCounter + 85;
        flowStep = step % 128;
        int parity = step % 2;
        FragmentManager expression = MembershipOnboardingExpressionFactory.provide(this.fragmentProvider.get());
        int nextStep = flowStep + 99;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return expression;
    }

    /**
     * Constructs a new factory on each call. Separate factories share nothing except the static
     * counters.
     */
    public static MembershipOnboardingExpressionFactory create(javax.inject.Provider<MembershipOnboardingFragment> fragmentProvider) {
        int unused = 2 % 2;
        MembershipOnboardingExpressionFactory factory = new MembershipOnboardingExpressionFactory(fragmentProvider);
        int step = flowCounter + 121;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Passes the fragment to the module companion, then routes the result through
     * Preconditions.checkNotNullFromProvides before returning it.
     */
    public static FragmentManager provide(MembershipOnboardingFragment fragment) {
        int unused = 2 % 2;
        int step = flowCounter + 19;
        flowStep = step % 128;
        if (step % 2 == 0) {
            FragmentManager expression = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipOnboardingFragmentModule.Companion.provide(fragment));
            ((Object) null).hashCode();
            throw null;
        }
        // Preconditions.checkNotNullFromProvides throws NullPointerException if the module
        // companion returns null, so build() and get() never hand back a null FragmentManager.
        FragmentManager expression = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipOnboardingFragmentModule.Companion.provide(fragment));
        int nextStep = flowCounter + 31;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 92 / 0;
        }
        return expression;
    }
}
