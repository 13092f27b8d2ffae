/*
 * Supplies a new output-graph-view subcomponent factory via the Provider contract. get calls
 * createRect, which builds the factory from four values of the enclosing workout-details
 * subcomponent. Both methods branch on a counter sum before returning it.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release;

import javax.inject.Provider;

class EmptyTempRectProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        // Nothing in the class writes firstCounter, so it stays 0 and every parity test here reads
        // a fixed value.
        firstCounter = 0;
        secondCounter = 1;
    }

    EmptyTempRectProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        Object obj;
        // 0 + 115 = 115 is odd, so get always takes the else branch and calls createRect once.
        int i = firstCounter + 115;
        secondCounter = i % 128;
        if (i % 2 == 0) {
            obj = createRect();
            Object[] array = null;
            int length = array.length;
        } else {
            obj = createRect();
        }
        return obj;
    }

    public WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory createRect() {
        InjectionGraph.OutputGraphViewSubcomponentFactory factory = new InjectionGraph.OutputGraphViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        // 0 + 55 = 55 is odd, so the factory is returned at once and the array lines after the if
        // are not reached.
        int i = firstCounter + 55;
        secondCounter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        Object[] array = null;
        int length = array.length;
        return factory;
    }
}
