/*
 * Produces a TopNavigationBarViewSubcomponent.Factory behind the raw Provider interface. get()
 * takes it from create(), which reads two values from the SubcomponentImpl captured at
 * construction and wraps them in a new DaggerAppComponent.TopNavigationBarViewSubcomponentFactory.
 */
package o;

import com.calmevan.topnavigation.digital.TopNavigationBarInjectorsModule_ContributeTopNavigationBarView$top_navigation_release;
import javax.inject.Provider;

class TopNavigationViewProvider implements Provider {
    /**
     * Shared static counters holding sums modulo 128; from 0 and 1, get() sets guardC to 59,
     * create() sets guardA to 56, and get() then sets guardA to 96.
     */
    private static int guardA;
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    private static int guardC = 1;

    TopNavigationViewProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        super();
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardA + 59;
        guardC = i1 % 128;
        TopNavigationBarInjectorsModule_ContributeTopNavigationBarView$top_navigation_release.TopNavigationBarViewSubcomponent.Factory factory;
        // Both branches call create() exactly once; with the initial values the sum is 59, which
        // is odd, so the else branch supplies the factory.
        if (i1 % 2 == 0) {
            factory = create();
            int i2 = 4 / 0;
        } else {
            factory = create();
        }
        int i2 = guardC + 37;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public TopNavigationBarInjectorsModule_ContributeTopNavigationBarView$top_navigation_release.TopNavigationBarViewSubcomponent.Factory create() {
        int i = 2 % 2;
        // Built anew on each call with nothing cached.
        DaggerAppComponent.TopNavigationBarViewSubcomponentFactory factory = new DaggerAppComponent.TopNavigationBarViewSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardC + 125;
        guardA = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
