/*
 * Supplies, on each get(), a new GraphViewSubcomponentFactory built from four values read off the
 * owning WorkoutDetailsFragmentSubcomponentImpl. get() sets marker before delegating to
 * createFactory(), which then sets counter from it; both fields are static and shared by all
 * instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release;
import injection.AppComponent.GraphViewSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the GraphView subcomponent factory.
 */
class GraphViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker;
    private static int counter = 1;
    /**
     * Owner whose accessors feed each factory's constructor.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    GraphViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (counter + 15) % 128;
        marker = i2;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release.GraphViewSubcomponent.Factory createFactory = createFactory();
        // counter stays odd (it starts at 1 and createFactory sets it to an even marker plus 65),
        // so marker = counter + 15 is even, e.g. 1 + 15 = 16, and this branch is skipped.
        if (i3 != 0) {
            int i4 = 99 / 0;
        }
        return createFactory;
    }


    public WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release.GraphViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        GraphViewSubcomponentFactory factory = new GraphViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        // First call gives 16 + 65 = 81; the second gives marker 96 and counter 161 % 128 = 33,
        // both odd as the check in get() needs.
        int i2 = (marker + 65) % 128;
        counter = i2;
        int i3 = i2 % 2;
        return factory;
    }
}
