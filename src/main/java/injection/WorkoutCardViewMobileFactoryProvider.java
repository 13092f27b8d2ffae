package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release;

import javax.inject.Provider;

/**
 * Builds the mobile workout card-view subcomponent factory for each get() call. get() passes the
 * call on to createFactory(), which constructs a new
 * GeneratedComponent.WorkoutCardViewMobileFactory from five values read through the stored
 * overview subcomponent. get() writes seed from counter, createFactory() then writes counter from
 * that seed, and get() finally reads the new counter. The two static ints are shared by all
 * instances and stay within 0 to 127.
 */
class WorkoutCardViewMobileFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int seed = 1;
    private static int counter;
    /**
     * This is the sole source of factory arguments. It is final and set in the constructor.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    WorkoutCardViewMobileFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        // counter starts at 0, so the first call yields 117, and seed is set to 117.
        int i = counter + 117;
        seed = i % 128;
        int i2 = i % 2;
        OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
        try {
            // createFactory() has set counter to 92, so i3 is 97 and seed becomes 97. An odd sum
            // returns the factory.
            int i3 = counter + 5;
            seed = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return factory;
            }
            int i4 = 93 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        try {
            OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.WorkoutCardViewMobileFactory(
                    GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
            // This uses the seed that get() just wrote. On a first call 117 + 103 = 220, so
            // counter becomes 92. An even sum takes the early return.
            int i = seed + 103;
            counter = i % 128;
            if (!(i % 2 != 0)) {
                return factory;
            }
            Object obj = null;
            obj.hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
