/*
 * Provides a single SegmentFactory through a lazily created holder, and builds Segment values from
 * PreloadModule.INSTANCE.provideSegment. get calls createSegment, which calls newSegment. Every
 * method also rewrites two private static counters modulo 128, and the parity of a sum picks
 * between branches in instance and newSegment.
 */
package o;

import com.calmevan.preload.core.PreloadModule;

public final class SegmentFactory implements dagger.internal.Factory {
    private static int sequenceNumber = 1;
    /**
     * Every write adds an odd constant to sequenceNumber, which starts at 1 and is only set to
     * this value plus 15. So this counter stays even and sequenceNumber stays odd.
     */
    private static int lastSequenceNumber;

    @Override
    public Object get() {
        sequenceNumber = (lastSequenceNumber + 15) % 128;
        final Segment segment = createSegment();
        lastSequenceNumber = (sequenceNumber + 77) % 128;
        return segment;
    }

    public Segment createSegment() {
        lastSequenceNumber = (sequenceNumber + 27) % 128;
        final Segment segment = newSegment();
        lastSequenceNumber = (sequenceNumber + 47) % 128;
        return segment;
    }

    public static SegmentFactory instance() {
        final int i = sequenceNumber + 99;
        lastSequenceNumber = i % 128;
        SegmentFactory segmentFactory;
        // sequenceNumber is odd, so i is even (for example 1 + 99 = 100), and the else branch
        // fetches the shared instance.
        if ((i % 2) != 0) {
            segmentFactory = InstanceHolder.get();
            // always throws ArithmeticException
            int j = 45 / 0;
        }
        else {
            segmentFactory = InstanceHolder.get();
        }
        lastSequenceNumber = (sequenceNumber + 13) % 128;
        return segmentFactory;
    }

    public static Segment newSegment() {
        final int i = sequenceNumber + 41;
        lastSequenceNumber = i % 128;
        final Segment segment;
        // i is even for the same reason. When get follows instance on fresh counters,
        // sequenceNumber is 29 and i = 29 + 41 = 70, so the else branch obtains the segment.
        if ((i % 2) != 0) {
            segment = ArrayType.checkNotNull(PreloadModule.INSTANCE.provideSegment());
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        else {
            segment = ArrayType.checkNotNull(PreloadModule.INSTANCE.provideSegment());
        }
        lastSequenceNumber = (sequenceNumber + 61) % 128;
        return segment;
    }

    /**
     * The JVM initializes this class once, on first use, so INSTANCE is created once even with
     * concurrent callers.
     */
    static final class InstanceHolder {
        private static final SegmentFactory INSTANCE;

        private static int holderSequence;
        private static int holderLast;

        static {
            holderSequence = 1;
            INSTANCE = new SegmentFactory();
            // Only get writes holderLast, so it is still 0 during initialization. That makes i
            // 113, which is odd, and the block below is skipped.
            final int i = holderLast + 113;
            holderSequence = i % 128;
            if ((i % 2) == 0) {
                // always throws NullPointerException
                ((Object) null).hashCode();
            }
        }

        static SegmentFactory get() {
            holderSequence = (holderLast + 83) % 128;
            final SegmentFactory instance = SegmentFactory.InstanceHolder.INSTANCE;
            holderLast = (holderSequence + 25) % 128;
            return instance;
        }
    }
}
