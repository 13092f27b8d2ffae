/*
 * Provides a new HestiaDevFragmentSubcomponent factory on each get() call. createFactory() builds
 * it from two values of the enclosing AppComponent.ComponentImpl. get() sets state from seed, then
 * createFactory() sets seed from state.
 */
package injection;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaInjectorsModule_ContributesHestiaDevFragment$companion_devices_platform_digital_hestia_release;

class AppComponent$ComponentImpl$74 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int state;
    private static int seed = 1;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$74(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seed + 37;
        state = step % 128;
        // From seed 1, step is 38, which is even, so get() goes straight to createFactory(). There
        // 38 + 67 = 105 is odd, and seed becomes 105. Seed stays odd on later calls made one at a
        // time.
        if (step % 2 != 0) {
            createFactory();
            throw null;
        }
        return createFactory();
    }

    public HestiaInjectorsModule_ContributesHestiaDevFragment$companion_devices_platform_digital_hestia_release.HestiaDevFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HestiaDevFragmentSubcomponentFactory factory = new AppComponent.HestiaDevFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = state + 67;
        seed = step % 128;
        if (step % 2 == 0) {
            int quotient = 56 / 0;
        }
        return factory;
    }
}
