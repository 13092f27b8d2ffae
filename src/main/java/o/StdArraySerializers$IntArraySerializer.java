package o;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi's {@link JsonAdapter} for the adapters that read and write through the third set of
 * shrunk names ({@link StdArraySerializers$TypedPrimitiveArraySerializer},
 * {@link getFallbackKeySerializer}).
 */
public abstract class StdArraySerializers$IntArraySerializer<T> extends JsonAdapter<T> {

    public abstract T fromJson(StdArraySerializers$TypedPrimitiveArraySerializer reader) throws IOException;

    public abstract void toJson(getFallbackKeySerializer writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        return fromJson(StdArraySerializers$TypedPrimitiveArraySerializer.of(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        toJson(getFallbackKeySerializer.of(writer), value);
    }

    @SuppressWarnings("unchecked")
    public static <T> StdArraySerializers$IntArraySerializer<T> of(JsonAdapter<T> adapter) {
        if (adapter instanceof StdArraySerializers$IntArraySerializer) {
            return (StdArraySerializers$IntArraySerializer<T>) adapter;
        }
        return new Delegating<>(adapter);
    }

    private static final class Delegating<T> extends StdArraySerializers$IntArraySerializer<T> {
        private final JsonAdapter<T> delegate;

        Delegating(JsonAdapter<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T fromJson(StdArraySerializers$TypedPrimitiveArraySerializer reader) throws IOException {
            return delegate.fromJson(reader.reader);
        }

        @Override
        public void toJson(getFallbackKeySerializer writer, T value) throws IOException {
            delegate.toJson(writer.writer, value);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }

    /** {@link JsonAdapter.Factory} over the wrapped Moshi. */
    public interface values extends JsonAdapter.Factory {
        StdArraySerializers$IntArraySerializer<?> create(Type type, Set<? extends Annotation> annotations,
                StdKeySerializers$StringKeySerializer moshi);

        @Override
        default JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            return create(type, annotations, StdKeySerializers$StringKeySerializer.of(moshi));
        }
    }
}
