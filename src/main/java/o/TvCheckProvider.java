/*
 * Supplies a new AppComponent.TvCheck, built from the host subcomponent's root component and the
 * host subcomponent, as the factory that get() returns via createTvCheck(). get() sets sequence
 * from counter, and createTvCheck() sets counter from sequence.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributeLSocialLoginAccountExistsFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class TvCheckProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    TvCheckProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        // counter stays odd, so i is even (first call: 1 + 17 = 18) and the branch below is
        // skipped; createTvCheck() then sets counter to 18 + 101 = 119.
        int i = counter + 17;
        sequence = i % 128;
        OnboardingInjectorsModule_ContributeLSocialLoginAccountExistsFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createTvCheck = createTvCheck();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createTvCheck;
    }

    public OnboardingInjectorsModule_ContributeLSocialLoginAccountExistsFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createTvCheck() {
        AppComponent.TvCheck tvCheck = new AppComponent.TvCheck(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = sequence + 101;
        counter = i % 128;
        int i2 = i % 2;
        return tvCheck;
    }
}
