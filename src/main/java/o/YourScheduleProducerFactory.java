/*
 * Supplies a ThrottlingProducer of ScheduleDependency values. get delegates to createProducer,
 * which takes a fragment from fragmentProvider and passes it, with serializersProvider, to
 * producerFor. producerFor obtains the producer from YourScheduleModule.Companion.provideProducer
 * and passes it through ArrayType.checkNotNull. The static counters sequence and step are
 * rewritten modulo 128 on every call and are shared by all instances.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment;

import javax.inject.Provider;

public final class YourScheduleProducerFactory implements InstanceFactory {
    private Provider<ScheduleDependency> serializersProvider;
    /**
     * Must be set before get is called, because createProducer calls get on it.
     */
    private Provider<YourScheduleFragment> fragmentProvider;
    // Counters driving the opaque branches; the faulting branches are intentional.
    private static int sequence = 0;
    private static int step = 1;

    @Override
    public Object get() {
        // For example, with sequence 0, next is 95, so step becomes 95.
        int next = sequence + 0x5f;
        step = next % 0x80;
        ThrottlingProducer<ScheduleDependency> producer = createProducer();
        // step here already includes the update made inside createProducer.
        int after = step + 0x73;
        sequence = after % 0x80;
        return producer;
    }

    public final ThrottlingProducer<ScheduleDependency> createProducer() {
        boolean evenStep;
        try {
            // For example, with sequence 0, next is 55, which is odd, so evenStep is false.
            int next = sequence + 0x37;
            step = next % 0x80;
            evenStep = next % 2 == 0;
        } catch (Exception e) {
            throw e;
        }
        ThrottlingProducer<ScheduleDependency> producer;
        if (!evenStep) {
            producer = producerFor(fragmentProvider.get(), serializersProvider);
        } else {
            producer = producerFor(fragmentProvider.get(), serializersProvider);
            int fault = 54 / 0;
        }
        int after = step + 0x3b;
        sequence = after % 0x80;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }

    public static ThrottlingProducer<ScheduleDependency> producerFor(YourScheduleFragment yourScheduleFragment, Provider<ScheduleDependency> provider) {
        // This reads step but writes sequence; with step 55, next is 62, so sequence becomes 62.
        int next = step + 7;
        sequence = next % 0x80;
        ThrottlingProducer<ScheduleDependency> producer;
        if (next % 2 != 0) {
            producer = ArrayType.checkNotNull(YourScheduleModule.Companion.provideProducer(yourScheduleFragment, provider));
            ((Object) null).hashCode();
        } else {
            producer = ArrayType.checkNotNull(YourScheduleModule.Companion.provideProducer(yourScheduleFragment, provider));
        }
        return producer;
    }
}
