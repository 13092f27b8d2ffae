/*
 * Builds a new AppComponent.PublicOrPrivateRoutesModalFragmentSubcomponentFactory for each request
 * from four components of the enclosing WorkoutDetailsFragmentSubcomponentImpl. get() calls
 * newFactory() on either branch and caches nothing. The two methods hand the counters back and
 * forth: get() sets state from seed, and newFactory() sets seed from state.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release;

import javax.inject.Provider;

class PublicOrPrivateRoutesModalFragmentProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int seed = 1;
    private static int state;
    /**
     * Enclosing subcomponent whose app, activity, parent-fragment and workout-details components
     * newFactory() reads.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    PublicOrPrivateRoutesModalFragmentProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // seed is always odd, which makes i even, so the else branch runs; on a first call, 1 + 77
        // gives state 78.
        int i = seed + 77;
        state = i % 128;
        WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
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

    public WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory newFactory() {
        AppComponent.PublicOrPrivateRoutesModalFragmentSubcomponentFactory factory = new AppComponent.PublicOrPrivateRoutesModalFragmentSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        // 78 + 85 = 163 leaves seed at 35; i is always odd here, so the ternary yields the
        // double-quote character and the block below is skipped.
        int i = state + 85;
        seed = i % 128;
        if ((i % 2 == 0 ? '4' : '\"') != '\"') {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
