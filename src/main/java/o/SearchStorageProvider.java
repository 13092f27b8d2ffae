package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesRemoteLoginCantFetchCodeView$onboarding_platform_digital_release;

import javax.inject.Provider;

class SearchStorageProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 0;
    private static int state = 1;
    /**
     * Read by create for both the application component and the activity subcomponent it passes to
     * the factory.
     */
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchStorageProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    public OnboardingInjectorsModule_ContributesRemoteLoginCantFetchCodeView$onboarding_platform_digital_release.RemoteLoginCantFetchCodeViewSubcomponent.Factory create() {
        AppComponent.RemoteLoginCantFetchCodeViewSubcomponentFactory factory = new AppComponent.RemoteLoginCantFetchCodeViewSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 35) % 128;
        state = step;
        int parity = step % 2;
        return factory;
    }

    @Override
    public Object get() {
        // (0 + 13) % 128 = 13, which is odd, so the else branch calls create.
        int step = (counter + 13) % 128;
        state = step;
        OnboardingInjectorsModule_ContributesRemoteLoginCantFetchCodeView$onboarding_platform_digital_release.RemoteLoginCantFetchCodeViewSubcomponent.Factory create;
        if (step % 2 == 0) {
            create = create();
            ((Object) null).hashCode();
        } else {
            create = create();
        }
        // With counter at 0 this is 21, which is odd, so the check below is skipped and state ends
        // at 21.
        int next = (counter + 21) % 128;
        state = next;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return create;
    }
}
