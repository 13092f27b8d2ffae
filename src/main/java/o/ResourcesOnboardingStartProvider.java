/*
 * Supplies a new HestiaOnboardingStartPageComponentFactory per get() call from the app, activity
 * and onboarding components of the held component. get() and createStart() each set state from
 * seed and test the parity of the sum before returning.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaOnboardingStartPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesOnboardingStartProvider implements Provider {
    // Static counters that steer the guard branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesOnboardingStartProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // seed is never written in this class, so it stays 1 and next is always 110. state ends
        // each call at 44, the value set by createStart().
        int next = seed + 109;
        state = next % 128;
        HestiaOnboardingModule_ContributesHestiaOnboardingStartPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingStartPageSubcomponent.Factory factory = createStart();
        // 110 is even, so the division is skipped.
        if (next % 2 != 0) {
            int trap = 81 / 0;
        }
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaOnboardingStartPage$companion_devices_platform_digital_hestia_release.HestiaOnboardingStartPageSubcomponent.Factory createStart() {
        AppComponent.HestiaOnboardingStartPageComponentFactory componentFactory = new AppComponent.HestiaOnboardingStartPageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        int next = seed + 43;
        state = next % 128;
        // seed+43 is always 44, which is even, so the null array access is skipped as well.
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return componentFactory;
    }
}
