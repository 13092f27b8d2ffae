/*
 * Returns a fresh HestiaOnboardingDonePageComponentFactory for each get() call, built from three
 * components reached through the held onboarding component. Here seed and state feed each other
 * across calls. get() sets seed from state, createDonePage() resets seed, and get() then derives
 * the next state from that seed.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaOnboardingDonePage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesDonePageProvider implements Provider {
    // Static counters that steer the guard branch below.
    private static int seed = 1;
    private static int state;
    /**
     * Set once in the constructor; supplies the app, activity and onboarding components for every
     * factory built.
     */
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesDonePageProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 13;
        seed = next % 128;
        HestiaOnboardingModule_ContributesHestiaOnboardingDonePage$companion_devices_platform_digital_hestia_release.HestiaOnboardingDonePageSubcomponent.Factory factory = createDonePage();
        // Because state is always even, next = state+13 is always odd, so this null dereference is
        // skipped. For example, next is 13 on the first call and 89 on the second.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        // On each call state advances by 76 mod 128, which is 5+71, giving 0, 76, 24, 100 and so
        // on. Starting from 0 and adding an even amount keeps state even.
        state = (seed + 71) % 128;
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaOnboardingDonePage$companion_devices_platform_digital_hestia_release.HestiaOnboardingDonePageSubcomponent.Factory createDonePage() {
        AppComponent.HestiaOnboardingDonePageComponentFactory componentFactory = new AppComponent.HestiaOnboardingDonePageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        seed = (state + 5) % 128;
        return componentFactory;
    }
}
