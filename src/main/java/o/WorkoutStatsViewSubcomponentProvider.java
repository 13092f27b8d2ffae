/*
 * Supplies a new workout-stats-view subcomponent factory via the Provider contract. get calls
 * createValues, which builds the factory from four values of the enclosing workout-details
 * subcomponent. Each method tests a counter sum before returning.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutStatsView$post_workout_summary_release;

import javax.inject.Provider;

class WorkoutStatsViewSubcomponentProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 0;
        // Nothing in the class writes firstCounter, so it stays 0. secondCounter takes 115, 65 and
        // 91 in turn on each get.
        secondCounter = 1;
    }

    WorkoutStatsViewSubcomponentProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutStatsView$post_workout_summary_release.WorkoutStatsViewSubcomponent.Factory createValues() {
        // A new factory is built on every call, and nothing here caches it.
        InjectionGraph.WorkoutStatsViewSubcomponentFactory factory = new InjectionGraph.WorkoutStatsViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        // 0 + 65 = 65 is odd, so the division by zero is skipped.
        int i = firstCounter + 65;
        secondCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 89 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = firstCounter + 115;
        secondCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesWorkoutStatsView$post_workout_summary_release.WorkoutStatsViewSubcomponent.Factory values = createValues();
        // 0 + 91 = 91 is odd, so the factory is returned before the null dereference.
        int i3 = firstCounter + 91;
        secondCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return values;
        }
        Object obj = null;
        obj.hashCode();
        return values;
    }
}
