/*
 * Supplies the workout stats consumer for injection. get calls createConsumer, which resolves a
 * WorkoutStatsEpoxyController from controllerProvider and hands it to provideConsumer.
 * provideConsumer asks WorkoutDetailsFragmentModule.INSTANCE for the binding, so this class only
 * wires the controller to the module.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;
import com.calmevan.profile.post.workout.summary.stats.WorkoutStatsEpoxyController;

public final class WorkoutStatsConsumerProvider implements InjectFactory {
    /**
     * Queried once per createConsumer call. It is dereferenced directly, so it must be non-null by
     * the first get.
     */
    private javax.inject.Provider<WorkoutStatsEpoxyController> controllerProvider;
    private static int stateCounter = 0;
    private static int stateFlag = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCounter + 125;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            createConsumer();
            throw null;
        }
        return createConsumer();
    }

    public PostprocessorProducerRepeatedPostprocessorConsumer<WorkoutStatsItem> createConsumer() {
        int i = 2 % 2;
        int i2 = stateCounter + 75;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer<WorkoutStatsItem> consumer = provideConsumer(this.controllerProvider.get());
        int i4 = stateFlag + 105;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return consumer;
    }

    /**
     * Static, so it can be called with a controller obtained elsewhere. The returned consumer
     * handles WorkoutStatsItem values.
     */
    public static PostprocessorProducerRepeatedPostprocessorConsumer<WorkoutStatsItem> provideConsumer(WorkoutStatsEpoxyController workoutStatsEpoxyController) {
        int i = 2 % 2;
        int i2 = stateCounter + 77;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        // The module's workout stats binding passes through Preconditions.checkNotNullFromProvides
        // before it is returned.
        PostprocessorProducerRepeatedPostprocessorConsumer consumer = dagger.internal.Preconditions.checkNotNullFromProvides(WorkoutDetailsFragmentModule.INSTANCE.provideWorkoutStats(workoutStatsEpoxyController));
        int i4 = stateFlag + 97;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return consumer;
    }
}
