package o;

/**
 * Stateless factory whose single shared instance lives in Holder.
 */
public final class SkyGradientCenterProvider implements dagger.internal.Factory {
    private static int seqA;
    private static int seqB = 1;

    /**
     * Returns the shared provider. Holder is initialised on the first call, so the instance is
     * created lazily and only once under JVM class-initialisation locking.
     */
    public static SkyGradientCenterProvider getInstance() {
        int i = 2 % 2;
        int i1 = seqA + 119;
        seqB = i1 % 128;
        int i2 = i1 % 2;
        SkyGradientCenterProvider instance = Holder.getInstance();
        int i3 = seqA + 25;
        seqB = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    /**
     * Returns a new SkyGradientCenter on every call. No dependencies are needed.
     */
    public SkyGradientCenter createCenter() {
        int i = 2 % 2;
        int i1 = seqA + 23;
        seqB = i1 % 128;
        int i2 = i1 % 2;
        SkyGradientCenter newCenter = newCenter();
        int i3 = seqB + 25;
        seqA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 32 / 0;
        }
        return newCenter;
    }

    public static SkyGradientCenter newCenter() {
        int i = 2 % 2;
        SkyGradientCenter center = new SkyGradientCenter();
        int i1 = seqB + 39;
        seqA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return center;
    }

    /**
     * Lazy holder: instance is created when this class is first initialised, not when the outer
     * class loads.
     */
    static final class Holder {
        private static int seqA = 1;
        private static final SkyGradientCenterProvider instance = new SkyGradientCenterProvider();
        private static int seqB;

        static {
            int i = seqA + 41;
            seqB = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static SkyGradientCenterProvider getInstance() {
            int i0 = 2 % 2;
            int i = seqA;
            int i2 = i + 29;
            seqB = i2 % 128;
            int i3 = i2 % 2;
            SkyGradientCenterProvider result = instance;
            int i4 = i + 125;
            seqB = i4 % 128;
            int i5 = i4 % 2;
            return result;
        }
    }

    /**
     * Returns a new center each call, not the shared provider.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seqA + 69;
        seqB = i1 % 128;
        SkyGradientCenter createCenter;
        if (i1 % 2 == 0) {
            createCenter = createCenter();
            int i2 = 54 / 0;
        } else {
            createCenter = createCenter();
        }
        int i3 = seqA + 13;
        seqB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 53 / 0;
        }
        return createCenter;
    }
}
