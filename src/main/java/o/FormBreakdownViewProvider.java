/*
 * Builds and returns a new form-breakdown view subcomponent factory on each get call, passing four
 * values taken from the enclosing workout-details subcomponent stored in parent. get calls
 * createFactory between two counter updates. The two private static counters are shared across all
 * instances, and their parity gates a throw in get that the traced values never reach.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release;

class FormBreakdownViewProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA;
    private static int stateB = 1;
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl parent;

    FormBreakdownViewProvider(final AppComponent.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // stateA is always even, because its writes add 81 or 19 to an odd stateB, so counter and
        // the new stateB are odd; the first call gives 21.
        final int counter = FormBreakdownViewProvider.stateA + 21;
        FormBreakdownViewProvider.stateB = counter % 128;
        final int parity = counter % 2;
        final WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release.FormBreakdownViewSubcomponent.Factory factory = this.createFactory();
        final int nextCounter = FormBreakdownViewProvider.stateB + 19;
        FormBreakdownViewProvider.stateA = nextCounter % 128;
        // nextCounter is odd stateB plus 19, hence even (40 on the first call), so no throw
        // occurs.
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release.FormBreakdownViewSubcomponent.Factory createFactory() {
        final int zero = 2 % 2;
        final AppComponent.FormBreakdownViewSubcomponentFactory factory = new AppComponent.FormBreakdownViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.parent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.self(this.parent));
        final int counter = FormBreakdownViewProvider.stateB + 81;
        FormBreakdownViewProvider.stateA = counter % 128;
        final int parity = counter % 2;
        return factory;
    }
}
