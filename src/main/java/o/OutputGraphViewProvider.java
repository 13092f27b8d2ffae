package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release;

/**
 * Builds a new output-graph view subcomponent factory on each get call from four values of the
 * enclosing workout-details subcomponent held in parent. get and createFactory each update two
 * private static counters shared by all instances. stateB stays odd and stateA stays even, so
 * get's early branch, which would build a factory and then throw, is not taken, and the single
 * createFactory call supplies the result.
 */
class OutputGraphViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA;
    private static int stateB = 1;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    OutputGraphViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // stateB is odd, so counter is even; the first call gives 78.
        final int counter = OutputGraphViewProvider.stateB + 77;
        OutputGraphViewProvider.stateA = counter % 128;
        if (counter % 2 != 0) {
            this.createFactory();
            ((Object) null).hashCode();
            throw null;
        }
        final WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory factory = this.createFactory();
        // stateA still holds the even value set at the top of get, so stateB stays odd. On the
        // first call createFactory had set stateB to 23, and this line yields 173 mod 128, i.e.
        // 45.
        final int nextCounter = OutputGraphViewProvider.stateA + 95;
        OutputGraphViewProvider.stateB = nextCounter % 128;
        final int nextParity = nextCounter % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory createFactory() {
        final int zero = 2 % 2;
        final AppComponent.OutputGraphViewSubcomponentFactory factory = new AppComponent.OutputGraphViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        final int counter = OutputGraphViewProvider.stateA + 73;
        OutputGraphViewProvider.stateB = counter % 128;
        final int parity = counter % 2;
        return factory;
    }
}
