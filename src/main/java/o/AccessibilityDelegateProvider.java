/*
 * Supplies a new movement-tracker-stats subcomponent factory each time get() is called, through
 * the javax.inject Provider contract. get() delegates to createInternal(), which reads four
 * components from the held WorkoutDetailsSubcomponentImpl through its static accessors and passes
 * them to the factory constructor. Two static counters, shared by every instance, are stepped
 * modulo 128 along the way: get() sets branchSeed from branchCounter, and createInternal() sets
 * branchCounter from branchSeed.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release;

import javax.inject.Provider;

class AccessibilityDelegateProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchSeed = 1;
    private static int branchCounter;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    AccessibilityDelegateProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // branchCounter starts at 0 and createInternal() only ever stores even values into it, so
        // i is always odd (23 on the first call) and the else branch runs.
        int i = branchCounter + 23;
        branchSeed = i % 128;
        WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory createInternal;
        if (i % 2 == 0) {
            createInternal = createInternal();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createInternal = createInternal();
        }
        return createInternal;
    }

    public WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory createInternal() {
        // A new factory is built on every call, so no two callers share one; the four components
        // come from the same gestureHandler each time.
        AppComponent.MovementTrackerStatsFactoryImpl factory = new AppComponent.MovementTrackerStatsFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // branchSeed is odd here (23 on the first call), so i is even (82), which keeps
        // branchCounter even for the next get().
        int i = branchSeed + 59;
        branchCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
