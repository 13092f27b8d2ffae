/*
 * Hands out a new HomescreenRow subcomponent factory on each get() call, built from two values
 * read off the host component. get() tests stateA + 33 and calls createMigration(), which sets
 * stateB from stateA and tests it. get() then sets stateA from stateB. With stateA starting at 0,
 * each call keeps it even, so both tests pass.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release;
import javax.inject.Provider;

class HomescreenRowProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 0;
    private static int stateB = 1;
    final ComponentGraph.HostComponentImpl component;

    HomescreenRowProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release.HomescreenRowSubcomponent.Factory createMigration() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release.HomescreenRowSubcomponent.Factory factory = new ComponentGraph.HomescreenRowSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 89;
        stateB = i2 % 128;
        // First call: 0 + 89 = 89 is odd, so the factory is returned.
        if (i2 % 2 != 0) {
            return factory;
        }
        throw null;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 33;
        stateB = i2 % 128;
        // First call: 0 + 33 = 33 is odd, so this branch is skipped.
        if (i2 % 2 == 0) {
            createMigration();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release.HomescreenRowSubcomponent.Factory createMigration = createMigration();
        i2 = stateB + 79;
        // First call: 89 + 79 = 168, so stateA becomes 40 and stays even.
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return createMigration;
    }
}
