/*
 * Builds a new AppComponent.SplitPaceGraphViewSubcomponentFactory for each request from four
 * components of the enclosing WorkoutDetailsFragmentSubcomponentImpl. get() delegates to
 * newFactory() and caches nothing. The counter writes alternate: state feeds seed in get() and in
 * newFactory(), and seed then feeds state at the end of get().
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release;

import javax.inject.Provider;

class SplitPaceGraphProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int seed = 1;
    private static int state;
    /**
     * Enclosing subcomponent that supplies the app, activity, parent-fragment and workout-details
     * components.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    SplitPaceGraphProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        int i = state + 83;
        seed = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory factory = newFactory();
        // seed is odd here because newFactory() added 103 to an even state, so state stays even
        // and the factory is returned directly. On a first call, 0 + 103 = 103, then 103 + 81 =
        // 184, and 184 % 128 = 56.
        int i3 = seed + 81;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory newFactory() {
        AppComponent.SplitPaceGraphViewSubcomponentFactory factory = new AppComponent.SplitPaceGraphViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        int i = state + 103;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
