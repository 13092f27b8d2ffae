/*
 * Hands out a fresh achievements card-view subcomponent factory on each request. get() wraps
 * createFactory(), which builds a GeneratedComponent.AchievementsCardViewFactory from five values
 * read off the stored overview subcomponent. Both methods also rewrite the static seed and counter
 * modulo 128, and each method reads the value the other one last wrote.
 */
package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release;

import javax.inject.Provider;

class AchievementsCardViewFactoryProvider implements Provider {
    // Counters stepped on every call.
    private static int counter;
    private static int seed = 1;
    /**
     * Passed to each of the five OverviewSubcomponentImpl static getters in createFactory(); it is
     * final and set only by the constructor.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    AchievementsCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        try {
            // On a first call seed is 1, so i is 114 and counter becomes 114.
            int i = seed + 113;
            counter = i % 128;
            int i2 = i % 2;
            // createFactory() changes seed before the next step reads it: from counter 114 it sets
            // seed to 55, so counter ends at 58.
            OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
            int i3 = seed + 3;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return factory;
        } catch (Throwable th) {
            // Any exception from the getters or the constructor call reaches the caller unchanged.
            throw th;
        }
    }

    public OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        try {
            OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.AchievementsCardViewFactory(
                    GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
            // This reads the counter that get() just wrote. On a first call that is 114 + 69 =
            // 183, so seed becomes 55.
            int i = counter + 69;
            seed = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
