/*
 * Supplies top navigation bar view subcomponent factories. get delegates to createBar, which
 * builds a new Injector.BarHolder on every call from the root and screen components reached
 * through the ScreenComponent held in outer. Static counters shared by all instances are rewritten
 * modulo 128 on each call.
 */
package o;

import com.calmevan.topnavigation.digital.TopNavigationBarInjectorsModule_ContributeTopNavigationBarView$top_navigation_release.TopNavigationBarViewSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the TopNavigationBarView subcomponent. */
class BarProvider implements Provider {
    private static int phase;
    private static int sideChannel = 1;
    final Injector.ScreenComponent outer;

    BarProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public TopNavigationBarViewSubcomponent.Factory createBar() {
        TopNavigationBarViewSubcomponent.Factory barHolder = new Injector.BarHolder(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (sideChannel + 69) % 128;
        phase = i;
        if ((i % 2 != 0 ? 28 : 20) != 28) {
            return barHolder;
        }
        int i2 = 10 / 0;
        return barHolder;
    }

    @Override
    public Object get() {
        int i = (sideChannel + 103) % 128;
        phase = i;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        TopNavigationBarViewSubcomponent.Factory createBar = createBar();
        // Uses phase as createBar just left it, not the value set at the top of get. On a first
        // call that is (1 + 69) % 128 = 70, so sideChannel becomes 101.
        int i2 = (phase + 31) % 128;
        sideChannel = i2;
        if ((i2 % 2 == 0 ? 23 : 25) != 23) {
            return createBar;
        }
        int i3 = 70 / 0;
        return createBar;
    }
}
