/*
 * Builds a new AppComponent.FullScreenModalFragmentSubcomponentFactory for each request and caches
 * nothing. get() delegates to newFactory(), which wires the factory from components held by the
 * enclosing WorkoutDetailsFragmentSubcomponentImpl. Along the way, get() and newFactory() take
 * turns rewriting the static seed and state counters.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release;

import javax.inject.Provider;

class FullScreenModalFragmentProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int state;
    private static int seed = 1;
    /**
     * Enclosing subcomponent; newFactory() reads the app, activity, parent-fragment and
     * workout-details components from it.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    FullScreenModalFragmentProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // seed stays odd and state stays even across calls, so the branches repeat each time; from
        // the start values, 1 + 35 gives state 36.
        int i = seed + 35;
        state = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory factory = newFactory();
        // Reads seed as newFactory() just left it: 43 + 73 makes state 116.
        int i3 = seed + 73;
        state = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory newFactory() {
        AppComponent.FullScreenModalFragmentSubcomponentFactory factory = new AppComponent.FullScreenModalFragmentSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        // After a first get(), 36 + 7 = 43 sets seed to 43, and the odd parity skips the block
        // below.
        int i = state + 7;
        seed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
