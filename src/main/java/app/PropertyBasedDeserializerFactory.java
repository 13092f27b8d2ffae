/*
 * A Dagger factory that builds a PropertyBasedDeserializer from three providers. get calls
 * createInstance, which reads the type, array-deserializer and count providers in that order and
 * passes the values to newInstance, which calls the constructor. create is a static wrapper around
 * the constructor. Every method also steps two static counters shared by all instances, and their
 * parity chooses between branches that make the same construction call.
 */
package app;

import javax.inject.Provider;

public final class PropertyBasedDeserializerFactory implements dagger.internal.Factory {
    // Call counters whose parity guards the branches below.
    private static int lastIndex = 0;
    private final Provider<AbstractTypeMapper> typeProvider;
    private final Provider<ArrayDeserializer> deserializerProvider;
    private final Provider<ExplicitFactoryCounter> countProvider;
    private static int nextIndex = 1;

    @Override
    public Object get() {
        // Example: with lastIndex at 0, i is 17, so nextIndex becomes 17 and the else branch runs.
        int i = lastIndex + 17;
        nextIndex = i % 128;
        PropertyBasedDeserializer deserializer;
        if (i % 2 == 0) {
            deserializer = createInstance();
            int length = ((Object[]) null).length;
        } else {
            deserializer = createInstance();
        }
        return deserializer;
    }

    public PropertyBasedDeserializerFactory(Provider<AbstractTypeMapper> provider, Provider<ArrayDeserializer> provider2, Provider<ExplicitFactoryCounter> provider3) {
        this.typeProvider = provider;
        this.deserializerProvider = provider2;
        this.countProvider = provider3;
    }

    /**
     * A fresh value is taken from each of the three providers on every call.
     */
    public PropertyBasedDeserializer createInstance() {
        int i = lastIndex + 103;
        nextIndex = i % 128;
        PropertyBasedDeserializer deserializer;
        // Both branches pass the same three provider values to newInstance.
        if (i % 2 == 0) {
            deserializer = newInstance(this.typeProvider.get(), this.deserializerProvider.get(), this.countProvider.get());
            int quotient = 63 / 0;
        } else {
            deserializer = newInstance(this.typeProvider.get(), this.deserializerProvider.get(), this.countProvider.get());
        }
        int i2 = nextIndex + 85;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return deserializer;
    }

    public static PropertyBasedDeserializerFactory create(Provider<AbstractTypeMapper> provider, Provider<ArrayDeserializer> provider2, Provider<ExplicitFactoryCounter> provider3) {
        PropertyBasedDeserializerFactory factory = new PropertyBasedDeserializerFactory(provider, provider2, provider3);
        int i = nextIndex + 97;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    /**
     * Lets callers that already hold the three dependencies build the deserializer directly.
     */
    public static PropertyBasedDeserializer newInstance(AbstractTypeMapper typeMapper, ArrayDeserializer arrayDeserializer, ExplicitFactoryCounter factoryCounter) {
        PropertyBasedDeserializer deserializer = new PropertyBasedDeserializer(typeMapper, arrayDeserializer, factoryCounter);
        int i = nextIndex + 125;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 26 / 0;
        }
        return deserializer;
    }
}
