/*
 * Dagger factory that assembles a findCreatorProperty from six collaborators, each supplied by its
 * own provider. get calls createProperty, which resolves all six providers once per call and hands
 * the results to the static newProperty, so every get builds a new instance. The static counter
 * and seed are shared by all instances and are rewritten by create, get, createProperty and
 * newProperty, so which branch runs depends on the order of earlier calls.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropertyBasedObjectIdGenerator implements Factory {
    // Counters that only drive the opaque branch conditions below.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<$default$hasDeserializerFor> hdfProvider;
    private final Provider<ExternalTypeHandler$ExtTypedProperty> propertyProvider;
    private final Provider<ErrorThrowingDeserializer> deserializerProvider;
    private final Provider<ExternalTypeHandler> handlerProvider;
    private final Provider<canCreateFromLong> ccflProvider;

    /**
     * Stores the six providers without calling any of them; they are first resolved when
     * createProperty runs.
     */
    public PropertyBasedObjectIdGenerator(Provider<asArraySerializer> provider, Provider<$default$hasDeserializerFor> provider2, Provider<ExternalTypeHandler$ExtTypedProperty> provider3, Provider<ErrorThrowingDeserializer> provider4, Provider<ExternalTypeHandler> provider5, Provider<canCreateFromLong> provider6) {
        this.serializerProvider = provider;
        this.hdfProvider = provider2;
        this.propertyProvider = provider3;
        this.deserializerProvider = provider4;
        this.handlerProvider = provider5;
        this.ccflProvider = provider6;
    }

    @Override
    public Object get() {
        int i = seed + 83;
        counter = i % 128;
        int i1 = i % 2;
        findCreatorProperty createProperty = createProperty();
        int i2 = counter + 25;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            // Always throws an ArithmeticException.
            int i3 = 61 / 0;
        }
        return createProperty;
    }

    public findCreatorProperty createProperty() {
        int i = counter + 45;
        seed = i % 128;
        int i1 = i % 2;
        // Arguments follow the constructor's parameter order, so adding or reordering a dependency
        // needs matching changes here, in newProperty and in the fields.
        findCreatorProperty newProperty = newProperty(this.serializerProvider.get(), this.hdfProvider.get(), this.propertyProvider.get(), this.deserializerProvider.get(), this.handlerProvider.get(), this.ccflProvider.get());
        int i2 = seed + 113;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return newProperty;
    }

    /**
     * Static entry point that wraps the six providers in a new factory and also advances the
     * shared seed.
     */
    public static PropertyBasedObjectIdGenerator create(Provider<asArraySerializer> provider, Provider<$default$hasDeserializerFor> provider2, Provider<ExternalTypeHandler$ExtTypedProperty> provider3, Provider<ErrorThrowingDeserializer> provider4, Provider<ExternalTypeHandler> provider5, Provider<canCreateFromLong> provider6) {
        PropertyBasedObjectIdGenerator propertyBasedObjectIdGenerator = new PropertyBasedObjectIdGenerator(provider, provider2, provider3, provider4, provider5, provider6);
        int i = counter + 93;
        seed = i % 128;
        int i2 = i % 2;
        return propertyBasedObjectIdGenerator;
    }

    /**
     * Builds the property from already-resolved instances so callers can skip the providers; the
     * order serializer, hdf, property, deserializer, handler, ccfl matches findCreatorProperty's
     * constructor.
     */
    public static findCreatorProperty newProperty(asArraySerializer serializer, $default$hasDeserializerFor hdf, ExternalTypeHandler$ExtTypedProperty property, ErrorThrowingDeserializer deserializer, ExternalTypeHandler handler, canCreateFromLong ccfl) {
        findCreatorProperty findcreatorproperty = new findCreatorProperty(serializer, hdf, property, deserializer, handler, ccfl);
        int i = counter + 29;
        seed = i % 128;
        int i2 = i % 2;
        return findcreatorproperty;
    }
}
