/*
 * Delivers a fresh public-or-private-routes-modal-fragment subcomponent factory on each get, tied
 * to the four components of one workout-details subcomponent. get reaches create through one of
 * two branches chosen by counter parity; both branches call create, which constructs the factory
 * from the owner's components. The static counters steer only that branch choice.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release;

import javax.inject.Provider;

class MatrixProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int cursor = 1;
    private static int counter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    MatrixProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        int i = cursor + 59;
        counter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory factory;
        // cursor starts at 1 and is only set to counter plus 59, while counter is only set to an
        // odd cursor plus 59 or 63, so counter stays even and cursor stays odd. i is therefore
        // even, i1 is 0, and this first branch is taken.
        if (i1 != 1) {
            factory = create();
        } else {
            factory = create();
            ((Object) null).hashCode();
        }
        // On the first call counter becomes 60, create sets it to 64, and this line sets cursor to
        // 123.
        int i2 = counter + 59;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory create() {
        InjectionGraph.PublicOrPrivateRoutesModalFragmentSubcomponentFactory factory = new InjectionGraph.PublicOrPrivateRoutesModalFragmentSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = cursor + 63;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
