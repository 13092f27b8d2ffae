/*
 * Provides a new HestiaOnboardingFragmentSubcomponent factory on each get() call, built by
 * createFactory() from access$50700 and currentComponent of the enclosing
 * AppComponent.ComponentImpl. Neither method branches. Both only write state, each time from seed,
 * which stays at its initial 1.
 */
package injection;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release;

class AppComponent$ComponentImpl$71 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$71(AppComponent.ComponentImpl componentImpl) {
        // Stores the owning component. createFactory() reads it on each call, so one instance
        // serves repeated get() calls.
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With seed at 1, state becomes 118 here, 62 inside createFactory() and 34 at the end of
        // every call.
        int step = seed + 117;
        state = step % 128;
        int stepParity = step % 2;
        HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release.HestiaOnboardingFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 33;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release.HestiaOnboardingFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HestiaOnboardingFragmentSubcomponentFactory factory = new AppComponent.HestiaOnboardingFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = seed + 61;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
