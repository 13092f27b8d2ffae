/*
 * Supplies a new split-pace-row-view subcomponent factory via the Provider contract. get calls
 * createInsets, which builds the factory from four values of the enclosing workout-details
 * subcomponent. get then tests a counter sum before returning the factory.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release;

import javax.inject.Provider;

class RootWindowInsetsProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 0;
        // Nothing in the class writes secondCounter, so it stays 1. Only firstCounter changes,
        // taking 4, 102 and 48 in turn during each get.
        secondCounter = 1;
    }

    RootWindowInsetsProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        try {
            this.outer = outer;
        } catch (Exception e) {
            throw e;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory createInsets() {
        // Each call constructs a new factory from outer's four accessors, so results are not
        // shared between calls.
        InjectionGraph.SplitPaceRowViewSubcomponentFactory factory = new InjectionGraph.SplitPaceRowViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = secondCounter + 101;
        firstCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = secondCounter + 3;
        firstCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory createInsets = createInsets();
        // 1 + 47 = 48 is even, so the factory is returned and the array lines are not reached.
        int i3 = secondCounter + 47;
        firstCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return createInsets;
        }
        Object[] array = null;
        int length = array.length;
        return createInsets;
    }
}
