/*
 * Finds an embedded data block in a font file held in a ByteBuffer. findLocation walks the table
 * directory to the 'meta' table, scans that table's data maps for an 'Emji' or 'emji' entry, and
 * returns the entry's absolute offset. read then positions a duplicate buffer at that offset and
 * passes it to MetadataTable.fromBuffer. All reads go through Reader, whose ByteBufferReader reads
 * big-endian values and advances the position as it reads.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class PriorityThreadFactory1 {
    interface Reader {
        int readInt() throws IOException;

        long readUnsignedInt() throws IOException;

        int readUnsignedShort() throws IOException;

        void skip(int n) throws IOException;

        long position();
    }

    PriorityThreadFactory1() {
    }

    /**
     * Works on a duplicate, so moving the position and setting byte order don't shift the caller's
     * buffer, though both share the same bytes.
     */
    static MetadataTable read(ByteBuffer byteBuffer) throws IOException {
        ByteBuffer duplicate = byteBuffer.duplicate();
        Location location = findLocation(new ByteBufferReader(duplicate));
        ((Buffer) duplicate).position((int) location.offset());
        return MetadataTable.fromBuffer(duplicate);
    }

    private static Location findLocation(Reader reader) throws IOException {
        // Reading starts at byte 0: skip the 4-byte version, read the table count, then skip 6
        // bytes to reach the 16-byte table records.
        reader.skip(4);
        int tableCount = reader.readUnsignedShort();
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.skip(6);
        long metaOffset;
        int i = 0;
        while (true) {
            if (i >= tableCount) {
                metaOffset = -1;
                break;
            }
            // Each record holds a tag, 4 skipped bytes, an offset and 4 skipped bytes; a match
            // breaks out with metaOffset holding that record's offset, while running out of
            // records leaves it at -1.
            int tag = reader.readInt();
            reader.skip(4);
            metaOffset = reader.readUnsignedInt();
            reader.skip(4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            i++;
        }
        if (metaOffset != -1) {
            // Moves from the current position to the absolute metaOffset: if meta is the second
            // record, reading stopped at 12 + 2*16 = 44, so a meta table at 300 skips 256 bytes.
            reader.skip((int) (metaOffset - reader.position()));
            // Skips 12 header bytes to reach the map count; each map after it is 12 bytes: tag,
            // offset, length.
            reader.skip(12);
            long entryCount = reader.readUnsignedInt();
            for (int j = 0; j < entryCount; j++) {
                int tag = reader.readInt();
                long dataOffset = reader.readUnsignedInt();
                long dataLength = reader.readUnsignedInt();
                // 'Emji' or 'emji' data tag
                if (1164798569 == tag || 1701669481 == tag) {
                    // Map offsets count from the start of the meta table, so a map at 40 inside a
                    // meta table at 300 lies at 340.
                    return new Location(dataOffset + metaOffset, dataLength);
                }
            }
        }
        // Reached both when no meta table exists and when none of its maps carries either wanted
        // tag.
        throw new IOException("Cannot read metadata.");
    }

    static int toUnsignedInt(short s) {
        // Masks to the low 16 bits so that a negative short reads as unsigned: -1 becomes 65535.
        return s & 65535;
    }

    static long toUnsignedLong(int i) {
        // Widens to long before masking the low 32 bits: -1 becomes 4294967295, a value an int
        // can't hold.
        return ((long) i) & 4294967295L;
    }

    static class Location {
        private final long length;
        private final long offset;

        Location(long offset, long length) {
            this.offset = offset;
            this.length = length;
        }

        long offset() {
            return this.offset;
        }
    }

    static class ByteBufferReader implements Reader {
        private final ByteBuffer buffer;

        ByteBufferReader(ByteBuffer byteBuffer) {
            this.buffer = byteBuffer;
            // Sets the order on the buffer that was passed in, which read supplies as a duplicate;
            // every getShort and getInt below depends on it.
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override // o.PriorityThreadFactory1.Reader
        public int readUnsignedShort() throws IOException {
            return PriorityThreadFactory1.toUnsignedInt(this.buffer.getShort());
        }

        @Override // o.PriorityThreadFactory1.Reader
        public long readUnsignedInt() throws IOException {
            return PriorityThreadFactory1.toUnsignedLong(this.buffer.getInt());
        }

        @Override // o.PriorityThreadFactory1.Reader
        public int readInt() throws IOException {
            return this.buffer.getInt();
        }

        @Override // o.PriorityThreadFactory1.Reader
        public void skip(int n) throws IOException {
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(byteBuffer.position() + n);
        }

        @Override // o.PriorityThreadFactory1.Reader
        public long position() {
            return (long) this.buffer.position();
        }
    }
}
