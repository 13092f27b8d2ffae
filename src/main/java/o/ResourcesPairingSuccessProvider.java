/*
 * Returns a new HestiaPairingSuccessPageComponentFactory built from three parent components on
 * each get() call. get() sets state from seed, and createSuccess() sets seed from that state.
 * get() then recomputes state from the updated seed before a parity check.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaOnboardingModule_ContributesHestiaPairingSuccessPage$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class ResourcesPairingSuccessProvider implements Provider {
    // Static counters that steer the guard branch below.
    private static int state;
    private static int seed = 1;
    /**
     * Set once in the constructor; its three accessors feed every factory this provider creates.
     */
    final AppComponent.HestiaOnboardingComponentImpl component;

    ResourcesPairingSuccessProvider(AppComponent.HestiaOnboardingComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        state = (seed + 111) % 128;
        HestiaOnboardingModule_ContributesHestiaPairingSuccessPage$companion_devices_platform_digital_hestia_release.HestiaPairingSuccessPageSubcomponent.Factory factory = createSuccess();
        // Uses the seed just written by createSuccess(), not the one read at the start. On the
        // first call this gives 25+111=136.
        int next = seed + 111;
        state = next % 128;
        // next is an odd number plus 111, so it is always even and the null array access is
        // skipped.
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public HestiaOnboardingModule_ContributesHestiaPairingSuccessPage$companion_devices_platform_digital_hestia_release.HestiaPairingSuccessPageSubcomponent.Factory createSuccess() {
        AppComponent.HestiaPairingSuccessPageComponentFactory componentFactory = new AppComponent.HestiaPairingSuccessPageComponentFactory(AppComponent.HestiaOnboardingComponentImpl.appComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.activityComponentImpl(this.component), AppComponent.HestiaOnboardingComponentImpl.hestiaOnboardingComponentImpl(this.component));
        // seed stays odd: it starts at 1, state = seed+111 is even, and seed = state+41 is odd
        // again. The first call gives state 112 and seed 25.
        seed = (state + 41) % 128;
        return componentFactory;
    }
}
