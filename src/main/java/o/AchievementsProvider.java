/*
 * get() hands off to createLcp(), which builds a new AppComponent.AchievementsViewFactory from
 * four values read through static accessors on the outer WorkoutDetailsFragmentSubcomponentImpl,
 * so each call returns a fresh factory. Both methods also update two static counters. Each counter
 * is set to the other one plus a constant, mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the achievements view subcomponent factory of the workout details subcomponent. */
class AchievementsProvider implements Provider<WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory> {
    /**
     * Subcomponent whose root, parent and own component references feed every factory this
     * provider creates.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    /**
     * These counters are static, so all instances share them. counterD only ever receives odd
     * values and counterB only even ones, which settles the parity test in createLcp().
     */
    private static int counterD = 1;
    private static int counterB = 0;

    AchievementsProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterB + 115;
        counterD = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory factory = createLcp();
        int i4 = counterD + 53;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory createLcp() {
        int i = 2 % 2;
        AppComponent.AchievementsViewFactory factory = new AppComponent.AchievementsViewFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterD + 71;
        counterB = i2 % 128;
        // counterD is odd, so counterD + 71 is even and the factory is returned. On the first
        // call, 115 + 71 = 186, so counterB becomes 58.
        if (!(i2 % 2 != 0)) {
            return factory;
        }
        throw null;
    }
}
