package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release;

/**
 * Supplies on each get call a new split-pace row view subcomponent factory, built by createBuilder
 * from four values of the enclosing workout-details subcomponent. get and createBuilder share two
 * private static counters with every instance. stateB is only ever set to odd stateA plus 117, so
 * it stays even, which makes every counter computed from it odd. That keeps the early branch,
 * which builds a factory and then throws, from running.
 */
class SplitPaceRowViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    SplitPaceRowViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // First call: 0 + 77 = 77, odd, so stateA is 77 and execution falls through. The second
        // call starts from stateB 62, giving 139 mod 128 = 11.
        final int counter = SplitPaceRowViewProvider.stateB + 77;
        SplitPaceRowViewProvider.stateA = counter % 128;
        if (counter % 2 == 0) {
            this.createBuilder();
            ((Object) null).hashCode();
            throw null;
        }
        final WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory builder = this.createBuilder();
        // stateA was just reset by createBuilder (73 on the first call), so this yields 190 mod
        // 128 = 62.
        final int nextCounter = SplitPaceRowViewProvider.stateA + 117;
        SplitPaceRowViewProvider.stateB = nextCounter % 128;
        final int nextParity = nextCounter % 2;
        return builder;
    }

    public WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory createBuilder() {
        final int zero = 2 % 2;
        final AppComponent.SplitPaceRowViewSubcomponentFactory factory = new AppComponent.SplitPaceRowViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        final int counter = SplitPaceRowViewProvider.stateB + 73;
        SplitPaceRowViewProvider.stateA = counter % 128;
        final int parity = counter % 2;
        return factory;
    }
}
