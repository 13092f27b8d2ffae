/*
 * Supplies a form-breakdown-row subcomponent factory through the javax.inject Provider contract:
 * get() delegates to create(), which builds a new
 * AppComponent.FormBreakdownRowViewSubcomponentFactory from four values read off the held
 * workout-details subcomponent through its static accessors. Each call returns a newly constructed
 * factory. The two static counters are shared by every instance of the class, and get() and
 * create() each recompute one from the other modulo 128, so their values depend on the sequence of
 * calls across all instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release;

import javax.inject.Provider;

class GestureHandlerFlingProvider implements Provider<WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    /**
     * Starts at 1, so the first get() computes (1 + 25) % 128 = 26 and stores it in counter.
     */
    private static int mirrorCounter = 1;
    /**
     * The enclosing subcomponent that create() reads its constructor arguments from; it is set
     * once and never reassigned.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent;

    GestureHandlerFlingProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    /**
     * Both arms of the parity test call create() exactly once, so the returned factory does not
     * depend on the counters.
     */
    @Override
    public WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory get() {
        int i = (mirrorCounter + 25) % 128;
        counter = i;
        WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory create;
        if (i % 2 != 0) {
            create = create();
            int i1 = 5 / 0;
        } else {
            create = create();
        }
        // On a first call create() has left mirrorCounter at (26 + 27) % 128 = 53, so this yields
        // (53 + 123) % 128 = 48, an even value.
        int i2 = (mirrorCounter + 123) % 128;
        counter = i2;
        if ((i2 % 2 != 0 ? 69 : 1) == 69) {
            int i3 = 98 / 0;
        }
        return create;
    }

    /**
     * The root, outer, parent and self values are passed in that order, which must match the
     * parameter order of the factory constructor.
     */
    public WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory create() {
        AppComponent.FormBreakdownRowViewSubcomponentFactory factory = new AppComponent.FormBreakdownRowViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerSubcomponent(this.subcomponent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        int i = (counter + 27) % 128;
        mirrorCounter = i;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
