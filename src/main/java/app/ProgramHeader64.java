/*
 * Reads the type, file offset, virtual address and memory size of one 64-bit ELF program header,
 * found by index in the table that the header locates, in the header's byte order.
 */
package app;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProgramHeader64 extends ElfStructures.ProgramHeader {

    public ProgramHeader64(ElfReader reader, ElfStructures.Header header, long index) throws IOException {
        // Eight bytes fit the widest field read here, a long.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        if (header.bigEndian) {
            byteOrder = ByteOrder.BIG_ENDIAN;
        }
        buffer.order(byteOrder);
        // Entry position inside the program header table.
        long baseOffset = header.programHeaderOffset + (header.programHeaderEntrySize * index);
        // Fields are read at entry offsets 0, 8, 16 and 40; the bytes in between are skipped. With
        // an entry size of 56 and index 2, the memory size comes from programHeaderOffset + 152.
        this.type = reader.readInt(buffer, baseOffset);
        this.offset = reader.readLong(buffer, 8 + baseOffset);
        this.virtualAddress = reader.readLong(buffer, 16 + baseOffset);
        this.memorySize = reader.readLong(buffer, baseOffset + 40);
    }
}
