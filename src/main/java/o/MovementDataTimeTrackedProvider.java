/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.MovementDataTimeTrackedSubcomponentFactory built from five components of
 * the enclosing MovementsTimelineFragmentSubcomponentImpl. get calls createCancelAll in both
 * branches and returns its factory. The methods alternate writes to two static counters: get sets
 * flowState from flowSeed, and both methods set flowSeed from flowState. The constants keep
 * flowSeed odd and flowState even.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release;

import javax.inject.Provider;

final class MovementDataTimeTrackedProvider implements Provider<MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0; only get writes it, as flowSeed plus 17, so it is always even.
     */
    private static int flowState;
    /**
     * Supplies the five accessor results passed to the factory constructor.
     */
    final GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl parent;

    MovementDataTimeTrackedProvider(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory get() {
        // On the first call 1 + 17 = 18, which is even, so the else branch runs and flowState
        // becomes 18.
        int i = flowSeed + 17;
        flowState = i % 128;
        MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory u;
        if (i % 2 != 0) {
            u = createCancelAll();
            Object obj = null;
            obj.hashCode();
        } else {
            u = createCancelAll();
        }
        // createCancelAll has meanwhile set flowSeed to 18 + 39 = 57. Here 18 + 55 = 73 is odd, so
        // flowSeed becomes 73 and the last return is reached.
        int i2 = flowState + 55;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 38 / 0;
            return u;
        }
        return u;
    }

    /**
     * Builds a new factory on every call. An even flowState makes i odd, so the final return is
     * used.
     */
    public MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory createCancelAll() {
        GeneratedAppComponent.MovementDataTimeTrackedSubcomponentFactory factory = new GeneratedAppComponent.MovementDataTimeTrackedSubcomponentFactory(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowState + 39;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return factory;
        }
        return factory;
    }
}
