package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesRemoteLoginBottomSheet$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchDirectoryProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 0;
    private static int state = 1;
    /**
     * Supplies both the application component and the activity subcomponent to every factory that
     * create builds.
     */
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchDirectoryProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    public OnboardingInjectorsModule_ContributesRemoteLoginBottomSheet$onboarding_platform_digital_release.RemoteLoginBottomSheetSubcomponent.Factory create() {
        AppComponent.RemoteLoginBottomSheetSubcomponentFactory factory = new AppComponent.RemoteLoginBottomSheetSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 125) % 128;
        state = step;
        int parity = step % 2;
        return factory;
    }

    @Override
    public Object get() {
        int step = (counter + 19) % 128;
        state = step;
        OnboardingInjectorsModule_ContributesRemoteLoginBottomSheet$onboarding_platform_digital_release.RemoteLoginBottomSheetSubcomponent.Factory create;
        if (step % 2 != 0) {
            create = create();
        } else {
            create = create();
            int quotient = 33 / 0;
        }
        // Runs after create, so state ends at 55 rather than at create's 125.
        int next = (counter + 55) % 128;
        state = next;
        int parity = next % 2;
        return create;
    }
}
