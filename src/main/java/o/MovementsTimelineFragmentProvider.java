/*
 * Builds a new AppComponent.MovementsTimelineFragmentSubcomponentFactory for each request from
 * four components of the enclosing WorkoutDetailsFragmentSubcomponentImpl. get() calls
 * newFactory() once on either branch and caches nothing. get() derives state from seed and
 * newFactory() derives seed from state, so the two counters feed each other across calls.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release;

import javax.inject.Provider;

class MovementsTimelineFragmentProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int state;
    private static int seed = 1;
    /**
     * Enclosing subcomponent that holds the app, activity, parent-fragment and workout-details
     * components read by newFactory().
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    MovementsTimelineFragmentProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // seed is always odd, so i is even and the else branch runs; for example, 1 + 107 gives
        // state 108.
        int i = seed + 107;
        state = i % 128;
        WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release.MovementsTimelineFragmentSubcomponent.Factory factory;
        if ((i % 2 != 0 ? 'O' : 'A') != 'A') {
            factory = newFactory();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            factory = newFactory();
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release.MovementsTimelineFragmentSubcomponent.Factory newFactory() {
        AppComponent.MovementsTimelineFragmentSubcomponentFactory factory = new AppComponent.MovementsTimelineFragmentSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        // Keeps seed odd for the next get(): 108 + 37 = 145, and 145 % 128 = 17.
        int i = state + 37;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
