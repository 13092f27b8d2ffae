/*
 * Dagger factory that builds an ErrnoException from the CircularRevealFrameLayout given by an
 * injected provider. Both get and createException fetch the layout on each call and pass it to the
 * static exceptionFor, so every call yields a new instance.
 */
package app;

import o.CircularRevealFrameLayout;

public final class ErrnoExceptionProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    public ErrnoExceptionProvider(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public Object get() {
        return createException();
    }

    public ErrnoException createException() {
        return exceptionFor(layoutProvider.get());
    }

    public static ErrnoExceptionProvider create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        return new ErrnoExceptionProvider(layoutProvider);
    }

    public static ErrnoException exceptionFor(CircularRevealFrameLayout layout) {
        return new ErrnoException(layout);
    }
}
