/*
 * get() calls createSelection(), which builds a new AppComponent.HeaderViewFactory from four
 * values read through static accessors of the outer subcomponent. get() writes counterC twice from
 * counterB, and createSelection() writes counterB from counterC. Each value is a sum reduced mod
 * 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the header view subcomponent factory of the workout details subcomponent. */
class TextSelectionProvider implements Provider<WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    /**
     * counterB starts odd. counterC is then set to counterB + 93 or counterB + 41, both even.
     * counterB is set to an even counterC plus 73, so it stays odd.
     */
    private static int counterB = 1;
    private static int counterC = 0;

    TextSelectionProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterB + 93;
        counterC = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory factory = createSelection();
        int i4 = counterB + 41;
        counterC = i4 % 128;
        // i4 is an odd counterB plus 41, so it is even and the factory is returned. On the first
        // call, counterC is 94, counterB is 167 % 128 = 39, and i4 = 80.
        if (!(i4 % 2 != 0)) {
            return factory;
        }
        throw null;
    }

    public WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory createSelection() {
        int i = 2 % 2;
        AppComponent.HeaderViewFactory factory = new AppComponent.HeaderViewFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterC + 73;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
