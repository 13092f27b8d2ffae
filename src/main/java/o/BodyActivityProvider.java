/*
 * get() relies on createDelegate() to build a new AppComponent.BodyActivityFactory from four
 * values read through static accessors of the outer subcomponent, and returns it as is. The two
 * static counters feed each other: get() writes counterA from counterB, and createDelegate()
 * writes counterB from counterA, both mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the body activity subcomponent factory of the workout details subcomponent. */
class BodyActivityProvider implements Provider<WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    /**
     * Shared by every instance. counterB starts even and only receives an odd counterA plus 125,
     * so it stays even, and counterA stays odd.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    BodyActivityProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterB + 103;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory factory = createDelegate();
        // counterB is even, so i2 = counterB + 103 is odd and i3 is 1. The first call gives i2 =
        // 103, so this block is skipped.
        if (i3 == 0) {
            int i4 = 59 / 0;
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory createDelegate() {
        int i = 2 % 2;
        AppComponent.BodyActivityFactory factory = new AppComponent.BodyActivityFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterA + 125;
        counterB = i2 % 128;
        // With counterA odd the sum is even. For example, 103 + 125 = 228 leaves counterB at 100,
        // and the factory is returned.
        if (!(i2 % 2 != 0)) {
            return factory;
        }
        throw null;
    }
}
