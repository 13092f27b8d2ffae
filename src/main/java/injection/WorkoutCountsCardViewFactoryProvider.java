package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release;

import javax.inject.Provider;

/**
 * Hands out a new workout-counts card-view subcomponent factory on each get() call. The work is
 * done in createFactory(), which passes five values from the stored overview subcomponent to
 * GeneratedComponent.WorkoutCountsCardViewFactory. Only counter is ever written, and only from
 * seed, which keeps its initial value of 1.
 */
class WorkoutCountsCardViewFactoryProvider implements Provider {
    // Counters stepped on every call.
    private static int seed = 1;
    private static int counter;
    /**
     * This is the single input to createFactory(), assigned once in the constructor.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    WorkoutCountsCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        try {
            this.overviewSubcomponent = overviewSubcomponent;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Object get() {
        // Because seed is never reassigned, this is 110 on every call.
        int i = seed + 109;
        counter = i % 128;
        int i2 = i % 2;
        OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
        try {
            // This overwrites the 68 that createFactory() stored, so counter ends every get() call
            // at 116.
            int i3 = seed + 115;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.WorkoutCountsCardViewFactory(
                GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
        try {
            // seed is still 1, so counter is set to 68 whatever happened in earlier calls.
            int i = seed + 67;
            counter = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
