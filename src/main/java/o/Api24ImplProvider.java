/*
 * Supplies a new form-score-view subcomponent factory through the Provider contract. The factory
 * is built from four values read off the enclosing workout-details subcomponent. get delegates to
 * createImpl, and the two static counters they update are shared by every instance and choose
 * get's branch.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release;

import javax.inject.Provider;

class Api24ImplProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 1;
        secondCounter = 0;
    }

    Api24ImplProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release.FormScoreViewSubcomponent.Factory createImpl() {
        // Each call builds a fresh factory, so no two get results are the same instance.
        InjectionGraph.FormScoreViewSubcomponentFactory factory = new InjectionGraph.FormScoreViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = secondCounter + 31;
        firstCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        Object obj;
        // firstCounter starts at 1 and secondCounter at 0, and each method keeps firstCounter odd
        // and secondCounter even, so i stays even. For example, 1 + 39 = 40 takes the else branch,
        // and createImpl then sets firstCounter to 40 + 31 = 71.
        int i = firstCounter + 39;
        secondCounter = i % 128;
        if (i % 2 != 0) {
            obj = createImpl();
            int i2 = 20 / 0;
        } else {
            obj = createImpl();
        }
        return obj;
    }
}
