/*
 * Supplies, on each get call, a newly built subcomponent factory for the form-breakdown average
 * line view, made from four values read off the enclosing workout-details subcomponent held in
 * parent. get delegates to createProperties, and both methods also advance two private static
 * counters shared by every instance. The parity of those counters decides branches that, as traced
 * below, are never entered.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release;

class AverageLineViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA;
    /**
     * Starts odd, and every later write adds 25 to an even stateA, so stateB stays odd. stateA
     * only ever receives odd plus odd, so it stays even.
     */
    private static int stateB = 1;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    AverageLineViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        final int counter = AverageLineViewProvider.stateB + 115;
        AverageLineViewProvider.stateA = counter % 128;
        Object factory;
        // stateB is odd, so counter is even and the else branch runs; on the first call counter is
        // 116.
        if (counter % 2 != 0) {
            factory = this.createProperties();
            final int trap = 21 / 0;
        }
        else {
            factory = this.createProperties();
        }
        final int nextCounter = AverageLineViewProvider.stateA + 25;
        AverageLineViewProvider.stateB = nextCounter % 128;
        final int nextParity = nextCounter % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release.FormBreakdownAverageLineViewSubcomponent.Factory createProperties() {
        final int zero = 2 % 2;
        // Arguments go in the fixed order: root component, the value from access$12300, parent
        // subcomponent, then the parent itself.
        final AppComponent.FormBreakdownAverageLineViewSubcomponentFactory factory = new AppComponent.FormBreakdownAverageLineViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        final int counter = AverageLineViewProvider.stateB + 91;
        AverageLineViewProvider.stateA = counter % 128;
        // With stateB odd, adding 91 gives an even counter (92 on the first call), so this branch
        // is skipped; get then sets stateB to 92 + 25 = 117.
        if (counter % 2 != 0) {
            final int trap = 7 / 0;
        }
        return factory;
    }
}
