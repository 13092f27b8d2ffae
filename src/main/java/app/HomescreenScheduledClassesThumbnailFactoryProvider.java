/*
 * Returns a newly built factory for the homescreen scheduled classes thumbnail subcomponent, using
 * the app component and subcomponent reached through the activity subcomponent given at
 * construction. get() hands off to createFactory(). Both methods compute a sum from flowState,
 * store it modulo 128 in flowSeed, and branch on its parity. Nothing in this class writes
 * flowState, so it stays 0, and the sums are fixed at 69 and 63.
 */
package app;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release;

import javax.inject.Provider;

/** Supplies the factory of the homescreen scheduled classes thumbnail subcomponent. */
class HomescreenScheduledClassesThumbnailFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Holds the activity graph whose app component and subcomponent go into each factory.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    HomescreenScheduledClassesThumbnailFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    public FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release.HomescreenScheduledClassesThumbnailSubcomponent.Factory createFactory() {
        DaggerAppComponent.HomescreenScheduledClassesThumbnailSubcomponentFactory factory = new DaggerAppComponent.HomescreenScheduledClassesThumbnailSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // With flowState 0 the sum is 63, so flowSeed becomes 63 and the odd path returns.
        int i = flowState + 63;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    @Override
    public Object get() {
        // flowState 0 plus 69 gives 69 on every call, which is odd, so createFactory()'s result is
        // returned directly.
        int i = flowState + 69;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return createFactory();
        }
        FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release.HomescreenScheduledClassesThumbnailSubcomponent.Factory factory = createFactory();
        // Deliberate fault on the even branch.
        int fault = 99 / 0;
        return factory;
    }
}
