/*
 * Supplies a new strive-score-view subcomponent factory via the Provider contract. get calls
 * createName, which builds the factory from four values of the enclosing workout-details
 * subcomponent. get then tests a counter sum before returning it.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release;

import javax.inject.Provider;

class TransitionNameProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    /**
     * outer is read on every createName call to supply the four factory arguments.
     */
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 1;
        // Nothing in the class writes secondCounter, so it stays 0. Only firstCounter moves,
        // passing through 89, 5 and 71 in each get.
        secondCounter = 0;
    }

    TransitionNameProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory createName() {
        InjectionGraph.StriveScoreViewSubcomponentFactory factory = new InjectionGraph.StriveScoreViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = secondCounter + 5;
        firstCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory createName;
        int i = secondCounter + 89;
        firstCounter = i % 128;
        int i2 = i % 2;
        createName = createName();
        // 0 + 71 = 71 is odd, so the factory is returned and the division by zero after the if is
        // not reached.
        int i3 = secondCounter + 71;
        firstCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return createName;
        }
        int i4 = 49 / 0;
        return createName;
    }
}
