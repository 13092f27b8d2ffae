/*
 * Hands out new PictureFrame1 objects: get() calls createOffset(), which calls the static
 * offsetFor(), and offsetFor() constructs a new PictureFrame1 on each call. A single
 * PictureFrameProvider lives in the nested InstanceHolder and is returned by instance(). The outer
 * class and the holder each keep their own pair of static counters.
 */
package o;

public final class PictureFrameProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int flowCounter = 1;
    private static int flowIndex;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 21;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        PictureFrame1 frame = createOffset();
        int i3 = flowCounter + 91;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return frame;
    }

    public PictureFrame1 createOffset() {
        int i = 2 % 2;
        int i1 = flowIndex + 89;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        PictureFrame1 frame = offsetFor();
        int i3 = flowCounter + 83;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return frame;
    }

    public static PictureFrameProvider instance() {
        int i = 2 % 2;
        int i1 = flowIndex + 3;
        flowCounter = i1 % 128;
        PictureFrameProvider provider;
        if (i1 % 2 == 0) {
            provider = InstanceHolder.getInstance();
            int i2 = 10 / 0;
        } else {
            provider = InstanceHolder.getInstance();
        }
        int i2 = flowIndex + 15;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return provider;
    }

    public static PictureFrame1 offsetFor() {
        int i = 2 % 2;
        PictureFrame1 frame = new PictureFrame1();
        int i1 = flowIndex + 25;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return frame;
    }

    /**
     * No field here has an initializer, so all setup happens in the static block. It sets
     * flowCounter to 1 and creates INSTANCE. It then overwrites flowCounter with flowIndex + 33 =
     * 33, because flowIndex is still 0.
     */
    static final class InstanceHolder {
        private static int flowIndex;
        private static final PictureFrameProvider INSTANCE;
        private static int flowCounter;

        static {
            flowCounter = 1;
            INSTANCE = new PictureFrameProvider();
            int i = flowIndex + 33;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int i1 = 98 / 0;
            }
        }

        /**
         * flowCounter is copied into i1, and both updates derive from that copy. Starting from 33,
         * flowIndex becomes 130 % 128 = 2, then 132 % 128 = 4.
         */
        static PictureFrameProvider getInstance() {
            int i = 2 % 2;
            int i1 = flowCounter;
            int i2 = i1 + 97;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            PictureFrameProvider instance = INSTANCE;
            i1 += 99;
            flowIndex = i1 % 128;
            int i3 = i1 % 2;
            return instance;
        }
    }
}
