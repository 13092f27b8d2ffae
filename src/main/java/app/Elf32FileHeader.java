/*
 * Parses the fixed-position fields of a 32-bit ELF file header through an ElfReader, then acts as
 * the factory for that file's 32-bit section headers, program headers and dynamic entries. Each
 * factory method hands the new object the same reader and this header, so later reads go through
 * one reader and can consult the fields parsed here.
 */
package app;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32FileHeader extends ElfStructures.FileHeader {
    private final ElfReader byteBufferWrapper;

    public Elf32FileHeader(boolean bigEndian, ElfReader byteBufferWrapper) throws IOException {
        this.bigEndian = bigEndian;
        this.byteBufferWrapper = byteBufferWrapper;
        // Four bytes hold the widest field read here, an ELF32 word. The byte order is set before
        // any read because every read below goes through this one buffer.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Fields of the ELF32 file header at their fixed offsets.
        this.type = byteBufferWrapper.readHalf(buffer, 16L);
        this.programHeaderOffset = byteBufferWrapper.readWord(buffer, 28L);
        this.sectionHeaderOffset = byteBufferWrapper.readWord(buffer, 32L);
        this.programHeaderEntrySize = byteBufferWrapper.readHalf(buffer, 42L);
        this.programHeaderCount = byteBufferWrapper.readHalf(buffer, 44L);
        this.sectionHeaderEntrySize = byteBufferWrapper.readHalf(buffer, 46L);
        this.sectionHeaderCount = byteBufferWrapper.readHalf(buffer, 48L);
        this.sectionNameTableIndex = byteBufferWrapper.readHalf(buffer, 50L);
    }

    @Override
    public ElfStructures.SectionHeader sectionHeader(int index) throws IOException {
        return new Elf32SectionHeader(this.byteBufferWrapper, this, index);
    }

    @Override
    public ElfStructures.ProgramHeader programHeader(long index) throws IOException {
        return new Elf32ProgramHeader(this.byteBufferWrapper, this, index);
    }

    @Override
    public ElfStructures.DynamicEntry dynamicEntry(long baseOffset, int index) throws IOException {
        return new Elf32DynamicEntry(this.byteBufferWrapper, this, baseOffset, index);
    }
}
