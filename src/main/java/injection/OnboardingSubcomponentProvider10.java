/*
 * Supplies a new TermSelectionSheetFragmentSubcomponentFactory through get(), built by create()
 * from three values read off the held OnboardingSubcomponentImpl. When its step is odd, get()
 * makes a discarded create() call and then throws NullPointerException. create() throws when its
 * own step is even. Otherwise get() returns create()'s factory directly.
 */
package injection;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release;

class OnboardingSubcomponentProvider10 implements javax.inject.Provider<MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release.TermSelectionSheetFragmentSubcomponent.Factory> {
    // Step counters that gate the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;
    final AppComponent.OnboardingSubcomponentImpl onboardingSubcomponent;
    OnboardingSubcomponentProvider10(AppComponent.OnboardingSubcomponentImpl onboardingSubcomponent) {
        this.onboardingSubcomponent = onboardingSubcomponent;
    }
    @Override
    public MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release.TermSelectionSheetFragmentSubcomponent.Factory get() {
        int zero = 2 % 2;
        // shadowCounter starts at 1 and is written only in create() as (even counter + 27) % 128,
        // so it stays odd. counter is written only here, from odd shadowCounter + 11, so this step
        // is always even and create()'s step is always odd. No throw runs. First call: counter 12,
        // shadowCounter 39.
        int step = shadowCounter + 11;
        counter = step % 128;
        if (step % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }
    public MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release.TermSelectionSheetFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.TermSelectionSheetFragmentSubcomponentFactory factory = new AppComponent.TermSelectionSheetFragmentSubcomponentFactory(AppComponent.OnboardingSubcomponentImpl.access$10600(this.onboardingSubcomponent), AppComponent.OnboardingSubcomponentImpl.access$8400(this.onboardingSubcomponent), AppComponent.OnboardingSubcomponentImpl.access$7000(this.onboardingSubcomponent));
        int step = counter + 27;
        shadowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
