package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release;

import javax.inject.Provider;

/**
 * Builds a fresh timeline view subcomponent factory on each get() from the components that outer
 * holds.
 */
class WorkoutDetailsTimelineProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    WorkoutDetailsTimelineProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        try {
            outer = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // shadowCounter starts at 0, so the first call stores 21 in counter. The modulo keeps
        // every stored value in 0..127.
        int i = shadowCounter + 21;
        counter = i % 128;
        WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory constructor = constructor();
        int i2 = shadowCounter + 67;
        counter = i2 % 128;
        return constructor;
    }

    public com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory constructor() {
        // A new instance is made per call, so callers must not rely on identity between calls.
        InjectionComponent.TimelineViewSubcomponentFactory factory = new InjectionComponent.TimelineViewSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        int i = counter + 49;
        shadowCounter = i % 128;
        return factory;
    }
}
