/*
 * Reads the fixed fields of a 64-bit ELF file header through an ElfReader. Each factory method
 * hands the same reader and this header to a new 64-bit entry, table entry or structure object, so
 * they all share one byte order.
 */
package app;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends ElfFormat.Header {
    private final ElfReader recyclerListener;

    // Offsets follow the 64-bit ELF file header layout.
    public Elf64Header(boolean signed, ElfReader listener) throws IOException {
        this.bigEndian = signed;
        this.recyclerListener = listener;
        // Eight bytes hold the widest field read, the 8-byte offsets, and this one buffer serves
        // every read.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(signed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The 16-byte identification block, the entry point, the flags and the header size are
        // skipped; only these fields are read.
        this.type = listener.readHalf(buf, 16L);
        this.phoff = listener.readLong(buf, 32L);
        this.shoff = listener.readLong(buf, 40L);
        this.phentsize = listener.readHalf(buf, 54L);
        this.phnum = listener.readHalf(buf, 56L);
        this.shentsize = listener.readHalf(buf, 58L);
        this.shnum = listener.readHalf(buf, 60L);
        this.shstrndx = listener.readHalf(buf, 62L);
    }

    @Override
    public ElfFormat.Entry entryAt(int size) throws IOException {
        return new Elf64Entry(recyclerListener, this, size);
    }

    @Override
    public ElfFormat.TableEntry tableEntryAt(long size) throws IOException {
        return new Elf64TableEntry(recyclerListener, this, size);
    }

    @Override
    public ElfFormat.Structure structureAt(long offset, int length) throws IOException {
        return new Elf64Structure(recyclerListener, this, offset, length);
    }
}
