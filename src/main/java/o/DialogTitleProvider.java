/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.SecondaryMovementDataRepTrackedSubcomponentFactory built from five
 * components reached through the enclosing SecondaryMovementsTimelineSubcomponentImpl. get calls
 * createTracker once in either branch and returns that factory. Both methods update two shared
 * static counters. Each write adds an odd constant to a value of known parity, so flowSeed stays
 * odd and flowState stays even, and this fixes the outcome of every parity test.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release;

import javax.inject.Provider;

final class DialogTitleProvider implements Provider<MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0; only get writes it, at its end.
     */
    private static int flowState;
    /**
     * Supplies appComponent, outerSubcomponent, middleSubcomponent, parentSubcomponent and
     * ownSubcomponent, in that order, to the factory constructor.
     */
    final GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl parent;

    DialogTitleProvider(GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory get() {
        // On the first call 0 + 97 = 97, which is odd, so the first branch runs and flowSeed
        // becomes 97.
        int i = flowState + 97;
        flowSeed = i % 128;
        MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory createTracker;
        if (i % 2 != 0) {
            createTracker = createTracker();
        } else {
            createTracker = createTracker();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // By now createTracker has set flowSeed to 0 + 119 = 119. Then 119 + 113 = 232 is even, so
        // flowState becomes 104 and the early return is taken.
        int i2 = flowSeed + 113;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return createTracker;
        }
        Object[] objArr2 = null;
        int length2 = objArr2.length;
        return createTracker;
    }

    /**
     * Builds a new factory on every call, then advances flowSeed from the even flowState, which
     * keeps flowSeed odd.
     */
    public MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory createTracker() {
        GeneratedAppComponent.SecondaryMovementDataRepTrackedSubcomponentFactory titleFactory = new GeneratedAppComponent.SecondaryMovementDataRepTrackedSubcomponentFactory(GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowState + 119;
        flowSeed = i % 128;
        int i2 = i % 2;
        return titleFactory;
    }
}
