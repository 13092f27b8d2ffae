/*
 * Supplies a TypingConfig assembled from nine collaborators, as a dagger.internal.Factory whose
 * nine injected providers each feed one constructor argument. create builds the factory, and get
 * calls createTyping. createTyping asks every provider for one value and passes the values in a
 * fixed order to the static build, which runs the TypingConfig constructor. Because build is
 * static and takes plain values, it can also construct a TypingConfig without any provider. Two
 * static counters, shared across instances, are stepped on these calls and reduced % 128, and the
 * returned config does not depend on them.
 */
package o;

import javax.inject.Provider;

public final class TypingProvider implements dagger.internal.Factory {
    // Counters driving the opaque parity branches below.
    private static int counter = 1;
    /**
     * counter starts at 1 and lastCounter at the int default of 0.
     */
    private static int lastCounter;
    private final Provider<StreamProcessor> processorProvider;
    private final Provider<ByteSource> byteProvider;
    private final Provider<SerializerService> serializerProvider;
    private final Provider<AnnotationsSource> annotationsProvider;
    private final Provider<CollectionSerializerSource> serializer1Provider;
    private final Provider<ExternalSource> externalProvider;
    private final Provider<SerializerSource> serializer2Provider;
    private final Provider<EnumSerializerSource> serializer3Provider;
    /**
     * The nine providers are held in constructor order, and createTyping reads them in that same
     * order to match the parameter list of build.
     */
    private final Provider<SetterInfoSource> infoProvider;

    @Override
    public Object get() {
        // Example: from counter 1, i is 114 and lastCounter becomes 114.
        int i = counter + 113;
        lastCounter = i % 128;
        int i2 = i % 2;
        // The catch rethrows unchanged, so an exception from a provider or the constructor reaches
        // the caller of get as is.
        try {
            TypingConfig createTyping = createTyping();
            int i3 = counter + 31;
            lastCounter = i3 % 128;
            int i4 = i3 % 2;
            return createTyping;
        } catch (Exception e) {
            throw e;
        }
    }

    public TypingProvider(Provider<StreamProcessor> provider, Provider<ByteSource> provider2, Provider<SerializerService> provider3, Provider<AnnotationsSource> provider4, Provider<CollectionSerializerSource> provider5, Provider<ExternalSource> provider6, Provider<SerializerSource> provider7, Provider<EnumSerializerSource> provider8, Provider<SetterInfoSource> provider9) {
        this.processorProvider = provider;
        this.byteProvider = provider2;
        this.serializerProvider = provider3;
        this.annotationsProvider = provider4;
        this.serializer1Provider = provider5;
        this.externalProvider = provider6;
        this.serializer2Provider = provider7;
        this.serializer3Provider = provider8;
        this.infoProvider = provider9;
    }

    public TypingConfig createTyping() {
        int i = counter + 115;
        lastCounter = i % 128;
        int i2 = i % 2;
        // Java evaluates the arguments left to right before the call. If a provider fails
        // part-way, no TypingConfig is created, because build runs only after all nine values are
        // obtained.
        TypingConfig build = build(this.processorProvider.get(), this.byteProvider.get(), this.serializerProvider.get(), this.annotationsProvider.get(), this.serializer1Provider.get(), this.externalProvider.get(), this.serializer2Provider.get(), this.serializer3Provider.get(), this.infoProvider.get());
        // This step reads lastCounter, just written above, and stores into counter, so the two
        // fields alternate as source and target.
        int i3 = lastCounter + 35;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return build;
    }

    public static TypingProvider create(Provider<StreamProcessor> provider, Provider<ByteSource> provider2, Provider<SerializerService> provider3, Provider<AnnotationsSource> provider4, Provider<CollectionSerializerSource> provider5, Provider<ExternalSource> provider6, Provider<SerializerSource> provider7, Provider<EnumSerializerSource> provider8, Provider<SetterInfoSource> provider9) {
        TypingProvider typingProvider = new TypingProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i = counter + 67;
        lastCounter = i % 128;
        int i2 = i % 2;
        return typingProvider;
    }

    public static TypingConfig build(StreamProcessor streamProcessor, ByteSource byteSource, SerializerService serializer, AnnotationsSource annotations, CollectionSerializerSource collectionSerializer, ExternalSource external, SerializerSource serializerSource, EnumSerializerSource enumSerializer, SetterInfoSource setterInfo) {
        TypingConfig typing = new TypingConfig(streamProcessor, byteSource, serializer, annotations, collectionSerializer, external, serializerSource, enumSerializer, setterInfo);
        int i = lastCounter + 27;
        counter = i % 128;
        if (i % 2 != 0) {
            return typing;
        }
        try {
            int i3 = 89 / 0;
            return typing;
        } catch (Throwable th) {
            throw th;
        }
    }
}
