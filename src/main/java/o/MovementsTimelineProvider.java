/*
 * Supplies, on each get(), a new MovementsTimelineFragmentSubcomponentFactory built from four
 * values read off the owning WorkoutDetailsFragmentSubcomponentImpl. get() and createFactory()
 * each write counter from marker. These fields are static and shared by all instances, but marker
 * is never written here.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release;
import injection.AppComponent.MovementsTimelineFragmentSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the MovementsTimelineFragment subcomponent factory.
 */
class MovementsTimelineProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker = 1;
    private static int counter;
    /**
     * Owner whose four accessors supply each factory's arguments.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    MovementsTimelineProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // marker starts at 1 and nothing here writes it, so each sum is constant: counter becomes
        // 60 here, 36 in createFactory and 24 below. All three are even, so neither throw is
        // reached.
        int i2 = (marker + 59) % 128;
        counter = i2;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release.MovementsTimelineFragmentSubcomponent.Factory createFactory = createFactory();
        int i4 = (marker + 23) % 128;
        counter = i4;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createFactory;
    }


    public WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release.MovementsTimelineFragmentSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // A new factory per call, so get() never returns a cached one.
        MovementsTimelineFragmentSubcomponentFactory factory = new MovementsTimelineFragmentSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        int i2 = (marker + 35) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
