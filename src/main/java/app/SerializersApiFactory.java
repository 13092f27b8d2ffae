/*
 * Supplies a SerializersApi built from a CallistoServiceModule and two injected providers. create
 * and the constructor only store the module and providers. get calls the no-argument
 * createSerializers, which reads a ServiceLocation and a PathSegment from the providers on each
 * call and forwards them with the module to the static three-argument overload. That overload
 * takes the api from the module's serializersApi method and passes it through
 * ArrayType.requireProvided. The static state and counter fields are shared by all instances and
 * updated by each method.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class SerializersApiFactory implements BindingFactory {
    // Call counters; their parity decides whether a call deliberately faults.
    private static int state;
    /**
     * Starts at 1 while state starts at 0. Every update stores a non-negative sum modulo 128, so
     * both stay between 0 and 127.
     */
    private static int counter = 1;
    private final CallistoServiceModule module;
    private final Provider<ServiceLocation> locationProvider;
    private final Provider<PathSegment> segmentProvider;

    @Override
    public Object get() {
        int i = state + 63;
        counter = i % 128;
        int i1 = i % 2;
        SerializersApi api = createSerializers();
        int i2 = state + 3;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return api;
        }
        int length = ((Object[]) null).length;
        return api;
    }

    public SerializersApiFactory(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<PathSegment> provider2) {
        this.module = callistoServiceModule;
        this.locationProvider = provider;
        this.segmentProvider = provider2;
    }

    /**
     * The instance overload. It differs from the static one only by reading its location and
     * segment from the stored providers.
     */
    public SerializersApi createSerializers() {
        int i = counter + 113;
        state = i % 128;
        int i1 = i % 2;
        SerializersApi createSerializers = createSerializers(this.module, this.locationProvider.get(), this.segmentProvider.get());
        int i2 = counter + 79;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createSerializers;
    }

    public static SerializersApiFactory create(CallistoServiceModule callistoServiceModule, Provider<ServiceLocation> provider, Provider<PathSegment> provider2) {
        // Stores the arguments only; providers are first read when get runs.
        SerializersApiFactory factory = new SerializersApiFactory(callistoServiceModule, provider, provider2);
        int i = state + 81;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static SerializersApi createSerializers(CallistoServiceModule callistoServiceModule, ServiceLocation location, PathSegment segment) {
        int i = counter + 3;
        state = i % 128;
        boolean z = i % 2 != 0;
        SerializersApi api = ArrayType.requireProvided(callistoServiceModule.serializersApi(location, segment));
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 17;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 23 / 0;
        }
        return api;
    }
}
