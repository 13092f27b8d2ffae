/*
 * Injection factory that produces a SerializedField. The get method calls the no-argument
 * createField, which takes a serializer from the provider and passes it to the static createField;
 * that method wraps the serializer in a new SerializedField. The static counter and sequence are
 * shared by all instances, are rewritten modulo 128 on each call, and steer which branch each
 * method takes.
 */
package o;

import javax.inject.Provider;

public final class ValueConverterFactory implements InstanceFactory {
    private static int counter = 1;
    private static int sequence;

    private final Provider<FieldSerializer> serializerProvider;

    public ValueConverterFactory(Provider<FieldSerializer> serializerProvider) {
        this.serializerProvider = serializerProvider;
    }

    public SerializedField createField() {
        counter = (sequence + 39) % 128;
        SerializedField field;
        // On a first call through get, sequence is 0, so 0 + 39 = 39 is odd and the else branch
        // runs.
        if ((sequence + 39) % 2 == 0) {
            field = createField(serializerProvider.get());
            int i = 89 / 0;
        } else {
            field = createField(serializerProvider.get());
        }
        return field;
    }

    /**
     * Static factory that wraps the given provider in a new instance.
     */
    public static ValueConverterFactory create(Provider<FieldSerializer> serializerProvider) {
        ValueConverterFactory valueConverterFactory = new ValueConverterFactory(serializerProvider);
        sequence = (counter + 43) % 128;
        return valueConverterFactory;
    }

    /**
     * Static form that works without a factory instance; the field is built before the shared
     * counters change.
     */
    public static SerializedField createField(FieldSerializer serializer) {
        SerializedField field = new SerializedField(serializer);
        sequence = (counter + 75) % 128;
        // After the first get sets counter to 39, 39 + 75 = 114 is even, so the field is returned
        // here.
        if ((counter + 75) % 2 == 0) {
            return field;
        }
        Object obj = null;
        obj.hashCode();
        return field;
    }

    @Override
    public Object get() {
        counter = (sequence + 13) % 128;
        SerializedField field;
        // With sequence at its initial 0, 0 + 13 = 13 is odd, so the else branch runs; on return,
        // sequence becomes 39 + 37 = 76.
        if ((sequence + 13) % 2 == 0) {
            field = createField();
            Object obj = null;
            obj.hashCode();
        } else {
            field = createField();
        }
        sequence = (counter + 37) % 128;
        return field;
    }
}
