/*
 * Declares frame callbacks: reading data and headers from an InputSource, resetting and closing
 * against a DataBuffer, applying Settings, and writing data described by a DataBlock. DataBlock
 * holds four final fields, and its equals and hashCode both use the byte array's contents, so the
 * two agree.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public interface FrameReader {
    void onSettings(Settings settings);

    int readData(InputSource input, int length, boolean allowEnd) throws IOException;

    int readHeaders(InputSource input, int length, boolean allowEnd, int part) throws IOException;

    void rstStream(DataBuffer buffer, int length, int part);

    void writeData(long time, int flags, int size, int offset, DataBlock dataBlock);

    void close(DataBuffer buffer, int length);

    final class DataBlock {
        public final byte[] mData;
        public final int type;
        public final int mOffset;
        public final int mCode;

        public DataBlock(int type, byte[] data, int offset, int code) {
            this.type = type;
            mData = data;
            mOffset = offset;
            mCode = code;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DataBlock dataBlock = (DataBlock) obj;
            // Arrays.equals compares element by element, so distinct arrays with the same bytes
            // count as equal.
            if (type != dataBlock.type || mOffset != dataBlock.mOffset || mCode != dataBlock.mCode || !Arrays.equals(mData, dataBlock.mData)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, type 1, an empty array (hash 1), offset 0 and code 0 give
            // ((31+1)*31+0)*31+0 = 30752.
            return (((((type * 31) + Arrays.hashCode(mData)) * 31) + mOffset) * 31) + mCode;
        }
    }
}
