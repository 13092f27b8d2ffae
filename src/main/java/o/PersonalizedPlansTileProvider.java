/*
 * Hands out a new PersonalizedPlansHomescreenTile subcomponent factory on each get() call, built
 * from two values read off the host component. get() sets stateA from stateB and tests it.
 * createIds() then builds the factory, sets stateB from stateA and tests that. Starting from
 * stateB 0, each call keeps stateB even and stateA odd.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesPersonalizedPlansHomescreenTile$featured_platform_digital_release;
import javax.inject.Provider;

class PersonalizedPlansTileProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    PersonalizedPlansTileProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesPersonalizedPlansHomescreenTile$featured_platform_digital_release.PersonalizedPlansHomescreenTileSubcomponent.Factory createIds() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesPersonalizedPlansHomescreenTile$featured_platform_digital_release.PersonalizedPlansHomescreenTileSubcomponent.Factory factory = new ComponentGraph.PersonalizedPlansHomescreenTileSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 73;
        stateB = i2 % 128;
        // First call: 29 + 73 = 102 is even, so stateB becomes 102 and the factory is returned.
        if (i2 % 2 == 0) {
            return factory;
        }
        throw null;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 29;
        stateA = i2 % 128;
        // First call: 0 + 29 = 29 is odd, so stateA becomes 29 and createIds() is returned
        // directly.
        if (i2 % 2 == 0) {
            createIds();
            throw null;
        }
        return createIds();
    }
}
