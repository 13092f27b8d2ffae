/*
 * Hands out a new ActivityTrendsView subcomponent factory on each get() call, built from two
 * values read off the host component. get() delegates to createSequence(), and both methods step
 * the static counters. stateA is never written in this class, so it stays 1.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release;
import javax.inject.Provider;

class ActivityTrendsViewProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    /**
     * createSequence() reads this on every call to build the factory.
     */
    final ComponentGraph.HostComponentImpl component;

    ActivityTrendsViewProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release.ActivityTrendsViewSubcomponent.Factory createSequence() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release.ActivityTrendsViewSubcomponent.Factory factory = new ComponentGraph.ActivityTrendsViewSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 53;
        stateB = i2 % 128;
        // 1 + 53 = 54 is even, so the division is skipped and the factory is returned.
        if (i2 % 2 != 0) {
            i2 = 90 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 13;
        stateB = i2 % 128;
        // 1 + 13 = 14 is even, so this branch is skipped.
        if (i2 % 2 != 0) {
            createSequence();
            throw null;
        }
        return createSequence();
    }
}
