/*
 * Supplies, on each get(), a new WorkoutMapViewSubcomponentFactory built from four values read off
 * the owning WorkoutDetailsFragmentSubcomponentImpl. get() sets marker and calls createFactory(),
 * which sets counter. Then get() sets counter again and picks its exit by parity. Both fields are
 * static and shared by all instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import injection.AppComponent.WorkoutMapViewSubcomponentFactory;
import javax.inject.Provider;

/**
 * Dagger provider of the WorkoutMapView subcomponent factory.
 */
class WorkoutMapViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counter = 1;
    private static int marker;
    /**
     * Owner whose accessors supply each factory.
     */
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    WorkoutMapViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (counter + 103) % 128;
        marker = i2;
        Object createFactory;
        // counter starts at 1 and both writers add an odd number to an even marker, so it stays
        // odd. marker = counter + 103 is then even (1 + 103 = 104), and the else branch builds the
        // factory.
        if (i2 % 2 != 0) {
            createFactory = createFactory();
            int i4 = 42 / 0;
        } else {
            createFactory = createFactory();
        }
        // With marker even, the sum is odd (104 + 111 = 215 % 128 = 87), so the factory is
        // returned. This also replaces the counter createFactory set (104 + 71 = 175 % 128 = 47).
        int i3 = (marker + 111) % 128;
        counter = i3;
        if (i3 % 2 != 0) {
            return createFactory;
        }
        throw null;
    }


    public WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release.WorkoutMapViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        WorkoutMapViewSubcomponentFactory factory = new WorkoutMapViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        int i2 = (marker + 71) % 128;
        counter = i2;
        int i3 = i2 % 2;
        return factory;
    }
}
