/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.MovementDataRepTrackedSubcomponentFactory built from five components
 * reached through the enclosing MovementsTimelineFragmentSubcomponentImpl. get records a parity
 * flag, calls createTracker, and returns the factory when the flag is clear. The methods share
 * static counters: get sets flowSeed to flowState plus 5, and createTracker sets flowState to
 * flowSeed plus 59. As a result flowSeed stays odd and flowState stays even.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release;

import javax.inject.Provider;

final class MovementDataRepTrackedProvider implements Provider<MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0; only createTracker writes it.
     */
    private static int flowState;
    /**
     * Its appComponent, outerSubcomponent, middleSubcomponent, parentSubcomponent and
     * ownSubcomponent become the factory's five constructor arguments.
     */
    final GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl parent;

    MovementDataRepTrackedProvider(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory get() {
        // flowState is even, so i is odd and z is false; on the first call 0 + 5 = 5, so flowSeed
        // becomes 5.
        int i = flowState + 5;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory createTracker = createTracker();
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return createTracker;
    }

    /**
     * Builds a new factory per call. Trace: 5 + 59 = 64, so flowState is 64, which is even, and
     * the final return is reached.
     */
    public MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory createTracker() {
        GeneratedAppComponent.MovementDataRepTrackedSubcomponentFactory tracker = new GeneratedAppComponent.MovementDataRepTrackedSubcomponentFactory(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowSeed + 59;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return tracker;
        }
        return tracker;
    }
}
