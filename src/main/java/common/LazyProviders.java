package common;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Dagger's {@link DoubleCheck#lazy} under the names that the decompiled factories beside it call.
 */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Lazy<T> toLazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Lazy<T> asLazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
