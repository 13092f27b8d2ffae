/*
 * Supplies a new LoadingIndicatorFactory, built from the host subcomponent's root component and
 * the host subcomponent, on each get() call through createAppearance(). get() sets sequence from
 * counter, and createAppearance() sets counter from sequence.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesLoadingIndicatorDuringOnboardingFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class TextAppearanceProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int sequence;
    private static int counter = 1;
    final AppComponent.HostSubcomponent this$0;

    TextAppearanceProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = counter + 107;
        sequence = i % 128;
        OnboardingInjectorsModule_ContributesLoadingIndicatorDuringOnboardingFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory factory = createAppearance();
        if (i % 2 != 0) {
            int i2 = 67 / 0;
        }
        return factory;
    }

    public OnboardingInjectorsModule_ContributesLoadingIndicatorDuringOnboardingFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createAppearance() {
        AppComponent.LoadingIndicatorFactory factory = new AppComponent.LoadingIndicatorFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        // sequence is always even (counter odd plus 107), so i is odd and neither this branch nor
        // the one in get() runs; first call: 108 + 73 = 181, so counter becomes 53.
        int i = sequence + 73;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 25 / 0;
        }
        return factory;
    }
}
