/*
 * Supplies a new achievements-view subcomponent factory via the Provider contract. get calls
 * createValues, which builds the factory from four values of the enclosing workout-details
 * subcomponent. The branch get takes depends on the two static counters that both methods update.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release;

import javax.inject.Provider;

class NestedScrollingChild2Provider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 0;
        // firstCounter stays even and secondCounter stays odd. get sets secondCounter to an even
        // value + 53, and createValues sets firstCounter to an odd value + 71.
        secondCounter = 1;
    }

    NestedScrollingChild2Provider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        Object obj;
        // On the first call 0 + 53 = 53, which is odd, so the else branch runs and createValues
        // then sets firstCounter to 124. The next call gives 177 % 128 = 49.
        int i = firstCounter + 53;
        secondCounter = i % 128;
        if (i % 2 == 0) {
            obj = createValues();
            Object obj2 = null;
            obj2.hashCode();
        } else {
            obj = createValues();
        }
        return obj;
    }

    public WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory createValues() {
        InjectionGraph.AchievementsViewSubcomponentFactory factory = new InjectionGraph.AchievementsViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = secondCounter + 71;
        firstCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
