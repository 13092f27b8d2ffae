/*
 * Reads the fields of one table laid out in a ByteBuffer, using the offset lookups inherited from
 * BufferTable. Call init or with first to point the reader at a table position. Each getter then
 * asks offset() for its field slot, and a zero result makes the getter return 0 or false instead
 * of reading the buffer.
 */
package o;

import java.nio.ByteBuffer;

public final class TableReader extends BufferTable {
    public void init(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
    }

    /**
     * Returns this, so one reader can be repositioned and queried in a single expression and
     * reused across tables.
     */
    public TableReader with(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public int getIntVectorLength() {
        int fieldOffset = offset(16);
        if (fieldOffset != 0) {
            return vectorLength(fieldOffset);
        }
        return 0;
    }

    /**
     * Elements are four-byte ints, so index 3 reads at the vector start plus 12. The index is not
     * compared with getIntVectorLength() here.
     */
    public int getIntVector(int i) {
        int fieldOffset = offset(16);
        if (fieldOffset != 0) {
            return buffer.getInt(vector(fieldOffset) + (i * 4));
        }
        return 0;
    }

    public int getIntField4() {
        int fieldOffset = offset(4);
        if (fieldOffset != 0) {
            return buffer.getInt(this.position + fieldOffset);
        }
        return 0;
    }

    /**
     * Any nonzero byte reads as true.
     */
    public boolean getBooleanField6() {
        int fieldOffset = offset(6);
        if (fieldOffset == 0 || buffer.get(this.position + fieldOffset) == 0) {
            return false;
        }
        return true;
    }

    public short getShortField8() {
        int fieldOffset = offset(8);
        if (fieldOffset != 0) {
            return buffer.getShort(fieldOffset + this.position);
        }
        return 0;
    }

    public short getShortField12() {
        int fieldOffset = offset(12);
        if (fieldOffset != 0) {
            return buffer.getShort(fieldOffset + this.position);
        }
        return 0;
    }

    public short getShortField14() {
        int fieldOffset = offset(14);
        if (fieldOffset != 0) {
            return buffer.getShort(fieldOffset + this.position);
        }
        return 0;
    }
}
