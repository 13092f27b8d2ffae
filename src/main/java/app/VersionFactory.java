package app;

import android.content.Context;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

import o.ArrayType;
import o.TypeResolverBuilder$_CC;
import o.Version;

/**
 * Injection factory for Version; each get() resolves all four providers and builds a new value.
 */
public final class VersionFactory implements dagger.internal.Factory {
    private final Provider<Context> context;
    private final Provider<BufferFactory> buffer;
    private final Provider<ValueTypeSerializer> serializer;
    private final Provider<TypeResolverBuilder$_CC> resolver;
    // Call counters; their parity picks branches that fail on purpose.
    private static int lastSequence;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = lastSequence + 67;
        sequence = i % 128;
        int i1 = i % 2;
        Version create = create();
        int i2 = lastSequence + 41;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 25 : 98) != 98) {
            int i3 = 79 / 0;
        }
        return create;
    }

    /**
     * Providers are stored, not called; resolution waits for create().
     */
    public VersionFactory(Provider<Context> context, Provider<BufferFactory> bufferProvider, Provider<ValueTypeSerializer> serializerProvider, Provider<TypeResolverBuilder$_CC> resolverProvider) {
        this.context = context;
        this.buffer = bufferProvider;
        this.serializer = serializerProvider;
        this.resolver = resolverProvider;
    }

    /**
     * Resolves the providers in the order context, buffer, serializer, resolver; if one throws,
     * the rest are not called.
     */
    public Version create() {
        int i = sequence + 119;
        lastSequence = i % 128;
        int i1 = i % 2;
        Version create = create(this.context.get(), this.buffer.get(), this.serializer.get(), this.resolver.get());
        int i2 = lastSequence + 91;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
            return create;
        }
        return create;
    }

    /**
     * Static builder matching the constructor; it takes the providers in the same order.
     */
    public static VersionFactory create(Provider<Context> contextProvider, Provider<BufferFactory> bufferProvider, Provider<ValueTypeSerializer> serializerProvider, Provider<TypeResolverBuilder$_CC> resolverProvider) {
        VersionFactory factory = new VersionFactory(contextProvider, bufferProvider, serializerProvider, resolverProvider);
        int i = lastSequence + 113;
        sequence = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static Version create(Context context, BufferFactory buffer, ValueTypeSerializer serializer, TypeResolverBuilder$_CC resolver) {
        int i = sequence + 111;
        lastSequence = i % 128;
        int i2 = i % 2;
        try {
            // The authentication module's provideVersion binding builds the value, and
            // ArrayType.values converts the result before it is returned.
            Version version = ArrayType.values(CallistoAuthenticationModule.VersionBindings.provideVersion(context, buffer, serializer, resolver));
            int i3 = lastSequence + 61;
            sequence = i3 % 128;
            boolean z = i3 % 2 == 0;
            if (z) {
                ((Object) null).hashCode();
            }
            return version;
        } catch (Exception e) {
            throw e;
        }
    }
}
