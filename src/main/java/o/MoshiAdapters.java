package o;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Helpers of the generated JSON adapters, under the names the adapters call them by. The adapter
 * getters look the adapter up in Moshi; the two names after the type are the property the adapter
 * is for and the text of the check that the result is not null.
 */
public final class MoshiAdapters {
    private MoshiAdapters() {
    }

    public static <T> JsonAdapter<T> classAdapter(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapterForClass(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapter(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapter(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> createAdapter(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> createAdapter(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> forClass(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapterOf(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> create(Moshi moshi, Class<T> type, String name, String message) {
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> adapterForType(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> typeAdapter(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> parameterizedAdapter(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> forType(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> requireAdapter(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> parameterizedAdapterFor(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> genericAdapter(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> parameterizedAdapterOf(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    public static <T> JsonAdapter<T> typeAdapterOf(Moshi moshi, Type type, String name, String message) {
        return checkNotNull(moshi.<T>adapter(type), message);
    }

    /** Checks the adapter made before, then looks up the next one. */
    public static <T> JsonAdapter<T> nextAdapter(Object previous, String previousMessage, Moshi moshi, Class<T> type, String message) {
        checkNotNull(previous, previousMessage);
        return checkNotNull(moshi.adapter(type), message);
    }

    public static <T> JsonAdapter<T> checkAndCreateAdapter(Object previous, String previousMessage, Moshi moshi, Class<T> type, String message) {
        return nextAdapter(previous, previousMessage, moshi, type, message);
    }

    /** Checks a factory's arguments and returns the raw class of the requested type. */
    public static Class<?> rawType(Set<? extends Annotation> annotations, String annotationsName, Moshi moshi, String moshiName, Type type) {
        checkNotNull(annotations, annotationsName);
        checkNotNull(moshi, moshiName);
        return Types.getRawType(type);
    }

    public static Class<?> withoutAnnotations(Set<? extends Annotation> annotations, String annotationsName, Moshi moshi, String moshiName, Type type) {
        return rawType(annotations, annotationsName, moshi, moshiName, type);
    }

    /**
     * Opens an object, writes its label (labelKey: label) and the name of the first property, and
     * returns the writer for that property's value.
     */
    public static JsonWriter beginTypedObject(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return writer.beginObject().name(labelKey).value(label).name(firstName);
    }

    public static JsonWriter beginObjectWithType(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return beginTypedObject(writer, labelKey, label, firstName);
    }

    public static JsonWriter beginObjectWithLabel(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return beginTypedObject(writer, labelKey, label, firstName);
    }

    public static JsonWriter beginWithLabel(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return beginTypedObject(writer, labelKey, label, firstName);
    }

    public static JsonWriter typedObject(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return beginTypedObject(writer, labelKey, label, firstName);
    }

    public static JsonWriter taggedObject(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return beginTypedObject(writer, labelKey, label, firstName);
    }

    public static JsonWriter writeTypeHeader(JsonWriter writer, String labelKey, String label, String firstName) throws IOException {
        return beginTypedObject(writer, labelKey, label, firstName);
    }

    private static <V> V checkNotNull(V value, String message) {
        if (value == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return value;
    }
}
