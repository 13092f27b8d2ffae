/*
 * Returns a newly made graph-view subcomponent factory on each get, built from the four components
 * of the workout-details subcomponent passed in. get picks one of two branches by parity and calls
 * create in both. create constructs the factory and then chooses its return by a further parity
 * check.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release;

import javax.inject.Provider;

class ScaleCompatProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    ScaleCompatProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        int i = counter + 95;
        cursor = i % 128;
        // counter is never written in this class and stays 0, so i is always 95, i1 is 0, and
        // create is reached through the first branch.
        int i1 = i % 2 == 0 ? 1 : 0;
        WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release.GraphViewSubcomponent.Factory factory;
        if (i1 != 1) {
            factory = create();
        } else {
            factory = create();
            int i2 = 84 / 0;
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release.GraphViewSubcomponent.Factory create() {
        InjectionGraph.GraphViewSubcomponentFactory factory = new InjectionGraph.GraphViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = counter + 105;
        cursor = i % 128;
        // With counter still 0, i is 105, which is odd, so the test gives 1 and create returns
        // here. cursor only ever holds 95 or 105.
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return factory;
        }
        int i1 = 65 / 0;
        return factory;
    }
}
