/*
 * Supplies SellSubscriptionFragment.Dependencies for dependency injection. get calls build, which
 * resolves a ThrottledSource of Request and passes it to the static provideDependencies. There
 * MembershipOnboardingFragmentModule.Companion builds the dependencies, and ArrayType.values
 * processes them. create wraps the constructor, and every method updates two static counters
 * modulo 128.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

import javax.inject.Provider;

public final class ThrottledProducerFactory implements dagger.internal.Factory {
    // Running state for the branch checks in this class.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Called on every build, so each Dependencies object is built from a freshly resolved source.
     */
    private final Provider<ThrottledSource<Request>> sourceProvider;

    public static SellSubscriptionFragment.Dependencies provideDependencies(ThrottledSource<Request> throttledSource) {
        int step = counter + 33;
        remainder = step % 128;
        int parity = step % 2;
        SellSubscriptionFragment.Dependencies dependencies = ArrayType.values(MembershipOnboardingFragmentModule.Companion.provideSellSubscriptionDependencies(throttledSource));
        // On the path traced in get, remainder is 34 here, which gives 105 and leaves counter at
        // 105 for the caller's next step.
        int nextStep = remainder + 71;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return dependencies;
        }
        int quotient = 52 / 0;
        return dependencies;
    }

    public static ThrottledProducerFactory create(Provider<ThrottledSource<Request>> provider) {
        ThrottledProducerFactory throttledProducerFactory = new ThrottledProducerFactory(provider);
        int step = remainder + 69;
        counter = step % 128;
        int parity = step % 2;
        return throttledProducerFactory;
    }

    public ThrottledProducerFactory(Provider<ThrottledSource<Request>> provider) {
        this.sourceProvider = provider;
    }

    public SellSubscriptionFragment.Dependencies build() {
        SellSubscriptionFragment.Dependencies dependencies;
        // Starting from counter 1, step is 14, so the else branch runs; both branches make the
        // same provideDependencies call.
        int step = counter + 13;
        remainder = step % 128;
        if (step % 2 != 0) {
            dependencies = provideDependencies(this.sourceProvider.get());
            int quotient = 78 / 0;
        } else {
            dependencies = provideDependencies(this.sourceProvider.get());
        }
        return dependencies;
    }

    /**
     * Untyped entry for the dagger.internal.Factory interface, returning what build produces.
     */
    @Override
    public Object get() {
        // From counter 1, step is 22; build then runs with counter still 1, and
        // provideDependencies leaves counter at 105, so nextStep below is 182 and remainder ends
        // at 54.
        int step = counter + 21;
        remainder = step % 128;
        SellSubscriptionFragment.Dependencies dependencies;
        if (step % 2 != 0) {
            dependencies = build();
            int length = ((Object[]) null).length;
        } else {
            dependencies = build();
        }
        int nextStep = counter + 77;
        remainder = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return dependencies;
    }
}
