/*
 * Supplies a new split-pace-graph subcomponent factory per get call, built from four parts of the
 * held workout-details subcomponent. get and constructor pass static counter values between them,
 * and the parity of those values fixes which checks pass; the catch blocks only rethrow.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release;

import javax.inject.Provider;

class SplitPaceGraphProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    SplitPaceGraphProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        try {
            outer = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        try {
            // counter is always odd, so shadowCounter is set even; from the start it becomes 48.
            int i = counter + 47;
            shadowCounter = i % 128;
            WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory constructor = constructor();
            // shadowCounter is even, so i2 is odd and the check is skipped; from 48, i2 is 155 and
            // counter becomes 27.
            int i2 = shadowCounter + 107;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return constructor;
        } catch (Exception e2) {
            throw e2;
        }
    }

    public com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory constructor() {
        InjectionComponent.SplitPaceGraphViewSubcomponentFactory factory = new InjectionComponent.SplitPaceGraphViewSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        // Adding 99 to the even shadowCounter gives an odd i, so the check below is skipped; from
        // 48, i is 147 and counter becomes 19.
        int i = shadowCounter + 99;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
