/*
 * Builds a PickerModel-typed ProvidedInstance for a date-time picker fragment. get() calls
 * producer(), which takes a fragment from one provider and hands it, with the serializer provider,
 * to createProducer. createProducer asks DateTimePickerFragmentModule for the instance and passes
 * it through ProvisionChecks.checkProvided. Each method also rewrites the static counter and index
 * fields as it runs.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.DateTimePickerFragmentModule;
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment;

import javax.inject.Provider;

public final class DateTimePickerProducerProvider implements ValueSource {

    /**
     * producer() calls get() on this without a null check, so it must be set before get() on this
     * class is called.
     */
    private Provider<DateTimePickerFragment> fragmentProvider;
    private Provider<PickerModel> serializerProvider;
    /**
     * Both counters are static, so all instances share them, and every update keeps them between 0
     * and 127 by taking the value modulo 128.
     */
    private static int counter = 1;
    private static int index = 0;

    public ProvidedInstance<PickerModel> producer() {
        // With index 0, i is 15, so counter becomes 15.
        int i = index + 15;
        counter = i % 128;

        ProvidedInstance<PickerModel> producer;
        if (i % 2 != 0) {
            producer = createProducer(this.fragmentProvider.get(), this.serializerProvider);
        } else {
            producer = createProducer(this.fragmentProvider.get(), this.serializerProvider);
            // Always throws a NullPointerException on this path
            Object ahooy = null;
            int k = ahooy.hashCode();
        }
        return producer;
    }

    @Override
    public Object get() {
        index = (counter + 25) % 128;
        int i = (counter + 25) % 2;

        ProvidedInstance<PickerModel> producer = this.producer();
        counter = (index + 93) % 128;
        int j = (index + 93) % 2;

        return (Object) producer;
    }

    public static ProvidedInstance<PickerModel> createProducer(DateTimePickerFragment fragment,
                                                               Provider<PickerModel> serializerProvider
    ) {
        // Starting from index 0, counter becomes 1 here and index becomes 4 below.
        counter = (index + 1) % 128;
        int i = (index + 1) % 2;

        ProvidedInstance producer = ProvisionChecks.checkProvided(
                DateTimePickerFragmentModule.INSTANCE.provideInstance(
                        fragment, serializerProvider
                )
        );

        int next = counter + 3;
        index = next % 128;
        if (next % 2 != 0) {
            // Always throws a NullPointerException on this path
            Object[] empty = null;
            int length = empty.length;
            return producer;
        }

        return producer;
    }
}
