package o;

/**
 * Builds a new PictureFrameComponent from a fresh PictureFrame1 on every call and caches nothing.
 */
public final class AutoRotateAngleFactory implements InstanceFactory {
    // Control-flow counters; the parity of each sum decides which branch throws.
    private static int flowCounter = 1;
    private static int flowState;
    private final javax.inject.Provider<PictureFrame1> frameProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 121;
        // Odd sums throw. With the initial counter of 1, 1 + 121 = 122 is even, so a first call
        // returns, provided no other method ran first.
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // The component is built before the parity check, so it is created even when the call then
        // throws.
        PictureFrameComponent createOrientation = createOrientation();
        if (i2 != 0) {
            int i3 = 69 / 0;
        }
        return createOrientation;
    }

    public AutoRotateAngleFactory(javax.inject.Provider<PictureFrame1> provider) {
        this.frameProvider = provider;
    }

    public PictureFrameComponent createOrientation() {
        int i = 2 % 2;
        int i1 = flowState + 53;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        PictureFrameComponent newAngleFactory = newAngleFactory(frameProvider.get());
        int i3 = flowCounter + 63;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return newAngleFactory;
    }

    public static AutoRotateAngleFactory of(javax.inject.Provider<PictureFrame1> provider) {
        int i = 2 % 2;
        AutoRotateAngleFactory autoRotateAngleFactory = new AutoRotateAngleFactory(provider);
        int i1 = flowState + 121;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return autoRotateAngleFactory;
    }

    public static PictureFrameComponent newAngleFactory(PictureFrame1 pictureFrame1) {
        int i = 2 % 2;
        PictureFrameComponent component = new PictureFrameComponent(pictureFrame1);
        int i1 = flowCounter + 1;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return component;
    }
}
