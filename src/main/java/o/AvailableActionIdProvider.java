/*
 * Supplies a new movement-tracker-stats subcomponent factory via the Provider contract. get calls
 * createResources, which builds the factory from four values of the enclosing workout-details
 * subcomponent. Both methods step two static counters that every instance shares, and each parity
 * check depends on those counters keeping their parity.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release;

import javax.inject.Provider;

class AvailableActionIdProvider implements Provider {
    // State for opaque branch predicates; some branches deliberately throw.
    private static int firstCounter;
    private static int secondCounter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    static {
        firstCounter = 0;
        // firstCounter stays even and secondCounter stays odd. firstCounter is only set from
        // secondCounter + 87, and secondCounter only from firstCounter + 61 or + 107, and all of
        // these offsets are odd.
        secondCounter = 1;
    }

    AvailableActionIdProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    public WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory createResources() {
        InjectionGraph.MovementTrackerStatsSubcomponentFactory factory = new InjectionGraph.MovementTrackerStatsSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.outerComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.outer), InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        int i = firstCounter + 61;
        secondCounter = i % 128;
        // With firstCounter even, i is odd, so this branch is skipped. On the first get the sum is
        // 88 + 61 = 149, and secondCounter becomes 21.
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = secondCounter + 87;
        firstCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory createResources = createResources();
        // On the first call i3 = 88 + 107 = 195, which is odd, so the factory is returned and
        // secondCounter becomes 67.
        int i3 = firstCounter + 107;
        secondCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return createResources;
        }
        Object obj = null;
        obj.hashCode();
        return createResources;
    }
}
