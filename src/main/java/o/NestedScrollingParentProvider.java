/*
 * Supplies a new body-activity subcomponent factory via the Provider contract. get calls
 * createAll, which builds the factory from four values of the enclosing workout-details
 * subcomponent. Both methods test a counter sum around that call before returning the factory.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release;

import javax.inject.Provider;

class NestedScrollingParentProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 1;
        // Nothing in the class writes secondCounter, so it stays 0 and each parity test below sees
        // a constant sum.
        secondCounter = 0;
    }

    NestedScrollingParentProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory createAll() {
        InjectionGraph.BodyActivitySubcomponentFactory factory = new InjectionGraph.BodyActivitySubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        // 0 + 113 = 113 is odd, so the array branch is skipped and firstCounter becomes 113.
        int i = secondCounter + 113;
        firstCounter = i % 128;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = secondCounter + 33;
        firstCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory createAll = createAll();
        // 0 + 75 = 75 is odd, so the division by zero is skipped. firstCounter ends each get at
        // 75, after passing through 33 and 113.
        int i3 = secondCounter + 75;
        firstCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 6 / 0;
        }
        return createAll;
    }
}
