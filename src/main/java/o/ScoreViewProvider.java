package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release;

/**
 * Returns a new form-score view subcomponent factory per get call, built in createAction from four
 * values of the enclosing workout-details subcomponent. Two private static counters shared across
 * instances alternate: get sets stateA from stateB, and createAction sets stateB from stateA. The
 * parity of each keeps the branches that throw closed.
 */
class ScoreViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA;
    private static int stateB = 1;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    ScoreViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // stateB is always odd, so counter is even (36 on the first call, 56 on the second) and
        // the direct return runs.
        final int counter = ScoreViewProvider.stateB + 35;
        ScoreViewProvider.stateA = counter % 128;
        if (counter % 2 != 0) {
            this.createAction();
            ((Object) null).hashCode();
            throw null;
        }
        return this.createAction();
    }

    public WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release.FormScoreViewSubcomponent.Factory createAction() {
        final int zero = 2 % 2;
        final AppComponent.FormScoreViewSubcomponentFactory factory = new AppComponent.FormScoreViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        final int counter = ScoreViewProvider.stateA + 113;
        ScoreViewProvider.stateB = counter % 128;
        // Even stateA plus 113 is odd (149, then 169), so there is no throw, and stateB stays odd
        // for the next get.
        if (counter % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
