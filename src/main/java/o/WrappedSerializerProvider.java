/*
 * Dagger factory for a WrappedSerializer built by OverviewFragmentModule.Companion. get() calls
 * the instance createSerializer(), which resolves the CollectionModifier immediately. It wraps the
 * PropertySet and KeyDeserializer providers with ToEmptyObjectSerializer.lazy and passes all three
 * to the static overload. That overload delegates to the module and passes the result through
 * ArrayType.checkNotNull.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class WrappedSerializerProvider implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int state;
    private static int seed = 1;
    /**
     * These three fields are not assigned in this class. They must be populated before get() runs,
     * because createSerializer() reads all of them.
     */
    private Provider<CollectionModifier> serializerProvider;
    private Provider<KeyDeserializer> deserializerProvider;
    private Provider<PropertySet> propertiesProvider;

    @Override
    public Object get() {
        int i = seed + 59;
        state = i % 128;
        boolean z = i % 2 != 0;
        WrappedSerializer createSerializer = createSerializer();
        if (z) {
            int i2 = 42 / 0;
        }
        int i3 = state + 111;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return createSerializer;
        }
        int length = ((Object[]) null).length;
        return createSerializer;
    }

    public WrappedSerializer createSerializer() {
        WrappedSerializer serializer;
        int i = seed + 33;
        state = i % 128;
        boolean z = i % 2 != 0;
        // Arguments go in the order modifier, property set, key deserializer, matching the static
        // overload. Only the modifier is resolved here, and the other two are passed as dagger
        // Lazy handles.
        serializer = createSerializer(this.serializerProvider.get(), ToEmptyObjectSerializer.lazy(this.propertiesProvider), ToEmptyObjectSerializer.lazy(this.deserializerProvider));
        int i2 = state + 41;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return serializer;
        }
        int length = ((Object[]) null).length;
        return serializer;
    }

    public static WrappedSerializer createSerializer(CollectionModifier modifier, Lazy<PropertySet> lazy, Lazy<KeyDeserializer> lazy2) {
        int i = state + 67;
        seed = i % 128;
        int i2 = i % 2;
        WrappedSerializer serializer = ArrayType.checkNotNull(OverviewFragmentModule.Companion.provideWrappedSerializer(modifier, lazy, lazy2));
        int i3 = seed + 99;
        state = i3 % 128;
        int i4 = i3 % 2;
        return serializer;
    }
}
