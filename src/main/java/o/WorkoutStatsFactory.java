/*
 * Dagger factory supplying workout statistics as an ItemList<StatsRow>. get calls create, and
 * create resolves the WorkoutStatsEpoxyController from its provider. provideStats then obtains the
 * stats from WorkoutDetailsFragmentModule.Companion and passes them through ArrayType.values. It
 * has the same shape as the split-pace factory, differing only in the controller and module
 * method.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.calmevan.profile.post.workout.summary.stats.WorkoutStatsEpoxyController;

import javax.inject.Provider;

import o.ArrayType;
public final class WorkoutStatsFactory implements dagger.internal.Factory {
    // Counters feeding the parity checks in the methods below.
    private static int seed = 1;
    private static int state;

    @Override
    public Object get() {
        int i = state + 63;
        seed = i % 128;
        ItemList<StatsRow> create = create();
        // On the first call state is 0, so seed becomes 63 and then state becomes 63 + 63 = 126;
        // the modulo keeps both counters within 0..127.
        int i2 = seed + 63;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
        return create;
    }

    public ItemList<StatsRow> create() {
        int i = state + 29;
        seed = i % 128;
        int i2 = i % 2;
        // The controller is fetched from the Provider on each call, so every ItemList is built
        // from the instance returned at that moment.
        ItemList<StatsRow> stats = provideStats(this.provider.get());
        int i3 = seed + 61;
        state = i3 % 128;
        int i4 = i3 % 2;
        return stats;
    }

    public static ItemList<StatsRow> provideStats(WorkoutStatsEpoxyController workoutStatsEpoxyController) {
        int i = state + 67;
        seed = i % 128;
        boolean z = i % 2 == 0;
        ItemList<StatsRow> of = ArrayType.values(WorkoutDetailsFragmentModule.Companion.provideWorkoutStats(workoutStatsEpoxyController));
        if (z) {
            ((Object) null).hashCode();
        }
        int i3 = state + 75;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return of;
    }

    private Provider<WorkoutStatsEpoxyController> provider;
}
