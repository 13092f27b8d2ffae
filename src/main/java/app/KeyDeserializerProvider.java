/*
 * Supplies KeyDeserializerImpl instances to dependency injection. get delegates to
 * buildKeyDeserializer, which asks the injected provider for a SequenceSource and passes it to the
 * static newKeyDeserializer. create is the static factory for the provider itself. The static
 * cursor and mark counters are rewritten on each call and are shared by every instance.
 */
package app;

public final class KeyDeserializerProvider implements DependencyProvider {
    /**
     * Each write sets one counter to the other plus a fixed step, modulo 128, which keeps both in
     * 0 to 127. For example, mark 120 plus 13 in get gives cursor 5.
     */
    private static int cursor = 1;
    private static int mark;
    private final javax.inject.Provider<SequenceSource> sequenceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = mark + 13;
        cursor = i1 % 128;
        KeyDeserializerImpl result;
        if (i1 % 2 == 0) {
            result = buildKeyDeserializer();
            int i2 = 92 / 0;
        } else {
            result = buildKeyDeserializer();
        }
        int i2 = cursor + 57;
        mark = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public KeyDeserializerProvider(javax.inject.Provider<SequenceSource> sequenceSourceProvider) {
        this.sequenceProvider = sequenceSourceProvider;
    }

    public KeyDeserializerImpl buildKeyDeserializer() {
        int i = 2 % 2;
        int i1 = mark + 23;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            newKeyDeserializer(this.sequenceProvider.get());
            throw null;
        }
        // The provider is asked again on every build, so its own scoping decides whether
        // deserializers share a SequenceSource.
        KeyDeserializerImpl result = newKeyDeserializer(this.sequenceProvider.get());
        int i2 = cursor + 73;
        mark = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static KeyDeserializerProvider create(javax.inject.Provider<SequenceSource> sequenceSourceProvider) {
        int i = 2 % 2;
        KeyDeserializerProvider keyDeserializerProvider = new KeyDeserializerProvider(sequenceSourceProvider);
        int i1 = cursor + 95;
        mark = i1 % 128;
        int i2 = i1 % 2;
        return keyDeserializerProvider;
    }

    public static KeyDeserializerImpl newKeyDeserializer(SequenceSource sequenceSource) {
        int i = 2 % 2;
        KeyDeserializerImpl keyDeserializerImpl = new KeyDeserializerImpl(sequenceSource);
        int i1 = mark + 99;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 80 / 0;
        }
        return keyDeserializerImpl;
    }
}
