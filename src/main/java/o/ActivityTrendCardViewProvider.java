/*
 * Hands out a new activity trend card subcomponent factory on every get(), built from two values
 * read off the wrapped component. Two static counters, shared by all instances, advance on each
 * call.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesActivityTrendCardView$featured_platform_digital_release;

class ActivityTrendCardViewProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int seed = 1;
    private static int state;

    final AppComponent.ComponentImpl source;

    /**
     * seed stays odd, so before is always even and the throwing branch is skipped. On the first
     * call, 1 + 89 = 90.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 89;
        state = before % 128;
        if (before % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    public FeaturedInjectorsModule_ContributesActivityTrendCardView$featured_platform_digital_release.ActivityTrendCardViewSubcomponent.Factory create() {
        int zero = 2 % 2;
        // The next seed is state + 29, for example 90 + 29 = 119, which keeps it odd.
        AppComponent.ActivityTrendCardViewSubcomponentFactory factory = new AppComponent.ActivityTrendCardViewSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        int next = state + 29;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    ActivityTrendCardViewProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
