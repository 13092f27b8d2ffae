/*
 * Provides a new BottomNavigationProfileImageViewSubcomponent factory on each get() call.
 * createFactory() builds it as an AppComponent.ResourceProvider from two values of the enclosing
 * AppComponent.ComponentImpl. get() writes state from seed, and createFactory() writes seed from
 * state.
 */
package injection;

import com.calmevan.callisto.navigation.HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release;

class AppComponent$ComponentImpl$77 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int seed = 1;
    private static int state;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$77(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seed + 7;
        state = step % 128;
        int stepParity = step % 2;
        HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release.BottomNavigationProfileImageViewSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 109;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HomeNavInjectorsModule_ContributesBottomNavigationProfileImageView$callisto_release.BottomNavigationProfileImageViewSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.ResourceProvider factory = new AppComponent.ResourceProvider(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = state + 63;
        seed = step % 128;
        // From seed 1, get() stores state 8, so this step is 71, which is odd, and the factory
        // returns with seed 71. get() then sets state to (71 + 109) % 128 = 52, and seed stays odd
        // for calls made one at a time.
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
