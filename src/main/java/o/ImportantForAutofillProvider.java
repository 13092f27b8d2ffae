/*
 * Returns a newly built pace-graph-view subcomponent factory on each get, bound to the four
 * components of its workout-details subcomponent. get calls create to do the construction, and the
 * static counters updated around it never alter the factory that comes back.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release;

import javax.inject.Provider;

class ImportantForAutofillProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int cursor = 1;
    private static int counter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    ImportantForAutofillProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        // The first call moves cursor to 85; create then sets it to 95, and the end of get sets it
        // to 115.
        int i = counter + 85;
        cursor = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release.PaceGraphViewSubcomponent.Factory factory = create();
        int i2 = counter + 115;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release.PaceGraphViewSubcomponent.Factory create() {
        InjectionGraph.PaceGraphViewSubcomponentFactory factory = new InjectionGraph.PaceGraphViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = counter + 95;
        cursor = i % 128;
        // counter is never assigned in this class, so it stays 0. i is therefore always 95, which
        // is odd, so the test picks 27 and create returns at the next line.
        if ((i % 2 == 0 ? 23 : 27) != 23) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
