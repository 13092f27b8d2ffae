package o;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's provision null checks ({@link Preconditions}), {@link DoubleCheck#lazy} and {@link
 * InstanceFactory#create} under the names that the decompiled factories beside it call.
 */
public final class Providers {
    private Providers() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T wrap(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T unwrap(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> Lazy<T> lazyOf(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Provider<T> single(T instance) {
        return InstanceFactory.create(instance);
    }
}
