/*
 * Hands out a new PersonalizedFilterRow subcomponent factory on each get() call, built from two
 * values read off the host component. get() sets stateA, but createBuilder() sets it again from
 * stateB before anything reads it. get() then sets stateB from the new stateA. stateB starts at 0
 * and each call keeps it even, so the test in createBuilder() passes.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release;
import javax.inject.Provider;

class PersonalizedFilterRowProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    PersonalizedFilterRowProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release.PersonalizedFilterRowSubcomponent.Factory createBuilder() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release.PersonalizedFilterRowSubcomponent.Factory factory = new ComponentGraph.PersonalizedFilterRowSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateB + 51;
        stateA = i2 % 128;
        // First call: 0 + 51 = 51 is odd, so stateA becomes 51 and the factory is returned.
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    @Override
    public Object get() {
        FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release.PersonalizedFilterRowSubcomponent.Factory createBuilder;
        int i = 2 % 2;
        i = stateB + 87;
        stateA = i % 128;
        int i2 = i % 2;
        createBuilder = createBuilder();
        i = stateA + 125;
        // 51 + 125 = 176, so stateB becomes 48 and stays even for the next createBuilder().
        stateB = i % 128;
        int i3 = i % 2;
        return createBuilder;
    }
}
