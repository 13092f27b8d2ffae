/*
 * Supplies, through the javax.inject Provider contract, a new achievements-view subcomponent
 * factory built from the parts of one workout-details subcomponent. get delegates to createView,
 * and the two methods take turns updating a pair of static counters whose parity fixes which
 * branch runs.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release;

import javax.inject.Provider;

class AchievementsViewProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    /**
     * counter stays odd and shadowCounter stays even, because each is set from the other plus an
     * odd constant, modulo 128, which keeps parity for these non-negative values.
     */
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    AchievementsViewProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory createView;
        int i = counter + 17;
        shadowCounter = i % 128;
        // Since counter is odd, i is even and the else branch is taken; on the first call i is 1 +
        // 17 = 18.
        if (i % 2 != 0) {
            createView = createView();
            try {
                int i2 = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            createView = createView();
        }
        return createView;
    }

    public WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory createView() {
        InjectionComponent.AchievementsViewSubcomponentFactory factory = new InjectionComponent.AchievementsViewSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        // shadowCounter is even here, so i is odd and the check below does not pass; from 18, i is
        // 131 and counter becomes 3.
        int i = shadowCounter + 113;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 83 / 0;
        }
        return factory;
    }
}
