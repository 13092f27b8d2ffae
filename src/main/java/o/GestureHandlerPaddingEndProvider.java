/*
 * Supplies a split-pace-row subcomponent factory through the javax.inject Provider contract: get()
 * delegates to create(), which builds a new AppComponent.SplitPaceRowViewSubcomponentFactory from
 * four values read off the held workout-details subcomponent. A new factory is constructed on each
 * call. Two static counters are shared by all instances; get() derives mirrorCounter from counter
 * and create() derives counter from mirrorCounter.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release;

import javax.inject.Provider;

class GestureHandlerPaddingEndProvider implements Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory> {
    // Counters that drive the opaque branch conditions below.
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * The enclosing workout-details subcomponent; create() passes four values taken from it to the
     * factory.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent;

    GestureHandlerPaddingEndProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory get() {
        WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory create;
        // The sum is tested for parity before it is reduced modulo 128. Because 128 is even,
        // reducing it does not change its parity. On a first call i is 0 + 17 = 17, which is odd,
        // so the second arm runs.
        int i = counter + 17;
        mirrorCounter = i % 128;
        if ((i % 2 == 0 ? 21 : 40) != 40) {
            create = create();
            int i2 = 84 / 0;
        } else {
            create = create();
        }
        // On a first call create() has set counter to (17 + 71) % 128 = 88, so mirrorCounter
        // becomes (88 + 107) % 128 = 67.
        int i3 = counter + 107;
        mirrorCounter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Builds the factory from the root, outer, parent and self values of the held subcomponent, in
     * constructor order.
     */
    public WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory create() {
        AppComponent.SplitPaceRowViewSubcomponentFactory factory = new AppComponent.SplitPaceRowViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerSubcomponent(this.subcomponent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponent(this.subcomponent), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfSubcomponent(this.subcomponent));
        int i = mirrorCounter + 71;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
