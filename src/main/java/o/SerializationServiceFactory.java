/*
 * Dependency-injection factory that builds a SerializationService from a ResolvableSerializer
 * provider and a PayloadDeserializer provider. get delegates to provideInstance, which fetches one
 * value from each provider and hands both to newInstance, so each call yields a new service. The
 * static methods, get and provideInstance also step the static counter and lastCode fields, whose
 * remainders choose between branches.
 */
package o;

import javax.inject.Provider;

public final class SerializationServiceFactory implements InstanceFactory {
    /**
     * Stores the two providers without calling them; no service is built until get or
     * provideInstance runs.
     */
    public static SerializationServiceFactory create(Provider<ResolvableSerializer> provider, Provider<PayloadDeserializer> provider1) {
        SerializationServiceFactory factory = new SerializationServiceFactory(provider, provider1);
        int current;
        try {
            current = counter;
        } catch (Exception e) {
            throw e;
        }
        // Starting from counter 1, lastCode becomes (1 + 37) % 128 = 38, and 38 is even, so the
        // factory is returned directly.
        int i = current + 37;
        int i1 = i % 128;
        int i2;
        try {
            lastCode = i1;
            i2 = i % 2 != 0 ? 40 : 63;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 40) {
            return factory;
        }
        try {
            int i3 = 81 / 0;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Supplies the serializer passed to each new service and is read once per provideInstance
     * call.
     */
    private final Provider<ResolvableSerializer> serializerProvider;
    private final Provider<PayloadDeserializer> deserializerProvider;

    public SerializationServiceFactory(Provider<ResolvableSerializer> serializers, Provider<PayloadDeserializer> deserializers) {
        try {
            this.serializerProvider = serializers;
        } catch (Exception e) {
            throw e;
        }
        try {
            this.deserializerProvider = deserializers;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the service from provideInstance as a plain Object, as InstanceFactory requires.
     */
    @Override
    public Object get() {
        int i = counter + 77;
        lastCode = i % 128;
        int i1 = i % 2;
        SerializationService service = provideInstance();
        int i2 = counter + 27;
        lastCode = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }

    public SerializationService provideInstance() {
        // From lastCode 0, counter becomes 41, which is odd, so the branch that reads the
        // providers one at a time runs.
        int i = lastCode + 41;
        counter = i % 128;
        SerializationService service;
        if ((i % 2 == 0 ? 70 : 7) != 7) {
            service = newInstance(serializerProvider.get(), deserializerProvider.get());
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Fetches the serializer before the deserializer and casts each to the type
            // newInstance expects.
            Object obj;
            try {
                obj = serializerProvider.get();
            } catch (Exception e) {
                throw e;
            }
            ResolvableSerializer serializer;
            Object obj2;
            try {
                serializer = (ResolvableSerializer) obj;
                obj2 = deserializerProvider.get();
            } catch (Exception e) {
                throw e;
            }
            service = newInstance(serializer, (PayloadDeserializer) obj2);
        }
        int i1 = counter + 109;
        lastCode = i1 % 128;
        if ((i1 % 2 != 0 ? 72 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return service;
            } catch (Throwable e) {
                throw e;
            }
        }
        return service;
    }

    public static SerializationService newInstance(ResolvableSerializer resolvableSerializer, PayloadDeserializer payloadDeserializer) {
        // Constructs a new service on every call; nothing is cached.
        SerializationService service = new SerializationService(resolvableSerializer, payloadDeserializer);
        int i;
        try {
            int i1 = counter + 113;
            lastCode = i1 % 128;
            i = i1 % 2 != 0 ? 68 : 78;
        } catch (Exception e) {
            throw e;
        }
        if (i != 68) {
            return service;
        }
        try {
            int i1 = 2 / 0;
            return service;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Opaque counters updated on every call
    private static int lastCode;
    /**
     * Starts at 1, while lastCode starts at 0.
     */
    private static int counter = 1;
}
