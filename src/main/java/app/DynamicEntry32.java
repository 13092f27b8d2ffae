/*
 * Reads one 32-bit ELF dynamic-section entry, its tag and value, at a given index from a table
 * starting at baseOffset, using the byte order recorded in the header.
 */
package app;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DynamicEntry32 extends ElfStructures.DynamicEntry {

    public DynamicEntry32(ElfReader reader, ElfStructures.Header header, long baseOffset, int index) throws IOException {
        // Four bytes match the width of each field read through readInt.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        if (header.bigEndian) {
            byteOrder = ByteOrder.BIG_ENDIAN;
        }
        buffer.order(byteOrder);
        // Each entry is 8 bytes: a 4-byte tag followed by a 4-byte value.
        long entryOffset = baseOffset + index * 8;
        // For index 3 the entry starts 24 bytes past baseOffset, and its value is read at
        // baseOffset + 28.
        this.tag = reader.readInt(buffer, entryOffset);
        this.value = reader.readInt(buffer, entryOffset + 4);
    }
}
