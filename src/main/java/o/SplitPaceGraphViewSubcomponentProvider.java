/*
 * Yields a newly constructed split-pace-graph-view subcomponent factory on each get, wired to the
 * four components of its workout-details subcomponent. create reads each component into a local
 * and then passes all four to the factory constructor. get calls create, with static counters
 * updated before and after.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release;

import javax.inject.Provider;

class SplitPaceGraphViewSubcomponentProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    SplitPaceGraphViewSubcomponentProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        // On the first call cursor becomes 107, create sets it to 83, and this method then sets
        // counter to 126.
        int i = counter + 107;
        cursor = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory factory = create();
        int i2 = cursor + 43;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release.SplitPaceGraphViewSubcomponent.Factory create() {
        // The components are read in the same order as in the sibling providers and passed to the
        // constructor in that order.
        InjectionGraph.AppComponentImpl appComponent = InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner);
        InjectionGraph.ActivityComponentImpl activityComponent = InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner);
        InjectionGraph.ParentComponentImpl parentComponent = InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner);
        InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl ownComponent = InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner);
        InjectionGraph.SplitPaceGraphViewSubcomponentFactory factory = new InjectionGraph.SplitPaceGraphViewSubcomponentFactory(appComponent, activityComponent, parentComponent, ownComponent);
        int i = counter + 83;
        cursor = i % 128;
        // counter starts at 0 and is only set to an odd cursor plus 43, so it stays even, while
        // cursor is only set to counter plus 107 or 83, so it stays odd. i is therefore odd, the
        // test yields 18, and create returns at the last line.
        if ((i % 2 == 0 ? 78 : 18) != 18) {
            int i1 = 69 / 0;
            return factory;
        }
        return factory;
    }
}
