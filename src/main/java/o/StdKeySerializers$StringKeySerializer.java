package o;

import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** {@link Moshi} under the third set of shrunk names: its adapters come wrapped. */
public final class StdKeySerializers$StringKeySerializer {
    final Moshi moshi;

    private StdKeySerializers$StringKeySerializer(Moshi moshi) {
        this.moshi = moshi;
    }

    public static StdKeySerializers$StringKeySerializer of(Moshi moshi) {
        return new StdKeySerializers$StringKeySerializer(moshi);
    }

    /** adapter(type) */
    public <T> StdArraySerializers$IntArraySerializer<T> values(Type type) {
        return StdArraySerializers$IntArraySerializer.of(moshi.<T>adapter(type));
    }

    /** adapter(type, annotations, fieldName) */
    public <T> StdArraySerializers$IntArraySerializer<T> values(Type type, Set<? extends Annotation> annotations,
            String fieldName) {
        return StdArraySerializers$IntArraySerializer.of(moshi.<T>adapter(type, annotations, fieldName));
    }
}
