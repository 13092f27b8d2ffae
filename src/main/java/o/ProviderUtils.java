package o;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's provision null checks ({@link Preconditions}) and {@link DoubleCheck#lazy} under the
 * names that the decompiled factories beside it call.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T wrap(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> Lazy<T> lazyOf(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
