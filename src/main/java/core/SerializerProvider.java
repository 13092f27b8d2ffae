/*
 * Obtains a ResolvableSerializer from a GraphQLModule, feeding it an OkHttpClient, a
 * TypedSerializer and a list of ModeEntry values drawn from three injected providers. get calls
 * createSerializer, which resolves all three providers on each call. It passes them, together with
 * the stored module, to the static createSerializer. That method calls the module's
 * provideSerializer and passes the result through ProvisionChecks.checkNotNull. The static of
 * method only stores the module and the providers. The two static counters are shared by all
 * instances and rewritten as a side effect.
 */
package core;

import com.raltabex.graphql.dagger.GraphQLModule;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import o.ProvisionChecks;

public final class SerializerProvider implements BindingFactory {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    private static int nextSlot = 1;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<List<ModeEntry>> listProvider;
    /**
     * Stored as a plain instance rather than a provider. The same module is used for every
     * serializer this factory creates.
     */
    private final GraphQLModule module;
    private final Provider<TypedSerializer> serializerProvider;

    public SerializerProvider(GraphQLModule graphQLModule, Provider<OkHttpClient> provider, Provider<TypedSerializer> provider2, Provider<List<ModeEntry>> provider3) {
        this.module = graphQLModule;
        this.clientProvider = provider;
        this.serializerProvider = provider2;
        this.listProvider = provider3;
    }

    public ResolvableSerializer createSerializer() {
        ResolvableSerializer createSerializer;
        int i = lastSlot + 95;
        nextSlot = i % 128;
        int i2 = i % 2;
        int i3 = 1;
        if (i2 != 1) {
            createSerializer = createSerializer(this.module, this.clientProvider.get(), this.serializerProvider.get(), this.listProvider.get());
            i2 = 72 / 0;
        } else {
            // Java evaluates arguments left to right, so the providers are resolved in client,
            // serializer, list order. All three are resolved again on each call.
            createSerializer = createSerializer(this.module, this.clientProvider.get(), this.serializerProvider.get(), this.listProvider.get());
        }
        i = lastSlot + 49;
        nextSlot = i % 128;
        if (i % 2 != 0) {
            i3 = 0;
        }
        if (i3 != 0) {
            i = 91 / 0;
        }
        return createSerializer;
    }

    public static SerializerProvider of(GraphQLModule graphQLModule, Provider<OkHttpClient> provider, Provider<TypedSerializer> provider2, Provider<List<ModeEntry>> provider3) {
        SerializerProvider serializerProvider = new SerializerProvider(graphQLModule, provider, provider2, provider3);
        int i = lastSlot + 93;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? 'I' : 'F') != 'F') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return serializerProvider;
    }

    /**
     * Static path that takes arguments already resolved. The module, not this class, decides how
     * the serializer is built.
     */
    public static ResolvableSerializer createSerializer(GraphQLModule graphQLModule, OkHttpClient okHttpClient, TypedSerializer typedSerializer, List<ModeEntry> list) {
        int i = nextSlot + 85;
        lastSlot = i % 128;
        int i2 = i % 2;
        // The module's result goes through ProvisionChecks.checkNotNull before it is returned, so
        // the null check runs on every request.
        ResolvableSerializer values = ProvisionChecks.checkNotNull(graphQLModule.provideSerializer(okHttpClient, typedSerializer, list));
        i = nextSlot + 49;
        lastSlot = i % 128;
        return values;
    }

    @Override
    public Object get() {
        ResolvableSerializer createSerializer;
        // With lastSlot at its initial 0, i2 is 43, so nextSlot becomes 43 % 128 = 43.
        int i2 = lastSlot + 43;
        nextSlot = i2 % 128;
        if ((i2 % 2 == 0 ? 28 : 'F') != 'F') {
            createSerializer = createSerializer();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createSerializer = createSerializer();
        }
        i2 = nextSlot + 15;
        lastSlot = i2 % 128;
        if ((i2 % 2 != 0 ? 'T' : 11) == 'T') {
            i2 = 24 / 0;
        }
        return createSerializer;
    }
}
