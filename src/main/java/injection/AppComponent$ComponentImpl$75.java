/*
 * Provides a new HestiaLandingFragmentSubcomponent factory on each get() call, which
 * createFactory() builds from access$50700 and currentComponent of the enclosing
 * AppComponent.ComponentImpl. Only seed is assigned here, each time from state, so state keeps its
 * default 0.
 */
package injection;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release;

class AppComponent$ComponentImpl$75 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int state;
    private static int seed = 1;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$75(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // State is 0, so seed becomes 65 here before createFactory() overwrites it.
        int step = state + 65;
        seed = step % 128;
        int stepParity = step % 2;
        HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release.HestiaLandingFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = state + 109;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release.HestiaLandingFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HestiaLandingFragmentSubcomponentFactory factory = new AppComponent.HestiaLandingFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = state + 53;
        seed = step % 128;
        // With state 0 this step is always 53, which is odd, so the factory is returned. get()
        // then sets seed to 109.
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
