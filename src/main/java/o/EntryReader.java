/*
 * Reads one four-byte entry value through the given reader, at a position derived from the header
 * and the entry index.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryReader extends BinaryLayout.Entry {
    public EntryReader(RecyclerView$RecyclerListener reader, BinaryLayout.Header header, int i) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The position is i * entrySize + offset + 28; for example i=2, entrySize=16, offset=64
        // gives 124, and the buffer's byte order follows header.bigEndian.
        this.value = reader.valueOf(buffer, ((i * header.entrySize) + header.offset) + 28L);
    }
}
