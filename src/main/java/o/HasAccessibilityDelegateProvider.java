/*
 * Supplies a new workout-map-view subcomponent factory via the Provider contract. get calls
 * createDelegate, which builds the factory from four values of the enclosing workout-details
 * subcomponent. The two static counters, shared across instances, feed get's parity test.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release;

import javax.inject.Provider;

class HasAccessibilityDelegateProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 1;
        // firstCounter stays odd and secondCounter stays even. createDelegate sets secondCounter
        // to an odd value + 45, and get sets firstCounter to an even value + 99.
        secondCounter = 0;
    }

    HasAccessibilityDelegateProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release.WorkoutMapViewSubcomponent.Factory createDelegate() {
        InjectionGraph.WorkoutMapViewSubcomponentFactory factory = new InjectionGraph.WorkoutMapViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = firstCounter + 45;
        secondCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        Object obj;
        // On the first call 0 + 99 = 99, which is odd, so the else branch runs. createDelegate
        // then sets secondCounter to (99 + 45) % 128 = 16.
        int i = secondCounter + 99;
        firstCounter = i % 128;
        if (i % 2 == 0) {
            obj = createDelegate();
            Object obj2 = null;
            obj2.hashCode();
        } else {
            obj = createDelegate();
        }
        return obj;
    }
}
