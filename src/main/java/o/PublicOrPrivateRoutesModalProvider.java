/*
 * Supplies, on each get(), a new PublicOrPrivateRoutesModalFragmentSubcomponentFactory built from
 * four values read off the owning WorkoutDetailsFragmentSubcomponentImpl. get() sets marker from
 * counter and picks its return path by parity. createFactory() then sets counter from marker. Both
 * fields are static and shared by all instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release;
import injection.AppComponent.PublicOrPrivateRoutesModalFragmentSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the PublicOrPrivateRoutesModalFragment subcomponent factory.
 */
class PublicOrPrivateRoutesModalProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker;
    private static int counter = 1;
    /**
     * Owner whose accessors supply each new factory.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    PublicOrPrivateRoutesModalProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (counter + 83) % 128;
        marker = i2;
        // counter starts at 1 and createFactory sets it to an even marker plus 111, so it stays
        // odd. marker = counter + 83 is then even (1 + 83 = 84), so this early return is the path
        // taken.
        if (i2 % 2 == 0) {
            return createFactory();
        }
        createFactory();
        throw null;
    }


    public WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        PublicOrPrivateRoutesModalFragmentSubcomponentFactory factory = new PublicOrPrivateRoutesModalFragmentSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        // First call: 84 + 111 = 195 % 128 = 67, which is odd, so the division is skipped. The
        // next call gives marker 150 % 128 = 22 and counter 133 % 128 = 5.
        int i2 = (marker + 111) % 128;
        counter = i2;
        if (i2 % 2 == 0) {
            int i3 = 75 / 0;
        }
        return factory;
    }
}
