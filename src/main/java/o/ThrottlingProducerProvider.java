/*
 * Supplies a SensorProducer of SensorReading values. get() calls createProducer, which takes the
 * fragment from its provider and passes it, with the SensorReading provider itself, to the static
 * provideProducer. There the module's provideSensorProducer builds the producer and
 * ProvisionChecks.checkProvided is applied to it. The static counters are shared across calls and
 * stay in 0..127.
 */
package o;

import com.calmevan.dev.menu.dagger.CadenceSensorDevFragmentModule;
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevFragment;

import javax.inject.Provider;

public final class ThrottlingProducerProvider implements dagger.internal.Factory {
    // Rolling counters; their parity picks the branches below that throw.
    private static int stepCount = 1;
    private static int phase;

    private Provider<CadenceSensorDevFragment> fragmentProvider;
    private Provider<SensorReading> cacheChoiceProvider;

    @Override
    public Object get() {
        int next = stepCount + 91;
        phase = next % 128;
        SensorProducer<SensorReading> producer = createProducer();
        if (next % 2 != 0) {
            int failure = 43 / 0;
        }
        return producer;
    }

    public SensorProducer<SensorReading> createProducer() {
        int next = stepCount + 91;
        phase = next % 128;
        // The fragment is resolved here, but the SensorReading provider is passed on unresolved,
        // leaving any reading of it to the module.
        SensorProducer<SensorReading> producer = provideProducer(fragmentProvider.get(), cacheChoiceProvider);
        next = stepCount + 77;
        phase = next % 128;
        if (next % 2 != 0) {
            int failure = 24 / 0;
        }
        return producer;
    }

    public static SensorProducer<SensorReading> provideProducer(
        final CadenceSensorDevFragment fragment,
        final Provider<SensorReading> cacheChoiceProvider) {
        // On a direct call from phase 0, stepCount becomes 59 and then 13; both updates read
        // phase, which this method does not change.
        int next = phase + 59;
        stepCount = next % 128;
        SensorProducer<SensorReading> producer = ProvisionChecks.checkProvided(
            CadenceSensorDevFragmentModule.INSTANCE.provideSensorProducer(fragment,
                cacheChoiceProvider));
        next = phase + 13;
        stepCount = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
}
