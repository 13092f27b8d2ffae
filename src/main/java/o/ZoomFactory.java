package o;

import javax.inject.Provider;

/**
 * {@link Zoom} factory.
 */
public final class ZoomFactory implements dagger.internal.Factory {
    private final Provider<ZoomSource> sourceProvider;
    // Counters that only steer control flow; they take no part in the results.
    private static int flowCounter;
    private static int flowSeed = 1;

    /**
     * Creates an instance.
     *
     * @param sourceProvider provider of {@link ZoomSource}
     */
    public ZoomFactory(Provider<ZoomSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * Provides a new instance of {@link Zoom}.
     *
     * @return new instance
     */
    public Zoom createZoom() {
        int unused = 2 % 2;
        int step = flowSeed + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        // The provider is queried on every call, so each Zoom gets whatever source it yields at
        // that moment.
        Zoom zoom = newZoom(sourceProvider.get());
        int nextStep = flowSeed + 21;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return zoom;
    }

    /**
     * Returns Object as dagger.internal.Factory requires. createZoom gives the typed result.
     */
    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowSeed + 83;
        flowCounter = step % 128;
        int parity = step % 2;
        Zoom zoom = createZoom();
        int nextStep = flowCounter + 47;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return zoom;
    }

    /**
     * Factory method.
     *
     * @param sourceProvider provider of {@link ZoomSource}
     * @return new factory instance
     */
    public static ZoomFactory create(Provider<ZoomSource> sourceProvider) {
        int unused = 2 % 2;
        ZoomFactory factory = new ZoomFactory(sourceProvider);
        int step = flowCounter + 17;
        flowSeed = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Factory method.
     *
     * @param source source for the new {@link Zoom}
     * @return new instance of {@link Zoom}
     */
    public static Zoom newZoom(ZoomSource source) {
        int unused = 2 % 2;
        Zoom zoom = new Zoom(source);
        int step = flowCounter + 75;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return zoom;
    }
}
