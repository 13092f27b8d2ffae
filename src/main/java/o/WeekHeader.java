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
 * Moshi's {@link JsonAdapter} as the shrunk adapters see it: they read from a
 * {@link CloseableReferenceCloseableRefType} and write to a
 * {@link MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release}. Moshi itself calls the
 * plain reader and writer methods, which hand over to those.
 */
public abstract class WeekHeader<T> extends JsonAdapter<T> {

    public abstract T fromJson(CloseableReferenceCloseableRefType reader) throws IOException;

    public abstract void toJson(MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release writer, T value)
            throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        return fromJson(CloseableReferenceCloseableRefType.of(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        toJson(MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release.of(writer), value);
    }

    /** The given Moshi adapter as a WeekHeader (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> WeekHeader<T> of(JsonAdapter<T> adapter) {
        if (adapter instanceof WeekHeader) {
            return (WeekHeader<T>) adapter;
        }
        return new Delegating<>(adapter);
    }

    private static final class Delegating<T> extends WeekHeader<T> {
        private final JsonAdapter<T> delegate;

        Delegating(JsonAdapter<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T fromJson(CloseableReferenceCloseableRefType reader) throws IOException {
            return delegate.fromJson(reader.reader);
        }

        @Override
        public void toJson(MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release writer, T value)
                throws IOException {
            delegate.toJson(writer.writer, value);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }

    /** Moshi's {@link JsonAdapter.Factory}, handed the Moshi instance as a {@link CopyableThreadContextElementDefaultImpls}. */
    public interface BuiltInFictitiousFunctionClassFactory extends JsonAdapter.Factory {
        WeekHeader<?> create(Type type, Set<? extends Annotation> annotations,
                CopyableThreadContextElementDefaultImpls moshi);

        @Override
        default JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            return create(type, annotations, CopyableThreadContextElementDefaultImpls.of(moshi));
        }
    }
}
