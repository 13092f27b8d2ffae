/*
 * Hands out a new QuickFilterRow subcomponent factory on each get() call, built from two values
 * read off the host component. get() tests stateA + 51 and calls createProperties(), which sets
 * stateB from stateA. get() then sets stateA from stateB. The constants are odd and % 128 keeps
 * parity, so stateA starts odd and stays odd.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release;
import javax.inject.Provider;

class QuickFilterRowProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    QuickFilterRowProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release.QuickFilterRowSubcomponent.Factory createProperties() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release.QuickFilterRowSubcomponent.Factory factory = new ComponentGraph.QuickFilterRowSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 3;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release.QuickFilterRowSubcomponent.Factory createProperties;
        int i = 2 % 2;
        int i2 = stateA + 51;
        stateB = i2 % 128;
        // First call: 1 + 51 = 52 is even, so the else branch builds the factory.
        if (i2 % 2 != 0) {
            createProperties = createProperties();
            throw null;
        } else {
            createProperties = createProperties();
        }
        int i3 = stateB + 121;
        // createProperties() left stateB at 1 + 3 = 4, and 4 + 121 = 125 becomes stateA, which is
        // still odd.
        stateA = i3 % 128;
        i3 = i3 % 2;
        return createProperties;
    }
}
