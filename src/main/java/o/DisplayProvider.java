/*
 * Produces a new output-graph-view subcomponent factory whenever get is called, wired to the four
 * components of one workout-details subcomponent. get forwards to create, which reads the
 * components from the owner and constructs the factory. The static counters updated alongside are
 * shared by every instance of this class and do not reach the result.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release;

import javax.inject.Provider;

class DisplayProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    /**
     * The factory can only be built after this field is assigned, because create reads all four
     * components through it.
     */
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    DisplayProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        int i = cursor + 61;
        counter = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory factory = create();
        // Values stay below 128. The first call sets counter to 62, create then sets it to 22, and
        // this line makes cursor 141 mod 128, which is 13.
        int i2 = counter + 119;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory create() {
        InjectionGraph.OutputGraphViewSubcomponentFactory factory = new InjectionGraph.OutputGraphViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = cursor + 21;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
