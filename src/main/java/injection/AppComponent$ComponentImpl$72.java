/*
 * Provides a new HestiaSettingsFragmentSubcomponent factory on each get() call, built by
 * createFactory() from two values of the enclosing AppComponent.ComponentImpl. There are no
 * branches. Each step only writes seed, always computed from state, which is never assigned and so
 * stays 0.
 */
package injection;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release;

class AppComponent$ComponentImpl$72 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$72(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With state at 0, seed becomes 93 here, 103 inside createFactory() and 27 when get()
        // returns, the same on every call.
        int step = state + 93;
        seed = step % 128;
        int stepParity = step % 2;
        HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release.HestiaSettingsFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = state + 27;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release.HestiaSettingsFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HestiaSettingsFragmentSubcomponentFactory factory = new AppComponent.HestiaSettingsFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = state + 103;
        seed = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
