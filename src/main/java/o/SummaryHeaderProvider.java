/*
 * get() calls createFactory(), which builds a new AppComponent.WorkoutStatItemViewFactory from
 * four values read through static accessors of the outer subcomponent. get() returns that factory
 * on every call, with no branch. The two static counters feed each other in three steps: counterD
 * from counterA + 119, counterA from counterD + 89, then counterA again from counterD + 3, each
 * mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the workout stat item view subcomponent factory of the workout details subcomponent. */
class SummaryHeaderProvider implements Provider<WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory> {
    /**
     * Source of the root, parent and own component references passed to every factory constructor
     * here.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    private static int counterD = 1;
    private static int counterA = 0;

    SummaryHeaderProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterA + 119;
        // On the first call, counterD becomes 0 + 119 = 119. createFactory() then sets counterA to
        // 208 % 128 = 80, and the step after it sets counterA to 122.
        counterD = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory factory = createFactory();
        int i4 = counterD + 3;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        AppComponent.WorkoutStatItemViewFactory factory = new AppComponent.WorkoutStatItemViewFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterD + 89;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
