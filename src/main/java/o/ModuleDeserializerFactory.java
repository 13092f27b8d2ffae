/*
 * Supplies ModuleDeserializer instances for Dagger: get calls provideDeserializer, which takes a
 * SimpleModule from the injected Provider and passes it to the static newDeserializer. Every
 * method also advances the two static counters, each kept in 0..127 by % 128, and some methods
 * pick a branch from a counter's parity. These counters are shared by all instances and threads
 * without synchronization.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModuleDeserializerFactory implements Factory {
    // Opaque-predicate state; some branches deliberately throw.
    private static int sequence = 1;
    /**
     * Paired with sequence: each method reads one counter, adds a constant and stores the result
     * mod 128 in the other.
     */
    private static int sequenceB;
    /**
     * Queried once per provideDeserializer call, so each deserializer gets whatever SimpleModule
     * the provider yields at that moment.
     */
    private final Provider<SimpleModule> moduleProvider;

    public ModuleDeserializerFactory(Provider<SimpleModule> provider) {
        this.moduleProvider = provider;
    }

    public ModuleDeserializer provideDeserializer() {
        int current;
        try {
            current = sequence;
        } catch (Exception e) {
            throw e;
        }
        // From the initial sequence of 1, i is 32, so sequenceB becomes 32 and the even value
        // selects 90, which takes the else branch.
        int i = current + 31;
        sequenceB = i % 128;
        ModuleDeserializer deserializer;
        if ((i % 2 != 0 ? 28 : 90) != 90) {
            deserializer = newDeserializer(this.moduleProvider.get());
            try {
                int i1 = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                deserializer = newDeserializer(this.moduleProvider.get());
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = sequence + 83;
        sequenceB = i1 % 128;
        int i2 = i1 % 2;
        return deserializer;
    }

    public static ModuleDeserializerFactory create(Provider<SimpleModule> provider) {
        ModuleDeserializerFactory moduleDeserializerFactory = new ModuleDeserializerFactory(provider);
        int i = sequenceB + 89;
        sequence = i % 128;
        int i2 = i % 2;
        return moduleDeserializerFactory;
    }

    /**
     * Builds a new deserializer on each call; the counter update after construction does not
     * affect the returned object.
     */
    public static ModuleDeserializer newDeserializer(SimpleModule simpleModule) {
        ModuleDeserializer moduleDeserializer = new ModuleDeserializer(simpleModule);
        try {
            int i = sequence + 65;
            sequenceB = i % 128;
            int i2 = i % 2;
            return moduleDeserializer;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int current;
        try {
            current = sequence;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 47;
        int i1 = i % 128;
        try {
            sequenceB = i1;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i % 2;
        ModuleDeserializer deserializer = provideDeserializer();
        int i3 = sequenceB + 15;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 9 : 99) != 99) {
            try {
                ((Object) null).hashCode();
                return deserializer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return deserializer;
    }
}
