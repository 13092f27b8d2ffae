/*
 * Dagger factory that produces a DetailsDeserializer. get calls create, which reads the serializer
 * from its provider at once and wraps the delegate and key providers as Lazy, then passes all
 * three to the static create. The static create obtains the deserializer from
 * UnjoinedProgramDetailsFragmentModule and passes it through checkNotNull. Each call also updates
 * the shared static index and counter fields, each kept in 0 to 127.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.UnjoinedProgramDetailsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class DeserializerProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken below.
    private static int index = 1;
    private static int counter;
    private Provider<DetailsSerializer> serializerProvider;
    private Provider<DetailsKey> keyProvider;
    private Provider<DetailsDelegate> delegateProvider;

    @Override
    public Object get() {
        int next = counter + 29;
        // Worked example: counter 0 gives next 29 and index 29, and counter 100 gives 129, which
        // wraps to index 1.
        index = next % 128;
        int parity = next % 2;
        DetailsDeserializer create = create();
        int nextCheck = counter + 73;
        index = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            return create;
        }
        try {
            int quotient = 8 / 0;
            return create;
        } catch (Throwable e) {
            throw e;
        }
    }

    public DetailsDeserializer create() {
        int next = index + 115;
        counter = next % 128;
        int parity = next % 2;
        // Only the serializer is read here; the delegate and key providers go in wrapped as dagger
        // Lazy values, not read.
        DetailsDeserializer create = create(this.serializerProvider.get(), LazyProviders.lazy(this.delegateProvider), LazyProviders.lazy(this.keyProvider));
        int nextCheck = index + 109;
        counter = nextCheck % 128;
        if (nextCheck % 2 == 0) {
            return create;
        }
        try {
            int quotient = 38 / 0;
            return create;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches request the deserializer from the module the same way; the parity of counter +
     * 59 only decides which branch runs.
     */
    public static DetailsDeserializer create(DetailsSerializer serializer, Lazy<DetailsDelegate> delegateLazy, Lazy<DetailsKey> keyLazy) {
        int next = counter + 59;
        index = next % 128;
        DetailsDeserializer deserializer;
        if (next % 2 != 0) {
            deserializer = ProvidedValues.checkNotNull(UnjoinedProgramDetailsFragmentModule.Companion.provideDetailsDeserializer(serializer, delegateLazy, keyLazy));
        } else {
            deserializer = ProvidedValues.checkNotNull(UnjoinedProgramDetailsFragmentModule.Companion.provideDetailsDeserializer(serializer, delegateLazy, keyLazy));
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextCheck = index + 27;
        counter = nextCheck % 128;
        int parity = nextCheck % 2;
        return deserializer;
    }
}
