/*
 * Supplies, on each get(), a new HeartRateGraphViewSubcomponentFactory built from four values read
 * off the owning WorkoutDetailsFragmentSubcomponentImpl. get() reads marker to set counter, calls
 * createFactory(), then sets marker from counter again; both fields are static and shared by all
 * instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release;
import injection.AppComponent.HeartRateGraphViewSubcomponentFactory;
import injection.AppComponent.WorkoutDetailsFragmentSubcomponentImpl;
import javax.inject.Provider;

/**
 * Dagger provider of the HeartRateGraphView subcomponent factory.
 */
class HeartRateGraphViewProvider implements Provider {
    // Counters stepped on every call; their parity picks the branches below.
    private static int marker;
    private static int counter = 1;
    final WorkoutDetailsFragmentSubcomponentImpl owner;

    HeartRateGraphViewProvider(WorkoutDetailsFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (marker + 107) % 128;
        counter = i2;
        // marker starts at 0 and is only set below to an odd counter plus 33, so it stays even and
        // counter = marker + 107 is odd (first call: 107), so this branch is skipped.
        if (i2 % 2 == 0) {
            createFactory();
            ((Object) null).hashCode();
            throw null;
        }
        WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release.HeartRateGraphViewSubcomponent.Factory createFactory = createFactory();
        // Replaces the marker createFactory just wrote (107 + 93 = 200 % 128 = 72), so only this
        // value carries over: 107 + 33 = 140 % 128 = 12, and the next call gets 12 + 107 = 119.
        int i3 = (counter + 33) % 128;
        marker = i3;
        int i4 = i3 % 2;
        return createFactory;
    }


    public WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release.HeartRateGraphViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // A fresh factory per call; nothing is cached.
        HeartRateGraphViewSubcomponentFactory factory = new HeartRateGraphViewSubcomponentFactory(WorkoutDetailsFragmentSubcomponentImpl.accessAppComponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessParentSubcomponent(this.owner), WorkoutDetailsFragmentSubcomponentImpl.accessFragmentSubcomponent(this.owner));
        int i2 = (counter + 93) % 128;
        marker = i2;
        int i3 = i2 % 2;
        return factory;
    }
}
