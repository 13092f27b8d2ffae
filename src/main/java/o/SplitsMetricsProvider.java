/*
 * A dagger factory that supplies the ItemConsumer for SplitsMetrics by asking
 * WorkoutDetailsFragmentModule for it with a SplitPaceRowsEpoxyController. get() goes to the
 * instance createConsumer(), which fetches the controller from its provider and passes it to the
 * static overload. The static overload passes the module's result through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceRowsEpoxyController;
import com.raltabex.dto.workoutdetail.SplitsMetrics;

public final class SplitsMetricsProvider implements dagger.internal.Factory {
    private static int branchState;
    private static int branchCounter = 1;
    /**
     * createConsumer calls get on this provider directly, so it has to hold a provider before get
     * or createConsumer runs.
     */
    private javax.inject.Provider<SplitPaceRowsEpoxyController> controllerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 95;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ItemConsumer<SplitsMetrics> consumer = createConsumer();
        if (i3 != 0) {
            int i4 = 71 / 0;
        }
        return consumer;
    }

    public ItemConsumer<SplitsMetrics> createConsumer() {
        int i = 2 % 2;
        int i2 = branchState + 53;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        ItemConsumer<SplitsMetrics> createConsumer = createConsumer(this.controllerProvider.get());
        int i4 = branchState + 115;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return createConsumer;
    }

    /**
     * Usable with a controller already at hand. Each call asks the module anew rather than reusing
     * an earlier consumer.
     */
    public static ItemConsumer<SplitsMetrics> createConsumer(SplitPaceRowsEpoxyController splitPaceRowsEpoxyController) {
        int i = 2 % 2;
        int i2 = branchCounter + 45;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ItemConsumer<SplitsMetrics> consumer = ProvisionChecks.checkProvided(WorkoutDetailsFragmentModule.Companion.provideSplitsMetricsConsumer(splitPaceRowsEpoxyController));
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return consumer;
    }
}
