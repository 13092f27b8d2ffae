/*
 * Supplies, on each get(), a new SplitPaceGraphViewSubcomponentFactory built by createBuilder()
 * from four values read off the owning WorkoutDetailsFragmentSubcomponentImpl. Both methods write
 * counter from marker. These fields are static and shared by all instances, and marker is never
 * written here.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release;
import injection.AppComponent.SplitPaceGraphViewSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the SplitPaceGraphView subcomponent factory.
 */
class SplitPaceGraphViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker;
    private static int counter = 1;
    /**
     * Owner that feeds all four constructor arguments.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    SplitPaceGraphViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // marker starts at 0 and nothing here writes it, so counter gets fixed values: 29 here
        // (odd, so this branch is skipped), 19 in createBuilder, and 109 below.
        int i2 = (marker + 29) % 128;
        counter = i2;
        if (i2 % 2 == 0) {
            createBuilder();
            ((Object) null).hashCode();
            throw null;
        }
        WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory builder = createBuilder();
        int i3 = (marker + 109) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return builder;
    }


    public WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory createBuilder() {
        int i = 2 % 2;
        // A new factory per call, so repeated get() calls yield distinct objects.
        SplitPaceGraphViewSubcomponentFactory factory = new SplitPaceGraphViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        int i2 = (marker + 19) % 128;
        counter = i2;
        int i3 = i2 % 2;
        return factory;
    }
}
