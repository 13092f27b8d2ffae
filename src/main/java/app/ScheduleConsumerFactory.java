/*
 * Provides a PostprocessorProducerRepeatedPostprocessorConsumer for BaseImmutableMultimap. get
 * calls provideConsumer, which resolves a ScheduledClassesEpoxyController from controllerProvider
 * and passes it to the static createConsumer. createConsumer has RaltabexScheduleModule build the
 * consumer. Each method also updates the shared counter fields by adding a constant and taking the
 * sum modulo 128, which keeps them between 0 and 127.
 */
package app;

import com.calmevan.core.schedulescreen.ScheduledClassesEpoxyController;
import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;

public final class ScheduleConsumerFactory implements ProvisionFactory {
    private static int counter = 1;
    private static int lastCounter;
    private javax.inject.Provider<ScheduledClassesEpoxyController> controllerProvider;

    @Override
    public Object get() {
        PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> provideConsumer;
        int i = 2 % 2;
        // Worked example: counter starts at 1, so adding 83 stores 84 in lastCounter.
        int i2 = counter + 83;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            provideConsumer = provideConsumer();
            int i3 = 50 / 0;
        } else {
            provideConsumer = provideConsumer();
        }
        int i4 = lastCounter + 41;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 97 / 0;
        }
        return provideConsumer;
    }

    public PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> provideConsumer() {
        int i = 2 % 2;
        int i2 = counter + 107;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createConsumer(this.controllerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> consumer = createConsumer(this.controllerProvider.get());
        int i3 = lastCounter + 23;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return consumer;
    }

    /**
     * Being static, this lets a caller that already holds a controller build the consumer without
     * a factory instance or provider.
     */
    public static PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> createConsumer(ScheduledClassesEpoxyController scheduledClassesEpoxyController) {
        int i = 2 % 2;
        int i2 = counter + 107;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> consumer = ProvisionChecks.checkNotNull(RaltabexScheduleModule.Companion.provideConsumer(scheduledClassesEpoxyController));
        int i4 = lastCounter + 7;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return consumer;
    }
}
