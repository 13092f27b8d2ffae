/*
 * get() wraps createBuilder(), which builds a new AppComponent.MovementStatWithComparisonFactory
 * from four values read through static accessors of the outer subcomponent. counterB is written
 * three times per get(), each time from counterA plus a constant, mod 128. counterA is not written
 * in this class, so every call repeats the same numbers.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the movement stat with comparison subcomponent factory of the workout details subcomponent. */
class MovementComparisonProvider implements Provider<WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    /**
     * Keeps its initial 1, so the sums below are always 42, 78 and 44.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    MovementComparisonProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterA + 41;
        // First write is 1 + 41 = 42; createBuilder() then overwrites it with 78.
        counterB = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory factory = createBuilder();
        int i4 = counterA + 43;
        counterB = i4 % 128;
        // i4 = 1 + 43 = 44, which is even, so the factory is returned and counterB ends at 44.
        if (!(i4 % 2 != 0)) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory createBuilder() {
        int i = 2 % 2;
        AppComponent.MovementStatWithComparisonFactory factory = new AppComponent.MovementStatWithComparisonFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterA + 77;
        // 1 + 77 = 78. This value does not affect the returned factory.
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
