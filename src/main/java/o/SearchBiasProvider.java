package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesOnboardingBlurView$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchBiasProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 0;
    private static int state = 1;
    /**
     * Supplies the application component and the activity subcomponent to every factory this
     * provider builds.
     */
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchBiasProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    public OnboardingInjectorsModule_ContributesOnboardingBlurView$onboarding_platform_digital_release.OnboardingBlurViewSubcomponent.Factory create() {
        AppComponent.OnboardingBlurViewSubcomponentFactory factory = new AppComponent.OnboardingBlurViewSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        // (0 + 117) % 128 = 117, which is odd, so the factory is returned at the check below.
        int step = (counter + 117) % 128;
        state = step;
        if (step % 2 != 0) {
            return factory;
        }
        int quotient = 27 / 0;
        return factory;
    }

    @Override
    public Object get() {
        int step = (counter + 19) % 128;
        state = step;
        OnboardingInjectorsModule_ContributesOnboardingBlurView$onboarding_platform_digital_release.OnboardingBlurViewSubcomponent.Factory create;
        if (step % 2 != 0) {
            create = create();
        } else {
            create = create();
            int length = ((Object[]) null).length;
        }
        return create;
    }
}
