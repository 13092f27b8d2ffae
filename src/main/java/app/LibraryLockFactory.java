/*
 * Builds a LibraryLock from an injected LibraryLoader provider; get delegates to create, which
 * reads the provider once per call and hands the loader to the static newLibraryLock. Each method
 * also writes the static state counter, and get and create test step's parity before returning.
 */
package app;

import javax.inject.Provider;

public final class LibraryLockFactory implements Factory {
    // Shared call counters; some parities make a call fail on purpose.
    private static int state;
    private static int seed = 1;
    private final Provider<LibraryLoader> loaderProvider;

    @Override
    public Object get() {
        int step = seed + 43;
        state = step % 128;
        LibraryLock lock = create();
        // seed is never reassigned in this class, so step here is always 44 and this check never
        // throws.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return lock;
    }

    public LibraryLockFactory(Provider<LibraryLoader> provider) {
        this.loaderProvider = provider;
    }

    public LibraryLock create() {
        // With seed fixed at 1, step is 84 here and 92 below, so neither check throws.
        int step = seed + 83;
        state = step % 128;
        LibraryLock lock = newLibraryLock(this.loaderProvider.get());
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        step = seed + 91;
        state = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return lock;
    }

    public static LibraryLockFactory newFactory(Provider<LibraryLoader> provider) {
        LibraryLockFactory factory = new LibraryLockFactory(provider);
        int step = seed + 75;
        state = step % 128;
        return factory;
    }

    public static LibraryLock newLibraryLock(LibraryLoader loader) {
        LibraryLock lock = new LibraryLock(loader);
        int step = seed + 41;
        state = step % 128;
        return lock;
    }
}
