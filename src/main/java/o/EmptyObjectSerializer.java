package o;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Dagger's {@link DoubleCheck#lazy} under the names that the decompiled factories beside it call.
 */
public final class EmptyObjectSerializer {
    private EmptyObjectSerializer() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
