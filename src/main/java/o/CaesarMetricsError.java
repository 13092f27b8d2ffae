/*
 * Supplies an equipment-list consumer for dependency injection: get() delegates to
 * createConsumer(), which asks controllerProvider for an EquipmentListEpoxyController and hands it
 * to the static createConsumer overload. That overload obtains the consumer from
 * WorkoutDetailsComponentsModule.Companion and passes it through ProvisionChecks.checkNotNull
 * before returning it. The static counter and seed are shared by every instance and every call,
 * and each method rewrites one from the other modulo 128, so their values depend on the order of
 * all earlier calls.
 */
package o;

import com.calmevan.workout.details.components.dagger.WorkoutDetailsComponentsModule;
import com.calmevan.workout.details.components.equipment.EquipmentListEpoxyController;
import com.raltabex.dto.Equipment;

public final class CaesarMetricsError implements dagger.internal.Factory {
    // State for the arithmetic padding in each method
    private static int counter;
    private static int seed = 1;
    /**
     * Source of the controller that goes into each consumer; it is queried once per
     * createConsumer() call.
     */
    private javax.inject.Provider<EquipmentListEpoxyController> controllerProvider;

    @Override
    public Object get() {
        int modTwo = 2 % 2;
        int nextValue = seed + 23;
        counter = nextValue % 128;
        int nextParity = nextValue % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer<java.util.List<Equipment>> consumer = createConsumer();
        int check = seed + 83;
        counter = check % 128;
        if (check % 2 != 0) {
            int parityCheck = 22 / 0;
        }
        return consumer;
    }

    /**
     * Takes one controller from controllerProvider and leaves the construction to the static
     * overload.
     */
    public PostprocessorProducerRepeatedPostprocessorConsumer<java.util.List<Equipment>> createConsumer() {
        int modTwo = 2 % 2;
        int nextValue = seed + 103;
        counter = nextValue % 128;
        PostprocessorProducerRepeatedPostprocessorConsumer<java.util.List<Equipment>> consumer;
        if (nextValue % 2 != 0) {
            consumer = createConsumer(controllerProvider.get());
            int check = 18 / 0;
        } else {
            consumer = createConsumer(controllerProvider.get());
        }
        int nextCounter = counter + 23;
        seed = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return consumer;
    }

    /**
     * Static, so a caller that already holds a controller can build the consumer without a factory
     * instance; for example, with counter at 0, seed becomes 75 % 128 = 75.
     */
    public static PostprocessorProducerRepeatedPostprocessorConsumer<java.util.List<Equipment>> createConsumer(EquipmentListEpoxyController equipmentListEpoxyController) {
        int modTwo = 2 % 2;
        int nextValue = counter + 75;
        seed = nextValue % 128;
        int nextParity = nextValue % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer consumer = ProvisionChecks.checkNotNull(WorkoutDetailsComponentsModule.Companion.provideEquipmentListConsumer(equipmentListEpoxyController));
        int check = counter + 31;
        seed = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return consumer;
    }
}
