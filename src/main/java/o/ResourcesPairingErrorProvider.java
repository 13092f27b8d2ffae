/*
 * Creates a HestiaPairingErrorPageComponentFactory per get() call from the three parents of the
 * held onboarding component. The counters feed each other. get() sets seed from state,
 * createError() sets state from that seed, and get() sets seed again from the new state before its
 * parity check.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaPairingErrorPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesPairingErrorProvider implements Provider {
    // Static counters that steer the guard branch below.
    private static int state;
    private static int seed = 1;
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesPairingErrorProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        seed = (state + 89) % 128;
        HestiaOnboardingModule_ContributesHestiaPairingErrorPage$companion_devices_platform_digital_hestia_release.HestiaPairingErrorPageSubcomponent.Factory factory = createError();
        int next = state + 95;
        seed = next % 128;
        // With state even, next = state+95 is odd, so this branch never runs. next is 101 on the
        // first call and 107 on the second.
        if (next % 2 == 0) {
            int trap = 25 / 0;
        }
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaPairingErrorPage$companion_devices_platform_digital_hestia_release.HestiaPairingErrorPageSubcomponent.Factory createError() {
        AppComponent.HestiaPairingErrorPageComponentFactory componentFactory = new AppComponent.HestiaPairingErrorPageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        // On each call state moves by 89+45=134, which is 6 mod 128, giving 0, 6, 12 and so on, so
        // it stays even.
        state = (seed + 45) % 128;
        return componentFactory;
    }
}
