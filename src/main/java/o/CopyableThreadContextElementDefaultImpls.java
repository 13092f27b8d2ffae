package o;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** {@link Moshi} under the shrunk names that the generated adapters and factories call. */
public final class CopyableThreadContextElementDefaultImpls {
    public final Moshi moshi;

    private CopyableThreadContextElementDefaultImpls(Moshi moshi) {
        this.moshi = moshi;
    }

    public static CopyableThreadContextElementDefaultImpls of(Moshi moshi) {
        return new CopyableThreadContextElementDefaultImpls(moshi);
    }

    /** A new {@link Moshi.Builder}. */
    public static Builder setIconSize() {
        return new Builder();
    }

    /** adapter(type, annotations, fieldName) */
    public <T> WeekHeader<T> accessgetALLcp(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return WeekHeader.of(moshi.<T>adapter(type, annotations, fieldName));
    }

    /** adapter(type) */
    public <T> WeekHeader<T> findIgnoreUnknownProperties(Type type) {
        return WeekHeader.of(moshi.<T>adapter(type));
    }

    public static final class Builder {
        private final Moshi.Builder builder = new Moshi.Builder();

        /** add(factory) */
        public Builder findIgnoreUnknownProperties(JsonAdapter.Factory factory) {
            builder.add(factory);
            return this;
        }

        /** add(adapter): an object with @FromJson/@ToJson methods */
        public Builder setIconSize(Object adapter) {
            builder.add(adapter);
            return this;
        }

        /** build() */
        public CopyableThreadContextElementDefaultImpls findIgnoreUnknownProperties() {
            return new CopyableThreadContextElementDefaultImpls(builder.build());
        }
    }
}
