/*
 * Injection factory that builds a setKeyDeserializers from a provided setKeySerializers: get calls
 * createDeserializers, which takes one value from the provider and hands it to the static create.
 * The static counter and lastState fields are shared by all instances and rewritten with mod-128
 * arithmetic on each call. Their parity picks branches in of, create and get, but only after the
 * object has been built.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setDeserializerModifier implements Factory {
    private static int lastState = 0;
    private static int counter = 1;
    private final Provider<setKeySerializers> serializers;

    public setDeserializerModifier(Provider<setKeySerializers> provider) {
        this.serializers = provider;
    }

    public setKeyDeserializers createDeserializers() {
        int i = counter + 25;
        lastState = i % 128;
        int i1 = i % 2;
        // The provider is asked again on each call, so which serializer comes back depends on how
        // the provider is scoped.
        setKeyDeserializers deserializers = create(this.serializers.get());
        int i2 = lastState + 105;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return deserializers;
    }

    public static setDeserializerModifier of(Provider<setKeySerializers> provider) {
        setDeserializerModifier modifier = new setDeserializerModifier(provider);
        int i = counter + 57;
        lastState = i % 128;
        // Starting from counter 1, i is 58, which is even, so this branch is skipped on a first
        // call.
        if (i % 2 != 0) {
            int i1 = 27 / 0;
        }
        return modifier;
    }

    public static setKeyDeserializers create(setKeySerializers setKeySerializers) {
        setKeyDeserializers deserializers = new setKeyDeserializers(setKeySerializers);
        int i = counter + 31;
        lastState = i % 128;
        if (i % 2 == 0) {
            return deserializers;
        }
        Object obj = null;
        obj.hashCode();
        return deserializers;
    }

    @Override
    public Object get() {
        int i = counter + 11;
        lastState = i % 128;
        // First call: counter 1 gives i 12, so z is false; create then sees 32, which is even, and
        // counter ends as 137 % 128 = 9.
        boolean z = i % 2 != 0;
        setKeyDeserializers deserializers = createDeserializers();
        if (!z) {
            return deserializers;
        }
        Object obj = null;
        obj.hashCode();
        return deserializers;
    }
}
