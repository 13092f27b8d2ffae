/*
 * get() calls createSize(), which builds a new AppComponent.RepsAndWeightsFragmentFactory from
 * four values read through static accessors of the outer subcomponent. The counter writes chain:
 * get() sets counterE from counterB + 29, createSize() overwrites it with counterB + 1, and get()
 * then sets counterB from counterE + 77, all mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutDetailsRepsAndWeightsFragment$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the reps and weights fragment subcomponent factory of the workout details subcomponent. */
class RepsAndWeightsProvider implements Provider<WorkoutDetailsFragmentModule_ContributesWorkoutDetailsRepsAndWeightsFragment$post_workout_summary_release.WorkoutDetailsRepsAndWeightsFragmentSubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    private static int counterE = 1;
    /**
     * Starts at 0 and stays even. counterE becomes counterB + 1, an odd value no larger than 127,
     * and adding 77 gives an even sum.
     */
    private static int counterB = 0;

    RepsAndWeightsProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesWorkoutDetailsRepsAndWeightsFragment$post_workout_summary_release.WorkoutDetailsRepsAndWeightsFragmentSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterB + 29;
        // createSize() overwrites this value before counterE is read.
        counterE = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesWorkoutDetailsRepsAndWeightsFragment$post_workout_summary_release.WorkoutDetailsRepsAndWeightsFragmentSubcomponent.Factory factory = createSize();
        int i4 = counterE + 77;
        counterB = i4 % 128;
        // On the first call, counterE = 0 + 1 = 1 and i4 = 78, which is even, so the factory is
        // returned and counterB becomes 78. On the second call, i4 = 79 + 77 = 156 and counterB
        // becomes 28.
        if (!(i4 % 2 != 0)) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutDetailsRepsAndWeightsFragment$post_workout_summary_release.WorkoutDetailsRepsAndWeightsFragmentSubcomponent.Factory createSize() {
        int i = 2 % 2;
        AppComponent.RepsAndWeightsFragmentFactory factory = new AppComponent.RepsAndWeightsFragmentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterB + 1;
        counterE = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
