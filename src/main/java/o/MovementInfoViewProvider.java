package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release;

/**
 * Produces, for each get call, a new full-screen modal fragment subcomponent factory from four
 * values of the enclosing workout-details subcomponent. get calls createBuilder, and each method
 * sets one of two private static counters from the other. The values fall into a fixed cycle that
 * keeps both guarded branches closed.
 */
class MovementInfoViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA;
    private static int stateB = 1;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    MovementInfoViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // With stateB at 1 this is 82, so stateA becomes 82 and parity is 0, and the following
        // branch is skipped.
        final int counter = MovementInfoViewProvider.stateB + 81;
        MovementInfoViewProvider.stateA = counter % 128;
        final int parity = counter % 2;
        final WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory builder = this.createBuilder();
        if (parity != 0) {
            final int trap = 95 / 0;
        }
        return builder;
    }

    public WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory createBuilder() {
        final int zero = 2 % 2;
        final AppComponent.FullScreenModalFragmentSubcomponentFactory factory = new AppComponent.FullScreenModalFragmentSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        // 82 + 47 = 129, and 129 mod 128 puts stateB back to 1. Every call therefore repeats these
        // exact values, and the odd counter avoids the throw.
        final int counter = MovementInfoViewProvider.stateA + 47;
        MovementInfoViewProvider.stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
