/*
 * Supplies, on each get(), a new WorkoutStatsViewSubcomponentFactory built from four values read
 * off the owning WorkoutDetailsFragmentSubcomponentImpl. get() sets counter from marker and
 * returns by parity, and createFactory() then sets marker from counter. Both fields are static and
 * shared by all instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutStatsView$post_workout_summary_release;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import injection.AppComponent.WorkoutStatsViewSubcomponentFactory;
import javax.inject.Provider;

/**
 * Dagger provider of the WorkoutStatsView subcomponent factory.
 */
class WorkoutStatsViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counter = 1;
    private static int marker;
    /**
     * Owner whose four accessors feed each factory.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    WorkoutStatsViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (marker + 11) % 128;
        counter = i2;
        // marker starts at 0 and createFactory sets it to an odd counter plus 53, which is even.
        // So counter = marker + 11 stays odd and this early return is taken.
        if (i2 % 2 != 0) {
            return createFactory();
        }
        createFactory();
        throw null;
    }


    public WorkoutDetailsFragmentModule_ContributesWorkoutStatsView$post_workout_summary_release.WorkoutStatsViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        WorkoutStatsViewSubcomponentFactory factory = new WorkoutStatsViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        // The values cycle with period two: the first call gives counter 11 and marker 64, the
        // second gives 75 and 128 % 128 = 0, and the third repeats 11 and 64.
        int i2 = (counter + 53) % 128;
        marker = i2;
        int i3 = i2 % 2;
        return factory;
    }
}
