/*
 * Builds IntParser objects from three injected providers and reads a current value from each one
 * on every create call. The two static of overloads split the work. The Provider version wraps the
 * providers in a factory. The plain-value version builds the parser directly from values that are
 * already resolved.
 */
package o;

import javax.inject.Provider;

public final class IntParserFactory implements ObjectSupplier {
    private final Provider<Serializer> serializer;
    private final Provider<ObjectSource> objects;
    private final Provider<ParserSettings> baseProvider;

    /**
     * The argument order is objects, then settings, then serializer, and create and both of
     * helpers keep it.
     */
    public IntParserFactory(Provider<ObjectSource> objects, Provider<ParserSettings> baseProvider, Provider<Serializer> serializer) {
        this.objects = objects;
        this.baseProvider = baseProvider;
        this.serializer = serializer;
    }

    @Override
    public Object get() {
        return create();
    }

    public IntParser create() {
        // Nothing is cached here, so every parser gets whatever each provider returns at the
        // moment of the call.
        return of(objects.get(), baseProvider.get(), serializer.get());
    }

    public static IntParserFactory of(Provider<ObjectSource> objects, Provider<ParserSettings> baseProvider, Provider<Serializer> serializer) {
        return new IntParserFactory(objects, baseProvider, serializer);
    }

    public static IntParser of(ObjectSource objects, ParserSettings baseProvider, Serializer serializer) {
        return new IntParser(objects, baseProvider, serializer);
    }
}
