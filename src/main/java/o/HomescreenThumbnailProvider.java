/*
 * Hands out a new HomescreenScheduledClassesThumbnail subcomponent factory on each get() call,
 * built from two values read off the host component. get() sets stateA from stateB. createColor()
 * builds the factory, sets stateB from that stateA and tests it. get() then sets stateA from the
 * new stateB. Starting from stateB 0, each call keeps stateB even, which the test in createColor()
 * needs.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release;
import javax.inject.Provider;

class HomescreenThumbnailProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    HomescreenThumbnailProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release.HomescreenScheduledClassesThumbnailSubcomponent.Factory createColor() {
        int i = 2 % 2;
        FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release.HomescreenScheduledClassesThumbnailSubcomponent.Factory factory = new ComponentGraph.HomescreenScheduledClassesThumbnailSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        int i2 = stateA + 57;
        stateB = i2 % 128;
        // First get(): stateA is 91, and 91 + 57 = 148, so stateB becomes 20 (even) and the
        // factory is returned.
        if (i2 % 2 == 0) {
            return factory;
        }
        throw null;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 91;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release.HomescreenScheduledClassesThumbnailSubcomponent.Factory createColor = createColor();
        i3 = stateB + 117;
        // 20 + 117 = 137, so stateA becomes 9. A direct createColor() call then sees 9 + 57 = 66,
        // which is even.
        stateA = i3 % 128;
        i3 = i3 % 2;
        return createColor;
    }
}
