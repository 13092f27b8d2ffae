/*
 * Provides a new HomeNavFragmentSubcomponent factory on each get() call, built by createFactory()
 * from two values of the enclosing AppComponent.ComponentImpl. get() computes a parity from seed
 * before the call and checks it only after the factory exists.
 */
package injection;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release;

class AppComponent$ComponentImpl$78 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int state;
    private static int seed = 1;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$78(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seed + 57;
        state = step % 128;
        int stepParity = step % 2;
        HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release.HomeNavFragmentSubcomponent.Factory factory = createFactory();
        // From seed 1, step is 58 with parity 0, so the factory is returned. createFactory() has
        // set seed to (58 + 23) % 128 = 81. Seed stays odd, which keeps this parity 0, for calls
        // made one at a time.
        if (stepParity != 0) {
            int quotient = 94 / 0;
        }
        return factory;
    }

    public HomeNavInjectorsModule_ContributesHomeNavFragment$callisto_release.HomeNavFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.HomeNavFragmentSubcomponentFactory factory = new AppComponent.HomeNavFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = state + 23;
        seed = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
