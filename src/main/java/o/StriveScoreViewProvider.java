package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release;

/**
 * Returns a new strive-score view subcomponent factory on each get call, built by createFactory
 * from four values of the enclosing workout-details subcomponent. The two private static counters
 * are shared by all instances, yet only stateB is ever written. stateA therefore keeps its initial
 * 0, and every check sees the same numbers on every call.
 */
class StriveScoreViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA;
    private static int stateB = 1;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    StriveScoreViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // Always 0 + 93 = 93, so parity is 1 and the guarded branch below is skipped.
        final int counter = StriveScoreViewProvider.stateA + 93;
        StriveScoreViewProvider.stateB = counter % 128;
        final int parity = counter % 2;
        final WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory factory = this.createFactory();
        if (parity == 0) {
            final int trap = 4 / 0;
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory createFactory() {
        final int zero = 2 % 2;
        final AppComponent.StriveScoreViewSubcomponentFactory factory = new AppComponent.StriveScoreViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        final int counter = StriveScoreViewProvider.stateA + 77;
        // Always 77, which overwrites the 93 that get stored a moment earlier.
        StriveScoreViewProvider.stateB = counter % 128;
        final int parity = counter % 2;
        return factory;
    }
}
