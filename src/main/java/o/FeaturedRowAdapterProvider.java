/*
 * Hands out a new FeaturedRow subcomponent factory on each get() call, built from two values read
 * off the host component. get() sets stateB from stateA, and createAdapter() builds the factory
 * and sets stateA from stateB. get() then sets stateA again from stateB. Because 81, 119 and 53
 * are odd and % 128 keeps parity, stateA stays odd across calls.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release;
import javax.inject.Provider;

class FeaturedRowAdapterProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    FeaturedRowAdapterProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release.FeaturedRowSubcomponent.Factory createAdapter() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release.FeaturedRowSubcomponent.Factory factory = new ComponentGraph.FeaturedRowSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateB + 119;
        stateA = i2 % 128;
        // First call: stateB is 82, and 82 + 119 = 201, so stateA becomes 73 and no division
        // happens.
        if (i2 % 2 == 0) {
            i2 = 53 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 81;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release.FeaturedRowSubcomponent.Factory createAdapter = createAdapter();
        i3 = stateB + 53;
        stateA = i3 % 128;
        i3 = i3 % 2;
        return createAdapter;
    }
}
