/*
 * Supplies a new workout-stat-item-view subcomponent factory via the Provider contract. get calls
 * createLaidOut, which builds the factory from four values of the enclosing workout-details
 * subcomponent. get then checks the counters once more before returning it, and since both
 * counters are static, calls on any instance advance them.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release;

import javax.inject.Provider;

class IsLaidOutProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 1;
        // firstCounter stays odd and secondCounter stays even. createLaidOut sets firstCounter to
        // an even value + 21, and get sets secondCounter to an odd value + 79 or + 35.
        secondCounter = 0;
    }

    IsLaidOutProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory createLaidOut() {
        InjectionGraph.WorkoutStatItemViewSubcomponentFactory factory = new InjectionGraph.WorkoutStatItemViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = secondCounter + 21;
        firstCounter = i % 128;
        // Under that rule i is odd, so the division by zero is skipped. With secondCounter at 80
        // on the first call, i = 101.
        if (i % 2 == 0) {
            int i2 = 74 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = firstCounter + 79;
        secondCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory createLaidOut = createLaidOut();
        // On the first call 101 + 35 = 136, which is even, so the factory is returned and
        // secondCounter becomes 8.
        int i3 = firstCounter + 35;
        secondCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return createLaidOut;
        }
        Object obj2 = null;
        obj2.hashCode();
        return createLaidOut;
    }
}
