/*
 * Supplies a new header-view subcomponent factory each time get is called, built from four parts
 * read off the held workout-details subcomponent. The two static counters are updated on every
 * call, but no branch reads them, so they never change the result.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release;

import javax.inject.Provider;

class HeaderViewProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    HeaderViewProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        // The catch only rethrows, so a failure here reaches the caller unchanged.
        try {
            outer = subcomponentImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = shadowCounter + 41;
        counter = i % 128;
        WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory constructor = constructor();
        // Traced from the starting values: counter becomes 41, then 13 inside constructor, and
        // shadowCounter ends at 46.
        int i2 = counter + 33;
        shadowCounter = i2 % 128;
        return constructor;
    }

    public WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory constructor() {
        InjectionComponent.HeaderViewSubcomponentFactory factory = new InjectionComponent.HeaderViewSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        int i = shadowCounter + 13;
        counter = i % 128;
        return factory;
    }
}
