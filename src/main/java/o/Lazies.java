package o;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Dagger's {@link DoubleCheck#lazy} under the names that the decompiled factories beside it call.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Lazy<T> of(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Lazy<T> lazyOf(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Lazy<T> fromProvider(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
