/*
 * Creates a HestiaOnboardingZonesPageComponentFactory per get() call from the app, activity and
 * onboarding components. get() sets seed from state, and createZones() sets state from that seed.
 * get() checks the parity of its first sum before returning the factory.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaOnboardingZonesPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesZonesPageProvider implements Provider {
    // Static counters that steer the guard branch below.
    private static int seed = 1;
    private static int state;
    /**
     * Set once in the constructor; each createZones() call reads its three parent components.
     */
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesZonesPageProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 45;
        seed = next % 128;
        HestiaOnboardingModule_ContributesHestiaOnboardingZonesPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingZonesPageSubcomponent.Factory factory = createZones();
        // next is an even state plus 45, so it is always odd and the null array access is skipped.
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaOnboardingZonesPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingZonesPageSubcomponent.Factory createZones() {
        AppComponent.HestiaOnboardingZonesPageComponentFactory componentFactory = new AppComponent.HestiaOnboardingZonesPageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        // state stays even: it starts at 0, seed = state+45 is odd, and state = seed+91 is even
        // again. The first call gives seed 45 and state 8, and the second gives seed 53 and state
        // 16.
        state = (seed + 91) % 128;
        return componentFactory;
    }
}
