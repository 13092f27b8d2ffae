package o;

import com.calmevan.onboarding.digital.dagger.OnboardingVideoInjectorsModule_ContributesOnboardingVideo$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchGapProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 1;
    private static int state = 0;
    /**
     * Source of the graph handles passed to each factory that create builds.
     */
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchGapProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        int step = (state + 21) % 128;
        counter = step;
        int parity = step % 2;
        OnboardingVideoInjectorsModule_ContributesOnboardingVideo$onboarding_platform_digital_release.OnboardingVideoSubcomponent.Factory create = create();
        // Also reads state rather than the counter just written, so create's 125 is overwritten by
        // (0 + 103) % 128 = 103.
        int next = (state + 103) % 128;
        counter = next;
        if (next % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        return create;
    }

    public OnboardingVideoInjectorsModule_ContributesOnboardingVideo$onboarding_platform_digital_release.OnboardingVideoSubcomponent.Factory create() {
        AppComponent.OnboardingVideoSubcomponentFactory factory = new AppComponent.OnboardingVideoSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (state + 125) % 128;
        counter = step;
        int parity = step % 2;
        return factory;
    }
}
