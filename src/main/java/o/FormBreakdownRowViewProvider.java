/*
 * Supplies, on each get(), a new FormBreakdownRowViewSubcomponentFactory built from four values
 * read off the owning WorkoutDetailsFragmentSubcomponentImpl. get() delegates to createFactory(),
 * and both step two static counters that every instance of the class shares.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release;
import injection.AppComponent.FormBreakdownRowViewSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the FormBreakdownRowView subcomponent factory.
 */
class FormBreakdownRowViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counter = 1;
    private static int marker;
    /**
     * Source of all four constructor arguments, fixed at construction, so every factory made by
     * this provider draws on the same owner.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    FormBreakdownRowViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (counter + 77) % 128;
        marker = i2;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory createFactory = createFactory();
        // First call: createFactory left marker at 42, so counter becomes 42 + 25 = 67, still odd
        // for the next call.
        int i4 = (marker + 25) % 128;
        counter = i4;
        int i5 = i4 % 2;
        return createFactory;
    }


    public WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // A new factory is built per call, so get() never hands back a cached instance.
        FormBreakdownRowViewSubcomponentFactory factory = new FormBreakdownRowViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        int i2 = (counter + 41) % 128;
        marker = i2;
        // counter starts at 1 and get() only ever sets it to an even marker plus 25, so it stays
        // odd; counter + 41 is then even (1 + 41 = 42) and the throw is not reached.
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
