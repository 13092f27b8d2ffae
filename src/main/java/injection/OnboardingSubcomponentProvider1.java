/*
 * Supplies a new SellSubscriptionFragmentSubcomponentFactory through get(), built by create() from
 * three values read off the held OnboardingSubcomponentImpl. get() checks the parity of a step
 * both before and after calling create(). An odd first step calls create(), drops its result and
 * throws NullPointerException. An even second step throws after the factory is built.
 */
package injection;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release;

class OnboardingSubcomponentProvider1 implements javax.inject.Provider<MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release.SellSubscriptionFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter = 1;
    private static int shadowCounter;
    final AppComponent.OnboardingSubcomponentImpl onboardingSubcomponent;
    OnboardingSubcomponentProvider1(AppComponent.OnboardingSubcomponentImpl onboardingSubcomponent) {
        this.onboardingSubcomponent = onboardingSubcomponent;
    }
    @Override
    public MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release.SellSubscriptionFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        // counter starts at 1, and every write to it is (even shadowCounter + 75 or + 91) % 128,
        // which is odd. So step, and the shadowCounter taken from it, are always even, and neither
        // throw runs. First call: shadowCounter 14, counter 89, then 105.
        int step = counter + 13;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            create();
            throw null;
        }
        MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release.SellSubscriptionFragmentSubcomponent.Factory factory = create();
        int nextStep = shadowCounter + 91;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return factory;
    }
    public MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release.SellSubscriptionFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.SellSubscriptionFragmentSubcomponentFactory factory = new AppComponent.SellSubscriptionFragmentSubcomponentFactory(AppComponent.OnboardingSubcomponentImpl.access$10600(this.onboardingSubcomponent), AppComponent.OnboardingSubcomponentImpl.access$8400(this.onboardingSubcomponent), AppComponent.OnboardingSubcomponentImpl.access$7000(this.onboardingSubcomponent));
        int step = shadowCounter + 75;
        counter = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
