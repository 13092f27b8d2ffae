package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesPermissionsRequest$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchButtonProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 0;
    private static int state = 1;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchButtonProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        int step = (counter + 51) % 128;
        state = step;
        // Parity is captured before create runs because create overwrites state; with counter at
        // 0, 51 is odd, so even is false.
        boolean even = step % 2 == 0;
        OnboardingInjectorsModule_ContributesPermissionsRequest$onboarding_platform_digital_release.PermissionsRequestSubcomponent.Factory create = create();
        if (even) {
            Object[] missing = null;
            int length = missing.length;
        }
        return create;
    }

    public OnboardingInjectorsModule_ContributesPermissionsRequest$onboarding_platform_digital_release.PermissionsRequestSubcomponent.Factory create() {
        // No caching takes place, so each call constructs a new factory.
        AppComponent.PermissionsRequestSubcomponentFactory factory = new AppComponent.PermissionsRequestSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 3) % 128;
        state = step;
        int parity = step % 2;
        return factory;
    }
}
