/*
 * Produces a new workout-of-the-day banner subcomponent factory from the owning host subcomponent
 * and its root component. get calls createFactory, and both methods write a static counter that
 * every instance shares.
 */
package di;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesWorkoutOfTheDayBanner$featured_platform_digital_release;

import javax.inject.Provider;

class WorkoutOfTheDayBannerFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Host subcomponent read through static accessors to construct each factory.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    WorkoutOfTheDayBannerFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchState is never written in this class and stays 0, so i is 9 here and 67 in
        // createFactory. Because 9 is odd, the null dereference is skipped, and branchSeed ends at
        // 67.
        int i = branchState + 9;
        branchSeed = i % 128;
        FeaturedInjectorsModule_ContributesWorkoutOfTheDayBanner$featured_platform_digital_release.WorkoutOfTheDayBannerSubcomponent.Factory factory = createFactory();
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public FeaturedInjectorsModule_ContributesWorkoutOfTheDayBanner$featured_platform_digital_release.WorkoutOfTheDayBannerSubcomponent.Factory createFactory() {
        ComponentGraph.WorkoutOfTheDayBannerSubcomponentFactory factory = new ComponentGraph.WorkoutOfTheDayBannerSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchState + 67;
        branchSeed = i % 128;
        return factory;
    }
}
