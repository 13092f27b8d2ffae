/*
 * Supplies a new form-breakdown-average-line-view subcomponent factory via the Provider contract.
 * get calls createFling, which builds the factory from four values of the enclosing
 * workout-details subcomponent. get tests the two static counters once before that call and once
 * after it.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release;

import javax.inject.Provider;

class OnNestedFlingProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 0;
        // firstCounter stays even and secondCounter stays odd. get sets secondCounter to an even
        // value + 75, and firstCounter is only ever set to an odd value + 99.
        secondCounter = 1;
    }

    OnNestedFlingProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        try {
            this.outer = outer;
        } catch (Exception e) {
            throw e;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release.FormBreakdownAverageLineViewSubcomponent.Factory createFling() {
        InjectionGraph.FormBreakdownAverageLineViewSubcomponentFactory factory = new InjectionGraph.FormBreakdownAverageLineViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = secondCounter + 99;
        firstCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        Object obj;
        // On the first call 0 + 75 = 75, which is odd, so the else branch runs. createFling then
        // sets firstCounter to 174 % 128 = 46.
        int i = firstCounter + 75;
        secondCounter = i % 128;
        if (i % 2 == 0) {
            obj = createFling();
            Object[] array = null;
            int length = array.length;
        } else {
            obj = createFling();
        }
        // 75 + 99 = 174 is even, so the factory is returned before the division by zero.
        int i2 = secondCounter + 99;
        firstCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return obj;
        }
        int i3 = 65 / 0;
        return obj;
    }
}
