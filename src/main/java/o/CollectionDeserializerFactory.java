/*
 * Builds a CollectionDeserializer for dependency injection. get() delegates to create(), which
 * takes the builder straight from its provider, wraps the serializer and fallback providers in
 * Lazy handles through ToEmptyObjectSerializer.valueOf, and passes all three to the static
 * provide(). provide() hands them to TrainingProgramsInjectorsModule.cancelAll.values and converts
 * that result with ArrayType.values. Each of the three methods also advances the shared static
 * counters state and lastState, and each new value is kept in 0..127 by taking it modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionDeserializerFactory implements Factory {
    // Counters whose parity decides which branch each call takes.
    private static int lastState;
    private static int state = 1;
    private Provider<handleNonArray> fallbackProvider;
    private Provider<modifyCollectionSerializer> builderProvider;
    private Provider<popOrNull> serializerProvider;

    @Override
    public Object get() {
        // On a first call state is 1, so i is 94 and lastState becomes 94; 94 is even, so the
        // conditional yields 46, odd is false, and control goes to the plain create() call in the
        // else branch.
        int i = state + 93;
        lastState = i % 128;
        CollectionDeserializer collectionDeserializer;
        boolean odd = (i % 2 != 0 ? 77 : 46) != 46;
        if (odd) {
            collectionDeserializer = create();
            try {
                int i2 = 73 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            collectionDeserializer = create();
        }
        return collectionDeserializer;
    }

    public CollectionDeserializer create() {
        int i = state + 75;
        lastState = i % 128;
        boolean odd = (i % 2 == 0 ? ':' : 'b') != ':';
        modifyCollectionSerializer serializer = this.builderProvider.get();
        // Only the builder is resolved now; the Dagger Lazy handles defer the serializer and
        // fallback provider lookups until the deserializer first asks for them.
        Lazy serializerLazy = ToEmptyObjectSerializer.valueOf(this.serializerProvider);
        Lazy fallbackLazy = ToEmptyObjectSerializer.valueOf(this.fallbackProvider);
        CollectionDeserializer deserializer = provide(serializer, serializerLazy, fallbackLazy);
        int i2 = lastState + 53;
        state = i2 % 128;
        boolean even = (i2 % 2 != 0 ? 'N' : '^') != 'N';
        if (!even) {
            return deserializer;
        }
        try {
            ((Object) null).hashCode();
            return deserializer;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static CollectionDeserializer provide(modifyCollectionSerializer serializer, Lazy<popOrNull> lazy, Lazy<handleNonArray> lazy2) {
        int i = state + 11;
        lastState = i % 128;
        boolean even = i % 2 == 0;
        CollectionDeserializer provideCollectionDeserializer;
        try {
            // The catch rethrows the same exception, so any failure in the module call reaches the
            // caller unchanged.
            provideCollectionDeserializer = ArrayType.values(TrainingProgramsInjectorsModule.cancelAll.values(serializer, lazy, lazy2));
        } catch (Exception e) {
            throw e;
        }
        int i2 = lastState + 45;
        state = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            return provideCollectionDeserializer;
        }
        try {
            ((Object) null).hashCode();
            return provideCollectionDeserializer;
        } catch (Throwable th) {
            throw th;
        }
    }
}
