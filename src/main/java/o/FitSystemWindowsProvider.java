/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.SecondaryMovementDataTimeTrackedSubcomponentFactory built from five
 * components of the enclosing SecondaryMovementsTimelineSubcomponentImpl. get derives a flag from
 * flowSeed, calls createCancelAll, and returns the factory when the flag is clear. Both methods
 * assign only flowState; flowSeed is read but never reassigned.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release;

import javax.inject.Provider;

final class FitSystemWindowsProvider implements Provider<MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowState;
    /**
     * Never reassigned in this class, so it stays 1, and every counter value computed from it is
     * fixed.
     */
    private static int flowSeed = 1;
    /**
     * Its five accessors become the constructor arguments of the factory built in createCancelAll.
     */
    final GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl parent;

    FitSystemWindowsProvider(GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl instance) {
        this.parent = instance;
    }

    /**
     * Builds a new factory on each call, then sets flowState to 1 + 39 = 40.
     */
    public MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory createCancelAll() {
        GeneratedAppComponent.SecondaryMovementDataTimeTrackedSubcomponentFactory timeTrackedFactory = new GeneratedAppComponent.SecondaryMovementDataTimeTrackedSubcomponentFactory(GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowSeed + 39;
        flowState = i % 128;
        int i2 = i % 2;
        return timeTrackedFactory;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory get() {
        // Because flowSeed is fixed at 1, i is always 72. That is even, so z stays false, the
        // guarded block is skipped and the factory from createCancelAll is returned.
        int i = flowSeed + 71;
        flowState = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory createCancelAll = createCancelAll();
        if (z) {
            try {
                int i2 = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createCancelAll;
    }
}
