/*
 * Builds a CompositeResult from four injected dependencies. get delegates to createComposite,
 * which pulls one value from each provider in a fixed order and passes them to the static compose,
 * which calls the CompositeResult constructor. create is a static alternative to the constructor.
 * The counter fields are static, so every instance and the static methods share and update the
 * same pair.
 */
package o;

import javax.inject.Provider;

public final class ComposedFactory implements Factory {
    // Call counters; on some parities the methods below deliberately throw.
    private static int counter = 1;
    private static int savedCounter = 0;
    /**
     * Each provider supplies one constructor argument of the composite; the fields are final and
     * set only in the constructor.
     */
    private final Provider<SetDeserializer> setDeserializerProvider;
    private final Provider<CreatorProperty> propProvider;
    private final Provider<Deserializers> deserializersProvider;
    private final Provider<ExternalReader> readerProvider;

    public ComposedFactory(Provider<SetDeserializer> setDeserializerProvider, Provider<CreatorProperty> propProvider, Provider<Deserializers> deserializersProvider, Provider<ExternalReader> readerProvider) {
        this.setDeserializerProvider = setDeserializerProvider;
        this.propProvider = propProvider;
        this.deserializersProvider = deserializersProvider;
        this.readerProvider = readerProvider;
    }

    public static ComposedFactory create(Provider<SetDeserializer> setDeserializerProvider, Provider<CreatorProperty> propProvider, Provider<Deserializers> deserializersProvider, Provider<ExternalReader> readerProvider) {
        int i = counter + 31;
        savedCounter = i % 128;
        boolean odd = i % 2 != 0;
        ComposedFactory composedFactory = new ComposedFactory(setDeserializerProvider, propProvider, deserializersProvider, readerProvider);
        if (odd) {
            Object obj = null;
            obj.equals(null);
        }
        return composedFactory;
    }

    @Override
    public Object get() {
        int i = counter + 31;
        savedCounter = i % 128;
        boolean odd = i % 2 != 0;
        CompositeResult createComposite = createComposite();
        if (odd) {
            Object[] array = null;
            int length = array.length;
        }
        int i3 = counter + 47;
        savedCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return createComposite;
        }
        Object obj = null;
        obj.hashCode();
        return createComposite;
    }

    public CompositeResult createComposite() {
        try {
            int i = counter + 57;
            savedCounter = i % 128;
            int i2 = i % 2;
            // Providers are asked in the order set deserializer, creator property, deserializers,
            // reader, which matches the parameter order of compose and of the CompositeResult
            // constructor; each call to get asks every provider once.
            CompositeResult compose = compose(this.setDeserializerProvider.get(), this.propProvider.get(), this.deserializersProvider.get(), this.readerProvider.get());
            int i3 = savedCounter + 47;
            counter = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return compose;
            }
            int i4 = 37 / 0;
            return compose;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Being static, it builds a CompositeResult without a factory instance when the caller already
     * holds the four values.
     */
    public static CompositeResult compose(SetDeserializer setDeserializer, CreatorProperty creatorProperty, Deserializers deserializers, ExternalReader externalReader) {
        CompositeResult compositeResult = new CompositeResult(setDeserializer, creatorProperty, deserializers, externalReader);
        int i = savedCounter + 61;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            return compositeResult;
        }
        Object obj = null;
        obj.hashCode();
        return compositeResult;
    }
}
