/*
 * Builds a HestiaPairingStartPageComponentFactory on every get() call from the app, activity and
 * onboarding components of the held component. get() sets state from seed, then createStart()
 * overwrites state from seed again. get() then sets seed from that final state, so each call's
 * counters depend on the previous call.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaPairingStartPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesPairingStartProvider implements Provider {
    // Static counters that steer the guard branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesPairingStartProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 29;
        state = next % 128;
        HestiaOnboardingModule_ContributesHestiaPairingStartPage$companion_devices_platform_digital_hestia_release.HestiaPairingStartPageSubcomponent.Factory factory = createStart();
        // next is an odd seed plus 29, so it is even (30, then 142) and this division is skipped.
        if (next % 2 != 0) {
            int trap = 32 / 0;
        }
        int after = state + 3;
        // seed starts odd at 1. state = seed+109 is then even, and seed = state+3 is odd again, so
        // this holds across calls. On the first call state becomes 30, then 110, and seed becomes
        // 113.
        seed = after % 128;
        // after is odd (113, then 97), so the null dereference is skipped.
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaPairingStartPage$companion_devices_platform_digital_hestia_release.HestiaPairingStartPageSubcomponent.Factory createStart() {
        AppComponent.HestiaPairingStartPageComponentFactory componentFactory = new AppComponent.HestiaPairingStartPageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        int next = seed + 109;
        state = next % 128;
        // next is an odd seed plus 109, so it is even (110, then 222) and this branch is skipped
        // too.
        if (next % 2 != 0) {
            int trap = 0 / 0;
        }
        return componentFactory;
    }
}
