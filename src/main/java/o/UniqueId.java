/*
 * Reads a table from a buffer, little-endian. read sets the byte order, follows the int offset
 * stored at the current position and wraps the table found there. The accessors look up field
 * slots 4 and 6 and return 0 or null when a slot is absent. entry and length both read slot 6, so
 * they cover the same sequence.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UniqueId extends TableBase {
    public static UniqueId read(ByteBuffer byteBuffer) {
        return readInto(byteBuffer, new UniqueId());
    }

    public static UniqueId readInto(ByteBuffer byteBuffer, UniqueId uniqueId) {
        // Sets the byte order on the caller's buffer, so the buffer keeps it after this call.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The stored offset is relative to the current position; position 8 holding 12 places the
        // table at 20.
        return uniqueId.wrap(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public void initTable(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
    }

    public UniqueId wrap(int i, ByteBuffer byteBuffer) {
        initTable(i, byteBuffer);
        return this;
    }

    public int id() {
        int offset = offset(4);
        if (offset != 0) {
            // The field is read at its offset added to this table's position; a zero offset means
            // the field is absent, and 0 is returned.
            return this.buffer.getInt(offset + this.position);
        }
        return 0;
    }

    public EntryTable entry(EntryTable entry, int i) {
        int offset = offset(6);
        if (offset != 0) {
            // Elements are 4-byte offsets, so element i sits i*4 bytes past the sequence start;
            // indirect follows that offset, and the caller's EntryTable is reused instead of a new
            // one being created.
            return entry.init(indirect(vector(offset) + (i * 4)), this.buffer);
        }
        return null;
    }

    public int length() {
        int offset = offset(6);
        if (offset != 0) {
            // Returns 0 when slot 6 is absent, so a loop over entry(i) for i below length() runs
            // no times.
            return vectorLength(offset);
        }
        return 0;
    }
}
