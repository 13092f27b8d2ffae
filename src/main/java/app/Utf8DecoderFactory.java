/*
 * A Dagger factory that builds a Utf8Decoder from four providers. get calls createInstance, which
 * reads the serializer, enum, name and array providers in that order and passes the values to
 * newDecoder, which calls the constructor. create is a static wrapper around the constructor. Each
 * method also steps two shared static counters, kept in 0..127 by modulo 128.
 */
package app;

import javax.inject.Provider;

public final class Utf8DecoderFactory implements dagger.internal.Factory {
    // Call counters whose parity guards the branches below.
    private static int nextIndex = 1;
    private static int lastIndex = 0;
    private final Provider<ArraySerializerBuilder> serializerProvider;
    private final Provider<EnumSerializerBuilder> enumProvider;
    private final Provider<EscapedNameParser> nameProvider;
    private final Provider<ArrayStarter> arrayProvider;

    @Override
    public Object get() {
        // Example: with lastIndex at 0, i is 45, so nextIndex becomes 45 and the else branch runs.
        int i = lastIndex + 45;
        nextIndex = i % 128;
        Utf8Decoder decoder;
        if (i % 2 == 0) {
            decoder = createInstance();
            int length = ((Object[]) null).length;
        } else {
            decoder = createInstance();
        }
        return decoder;
    }

    public Utf8DecoderFactory(Provider<ArraySerializerBuilder> provider, Provider<EnumSerializerBuilder> provider2, Provider<EscapedNameParser> provider3, Provider<ArrayStarter> provider4) {
        this.serializerProvider = provider;
        this.enumProvider = provider2;
        this.nameProvider = provider3;
        this.arrayProvider = provider4;
    }

    public Utf8Decoder createInstance() {
        int i = lastIndex + 47;
        nextIndex = i % 128;
        int i1 = i % 2;
        // Every call takes a value from all four providers, in argument order.
        Utf8Decoder decoder = newDecoder(this.serializerProvider.get(), this.enumProvider.get(), this.nameProvider.get(), this.arrayProvider.get());
        int i2 = nextIndex + 5;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return decoder;
    }

    public static Utf8DecoderFactory create(Provider<ArraySerializerBuilder> provider, Provider<EnumSerializerBuilder> provider2, Provider<EscapedNameParser> provider3, Provider<ArrayStarter> provider4) {
        Utf8DecoderFactory factory = new Utf8DecoderFactory(provider, provider2, provider3, provider4);
        int i = nextIndex + 91;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    /**
     * Lets callers that already hold the four dependencies build a decoder without a factory
     * instance.
     */
    public static Utf8Decoder newDecoder(ArraySerializerBuilder arraySerializerBuilder, EnumSerializerBuilder enumSerializerBuilder, EscapedNameParser escapedNameParser, ArrayStarter arrayStarter) {
        Utf8Decoder decoder = new Utf8Decoder(arraySerializerBuilder, enumSerializerBuilder, escapedNameParser, arrayStarter);
        int i = nextIndex + 89;
        lastIndex = i % 128;
        int i1 = i % 2;
        return decoder;
    }
}
