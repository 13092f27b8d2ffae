/*
 * Supplies, on each get(), a new PaceGraphViewSubcomponentFactory built from four values read off
 * the owning WorkoutDetailsFragmentSubcomponentImpl. get() and createFactory() both write marker
 * from counter. These fields are static and shared by all instances, and counter is never written
 * here.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release;
import injection.AppComponent.PaceGraphViewSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the PaceGraphView subcomponent factory.
 */
class PaceGraphViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counter = 1;
    private static int marker;
    /**
     * Owner that feeds all four constructor arguments.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    PaceGraphViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // counter starts at 1 and is never written, so marker always gets fixed values: 28 here,
        // 20 in createFactory, then 66 below. 66 is even, so the throw is skipped.
        int i2 = (counter + 27) % 128;
        marker = i2;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release.PaceGraphViewSubcomponent.Factory createFactory = createFactory();
        int i4 = (counter + 65) % 128;
        marker = i4;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createFactory;
    }


    public WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release.PaceGraphViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // Built new on each call; no instance is kept.
        PaceGraphViewSubcomponentFactory factory = new PaceGraphViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        int i2 = (counter + 19) % 128;
        marker = i2;
        int i3 = i2 % 2;
        return factory;
    }
}
