/*
 * Dagger factory that produces the WrappedProvider for the allow-notifications flow. get() calls
 * createReader(), which resolves both a ValueProducer of DelegateGenerator and an ExternalSource
 * from its providers. It hands them to the static produceGenerator(), where
 * AllowNotificationsFragmentModule.provideGenerator builds the result and ProvidedValues.wrap
 * wraps it. As in the producer factory, two static counters shared across instances are rewritten
 * modulo 128 on each call.
 */
package o;

import com.calmevan.onboarding.digital.allownotifications.dagger.AllowNotificationsFragmentModule;

import javax.inject.Provider;

public final class AllowNotificationsReaderFactory implements dagger.internal.Factory {
    private static int flowIndex;
    private static int flowSeed = 1;
    /**
     * Supplies the producer that the allow-notifications producer factory builds, so that
     * factory's output feeds this one.
     */
    private Provider<ValueProducer<DelegateGenerator>> producerProvider;
    private Provider<ExternalSource> sourceProvider;

    @Override
    public Object get() {
        int i = flowIndex + 63;
        flowSeed = i % 128;
        WrappedProvider createReader = createReader();
        int i2 = flowIndex + 107;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return createReader;
        }
        ((Object) null).hashCode();
        return createReader;
    }

    public WrappedProvider createReader() {
        int i = flowSeed + 9;
        flowIndex = i % 128;
        WrappedProvider reader;
        if (i % 2 != 0) {
            // Unlike the producer factory, this resolves both dependencies before the call, so the
            // module receives a built producer rather than a Provider.
            reader = produceGenerator(this.producerProvider.get(), this.sourceProvider.get());
            ((Object) null).hashCode();
        } else {
            reader = produceGenerator(this.producerProvider.get(), this.sourceProvider.get());
        }
        return reader;
    }

    /**
     * Static, so callers holding the two values can build the reader without a factory instance.
     */
    public static WrappedProvider produceGenerator(ValueProducer<DelegateGenerator> producer, ExternalSource externalSource) {
        WrappedProvider wrap;
        int i = flowSeed + 3;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            wrap = ProvidedValues.wrap(AllowNotificationsFragmentModule.INSTANCE.provideGenerator(producer, externalSource));
            int i2 = 72 / 0;
        } else {
            wrap = ProvidedValues.wrap(AllowNotificationsFragmentModule.INSTANCE.provideGenerator(producer, externalSource));
        }
        int i3 = flowIndex + 23;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrap;
    }
}
