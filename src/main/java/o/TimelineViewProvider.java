/*
 * Builds a new AppComponent.TimelineViewSubcomponentFactory for each request from four components
 * of the enclosing WorkoutDetailsFragmentSubcomponentImpl. get() delegates to newFactory() and
 * caches nothing. get() sets seed from state, newFactory() sets state from that seed, and get()
 * then overwrites state again.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release;

import javax.inject.Provider;

class TimelineViewProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int seed = 1;
    private static int state;
    /**
     * Enclosing subcomponent that supplies the app, activity, parent-fragment and workout-details
     * components.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    TimelineViewProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        int i = state + 7;
        seed = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory factory = newFactory();
        // state is even on entry, so seed is odd and i3 is even; the ternary yields 'A' rather
        // than 'K', and the factory returns directly. On a first call, 0 + 7 = 7, then 7 + 55 =
        // 62.
        int i3 = seed + 55;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 'K' : 'A') != 'K') {
            return factory;
        }
        try {
            int i4 = 34 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory newFactory() {
        AppComponent.TimelineViewSubcomponentFactory factory = new AppComponent.TimelineViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        // An odd seed plus 53 is even, so the factory returns at once; on a first call, 7 + 53 =
        // 60.
        int i = seed + 53;
        state = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
