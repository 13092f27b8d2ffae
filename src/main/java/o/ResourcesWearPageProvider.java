/*
 * Provides a new HestiaOnboardingWearPageComponentFactory per get() call from the parents of the
 * held onboarding component. get() sets state from seed, and createWear() overwrites state from
 * seed with a parity check. get() finally sets seed from that state for the next call.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaOnboardingWearPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesWearPageProvider implements Provider {
    // Static counters that steer the guard branch below.
    private static int seed = 1;
    private static int state;
    /**
     * Set once in the constructor and read on every createWear() call for the three parent
     * components.
     */
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesWearPageProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        state = (seed + 87) % 128;
        HestiaOnboardingModule_ContributesHestiaOnboardingWearPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingWearPageSubcomponent.Factory factory = createWear();
        // seed stays odd: it starts at 1, state = seed+81 is even, and seed = state+97 is odd. The
        // first call ends with state 82 and seed 51.
        seed = (state + 97) % 128;
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaOnboardingWearPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingWearPageSubcomponent.Factory createWear() {
        AppComponent.HestiaOnboardingWearPageComponentFactory componentFactory = new AppComponent.HestiaOnboardingWearPageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        int next = seed + 81;
        state = next % 128;
        // next is an odd seed plus 81, so it is even (82, then 132) and the division is skipped.
        if (next % 2 != 0) {
            int trap = 95 / 0;
        }
        return componentFactory;
    }
}
