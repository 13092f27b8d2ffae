/*
 * Supplies a new EnterCodeManuallyFactory, built from the host subcomponent's root component and
 * the host subcomponent, on each get() call through createSystemService(). Every step writes
 * counter from sequence, and sequence is never written.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesRemoteLoginEnterCodeManuallyView$onboarding_platform_digital_release;

import javax.inject.Provider;

class SystemServiceProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int sequence;
    private static int counter = 1;
    /**
     * Host subcomponent passed to the static accessors getRootComponent and getHostSubcomponent
     * whenever a factory is built.
     */
    final AppComponent.HostSubcomponent this$0;

    SystemServiceProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = sequence + 9;
        counter = i % 128;
        int i2 = i % 2;
        OnboardingInjectorsModule_ContributesRemoteLoginEnterCodeManuallyView$onboarding_platform_digital_release.InjectorSubcomponent.Factory createSystemService = createSystemService();
        int i3 = sequence + 53;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createSystemService;
    }

    public OnboardingInjectorsModule_ContributesRemoteLoginEnterCodeManuallyView$onboarding_platform_digital_release.InjectorSubcomponent.Factory createSystemService() {
        AppComponent.EnterCodeManuallyFactory factory = new AppComponent.EnterCodeManuallyFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        // With sequence fixed at 0, i is always 103, which is odd, so the division by zero is
        // skipped; each get() leaves counter at 53.
        int i = sequence + 103;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 61 / 0;
        }
        return factory;
    }
}
