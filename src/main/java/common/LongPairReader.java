/*
 * Reads one entry of a table whose entries are 16 bytes each, decoding two 8-byte values with the
 * byte order named by the header through the source's cancelAll reads.
 */
package common;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import o.RecyclerView$RecyclerListener;

public class LongPairReader extends RecordTable.LongPair
{
    public LongPairReader(final RecyclerView$RecyclerListener source, final RecordTable.Header header, final long offset, final int index) throws IOException {
        // One 8-byte buffer is passed to both reads, and its byte order is set beforehand, so both
        // values use the header's endianness.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        ByteOrder order;
        if (header.bigEndian) {
            order = ByteOrder.BIG_ENDIAN;
        }
        else {
            order = ByteOrder.LITTLE_ENDIAN;
        }
        buffer.order(order);
        // Each entry is 16 bytes: two consecutive 8-byte values.
        final long entryOffset = offset + index * 16;
        // With offset 100 and index 2, entryOffset is 132, so first is read at 132 and second at
        // 140.
        this.first = source.cancelAll(buffer, entryOffset);
        this.second = source.cancelAll(buffer, entryOffset + 8L);
    }
}
