/*
 * Builds a TextualNullHandler from four injected Providers. get calls build, which reads the
 * IntDeser, the CreatorCollector, the ErrorThrowingDeserializer and the ArraySerializerBuilder in
 * that order and passes them to the static create, which calls the constructor. The static create
 * overload that takes Providers constructs the factory. get advances state from nextState, while
 * build and both create methods advance nextState from state, so the two static counters feed each
 * other modulo 128 across calls.
 */
package o;

import javax.inject.Provider;

public final class TextualNullProvider implements dagger.internal.Factory {
    // Counters driving the parity checks below
    private static int nextState = 1;
    /**
     * Shared by all instances and both static methods; each update keeps it between 0 and 127.
     */
    private static int state;
    private final Provider<PrimitiveArrayDeserializers$IntDeser> deserProvider;
    private final Provider<CreatorCollector> collectorProvider;
    private final Provider<ErrorThrowingDeserializer> delegateProvider;
    private final Provider<ArraySerializerBuilder> serializerProvider;

    @Override
    public Object get() {
        // Starting from nextState 1, this computes 1 plus 79, which is 80, and stores 80 in state;
        // the next build then computes 80 plus 43, which is 123, and stores 123 in nextState.
        int i = nextState + 79;
        state = i % 128;
        int i2 = i % 2;
        TextualNullHandler build = build();
        int i3 = nextState + 3;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return build;
    }

    /**
     * Binds the four providers by position; the field order must match the argument order used in
     * build and in the static create.
     */
    public TextualNullProvider(Provider<PrimitiveArrayDeserializers$IntDeser> provider, Provider<CreatorCollector> provider2, Provider<ErrorThrowingDeserializer> provider3, Provider<ArraySerializerBuilder> provider4) {
        this.deserProvider = provider;
        this.collectorProvider = provider2;
        this.delegateProvider = provider3;
        this.serializerProvider = provider4;
    }

    public TextualNullHandler build() {
        int i = state + 43;
        nextState = i % 128;
        int i2 = i % 2;
        // Each build queries all four providers, so no instance is shared between built handlers
        // unless a provider returns the same one.
        TextualNullHandler create = create(this.deserProvider.get(), this.collectorProvider.get(), this.delegateProvider.get(), this.serializerProvider.get());
        int i3 = state + 51;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 4 / 0;
        }
        return create;
    }

    public static TextualNullProvider create(Provider<PrimitiveArrayDeserializers$IntDeser> provider, Provider<CreatorCollector> provider2, Provider<ErrorThrowingDeserializer> provider3, Provider<ArraySerializerBuilder> provider4) {
        TextualNullProvider textualNullProvider = new TextualNullProvider(provider, provider2, provider3, provider4);
        int i = state + 111;
        nextState = i % 128;
        int i2 = i % 2;
        return textualNullProvider;
    }

    /**
     * Forwards its four arguments to the TextualNullHandler constructor in the same order, for
     * callers that already hold the instances.
     */
    public static TextualNullHandler create(PrimitiveArrayDeserializers$IntDeser primitiveArrayDeserializers$IntDeser, CreatorCollector creatorCollector, ErrorThrowingDeserializer errorThrowingDeserializer, ArraySerializerBuilder arraySerializerBuilder) {
        TextualNullHandler textualNullHandler = new TextualNullHandler(primitiveArrayDeserializers$IntDeser, creatorCollector, errorThrowingDeserializer, arraySerializerBuilder);
        int i = state + 21;
        nextState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return textualNullHandler;
    }
}
