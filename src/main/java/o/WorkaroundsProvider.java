package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class WorkaroundsProvider implements Provider {
    private static int index = 1;
    private static int seed = 0;
    /**
     * Enclosing object whose static accessors give the three constructor arguments, called anew
     * for each instance.
     */
    final setOnShakeListener.setNavigationContentDescription outer;

    WorkaroundsProvider(setOnShakeListener.setNavigationContentDescription outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values: 0 + 79 = 79, so index is 79 and z is true, which takes
        // the early return.
        int i = seed + 79;
        index = i % 128;
        boolean z = i % 2 != 0;
        MembershipOnboardingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_onboarding_release.INotificationSideChannel.cancelAll factory = createWorkarounds();
        if (z) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    public MembershipOnboardingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_onboarding_release.INotificationSideChannel.cancelAll createWorkarounds() {
        setOnShakeListener.getCurrentDisplaySizeFromWorkarounds factory = new setOnShakeListener.getCurrentDisplaySizeFromWorkarounds(setOnShakeListener.setNavigationContentDescription.cancelAll(this.outer), setOnShakeListener.setNavigationContentDescription.valueOf(this.outer), setOnShakeListener.setNavigationContentDescription.cancel(this.outer));
        // In the trace this is 79 + 89 = 168, so seed becomes 168 % 128 = 40.
        int i = index + 89;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
