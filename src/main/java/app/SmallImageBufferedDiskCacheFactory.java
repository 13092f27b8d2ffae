/*
 * Builds a CloseableReferenceFactory around the MainBufferedDiskCache read from an injected
 * provider: get delegates to create, which reads the provider once per call and hands it to the
 * static newCloseableReferenceFactory. Each method besides the constructor updates the static
 * counters by adding an odd constant to the other one, so seed stays odd and state even, and the
 * checks in get and newCloseableReferenceFactory, which throw only on an odd step, never fire.
 */
package app;

import javax.inject.Provider;

public final class SmallImageBufferedDiskCacheFactory implements Factory {
    // Shared call counters; some parities make a call fail on purpose.
    private static int seed = 1;
    private static int state;
    private final Provider<MainBufferedDiskCache> mainCacheProvider;

    public static CloseableReferenceFactory newCloseableReferenceFactory(MainBufferedDiskCache mainBufferedDiskCache) {
        CloseableReferenceFactory factory = new CloseableReferenceFactory(mainBufferedDiskCache);
        int step = seed + 111;
        state = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    public SmallImageBufferedDiskCacheFactory(Provider<MainBufferedDiskCache> mainCacheProvider) {
        this.mainCacheProvider = mainCacheProvider;
    }

    @Override
    public Object get() {
        int step = seed + 49;
        state = step % 128;
        CloseableReferenceFactory factory = create();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    public static SmallImageBufferedDiskCacheFactory newFactory(Provider<MainBufferedDiskCache> mainCacheProvider) {
        SmallImageBufferedDiskCacheFactory factory = new SmallImageBufferedDiskCacheFactory(mainCacheProvider);
        int step = seed + 95;
        state = step % 128;
        return factory;
    }

    public CloseableReferenceFactory create() {
        int step = state + 23;
        // From a fresh start get has set state to 50, so seed becomes 73 here.
        seed = step % 128;
        CloseableReferenceFactory factory = newCloseableReferenceFactory(this.mainCacheProvider.get());
        step = seed + 91;
        state = step % 128;
        return factory;
    }
}
