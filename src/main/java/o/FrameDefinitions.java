/*
 * Groups four abstract holder types with public mutable fields. Block carries header values and
 * three abstract readers, each able to throw IOException, which return Sizes, Ref or Timing. Those
 * three types only hold long fields for subclasses or callers to fill.
 */
package o;

import java.io.IOException;

public interface FrameDefinitions {
    public static abstract class Block {
        public int width;
        public long offset;
        public int flags;
        public boolean compressed;
        public int version;
        public int mode;
        public int length;
        public int type;
        public long position;

        public abstract Sizes readSizes(long j) throws IOException;

        public abstract Ref readRef(int i) throws IOException;

        public abstract Timing readTiming(long j, int i) throws IOException;
    }

    public static abstract class Sizes {
        public long dataOffset;
        public long compressedSize;
        public long uncompressedSize;
        public long headerOffset;
    }

    public static abstract class Ref {
        public long target;
    }

    public static abstract class Timing {
        public long startTime;
        public long endTime;
    }
}
