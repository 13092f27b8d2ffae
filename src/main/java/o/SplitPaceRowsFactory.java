/*
 * Dagger factory supplying the split-pace rows as an ItemList<SplitsMetrics>. get delegates to
 * create, and create resolves the SplitPaceRowsEpoxyController from its provider. provideRows then
 * asks WorkoutDetailsFragmentModule.Companion for the rows and passes them through
 * ArrayType.values. Each step advances the static counters modulo 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceRowsEpoxyController;
import com.raltabex.dto.workoutdetail.SplitsMetrics;

import javax.inject.Provider;

import o.ArrayType;
public final class SplitPaceRowsFactory implements dagger.internal.Factory {
    // Counters feeding the parity checks in the methods below.
    private static int seed = 1;
    private static int state;

    @Override
    public Object get() {
        int i = seed + 67;
        state = i % 128;
        ItemList<SplitsMetrics> create = create();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return create;
    }

    public ItemList<SplitsMetrics> create() {
        int i = seed + 71;
        state = i % 128;
        int i2 = i % 2;
        // The controller is resolved on every create call, so repeated get calls reflect whatever
        // the Provider returns each time.
        ItemList<SplitsMetrics> rows = provideRows(this.provider.get());
        int i3 = state + 123;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return rows;
    }

    /**
     * Static, so the module call can be made with a controller obtained outside this factory.
     */
    public static ItemList<SplitsMetrics> provideRows(SplitPaceRowsEpoxyController splitPaceRowsEpoxyController) {
        int i = seed + 115;
        state = i % 128;
        int i2 = i % 2;
        ItemList<SplitsMetrics> of = ArrayType.values(WorkoutDetailsFragmentModule.Companion.provideSplitPaceRows(splitPaceRowsEpoxyController));
        int i3 = state + 103;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return of;
    }

    private Provider<SplitPaceRowsEpoxyController> provider;
}
