package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class MetadataParser {

    static getUniqueId parse(final ByteBuffer byteBuffer) throws IOException {
        // Works on a duplicate so the caller's buffer position stays unchanged; the content is
        // shared.
        final ByteBuffer duplicate = byteBuffer.duplicate();
        ((Buffer) duplicate).position((int)findEntry(new BufferDataSource(duplicate)).getOffset());
        return getUniqueId.values(duplicate);
    }

    private static Entry findEntry(final DataSource dataSource) throws IOException {
        // Skips the 4-byte font version, then reads the table count.
        dataSource.skip(4);
        final int unsignedShort = dataSource.readUInt16();
        // More than 100 tables is rejected as malformed.
        if (unsignedShort > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips searchRange, entrySelector and rangeShift, 2 bytes each.
        dataSource.skip(6);
        long unsignedLong = -1L;
        int intValue;
        for (int i = 0; i < unsignedShort; ++i) {
            // Each table record is 16 bytes: tag, checksum, offset and length. Only tag and offset
            // are kept.
            intValue = dataSource.readInt32();
            dataSource.skip(4);
            final long tableOffset = dataSource.readUInt32();
            dataSource.skip(4);
            // 'meta' table tag
            if (1835365473 == intValue) {
                unsignedLong = tableOffset;
                break;
            }
        }
        if (unsignedLong != -1L) {
            // Offsets are absolute, so the meta table must lie after the current position. The
            // cast assumes the gap fits in an int.
            dataSource.skip((int) (unsignedLong - dataSource.position()));
            // Skips the meta version, flags and reserved fields to reach the data-map count.
            dataSource.skip(12);
            final long unsignedLong2 = dataSource.readUInt32();
            for (int n = 0; n < unsignedLong2; ++n) {
                intValue = dataSource.readInt32();
                final long unsignedLong3 = dataSource.readUInt32();
                final long unsignedLong4 = dataSource.readUInt32();
                // 'Emji' or 'emji' data tag
                if (1164798569 == intValue || 1701669481 == intValue) {
                    // Data-map offsets are relative to the meta table, e.g. meta at 1000 plus
                    // offset 24 gives 1024.
                    return new Entry(unsignedLong + unsignedLong3, unsignedLong4);
                }
            }
        }
        // Reached when no meta table or no matching data map exists.
        throw new IOException("Cannot read metadata.");
    }

    static int toUnsignedShort(final short n) {
        // Masks off sign extension, e.g. (short) -1 becomes 65535.
        return n & 0xFFFF;
    }

    static long toUnsignedLong(final int n) {
        return n & 0xFFFFFFFFL;
    }

    static class BufferDataSource implements DataSource {

        private final ByteBuffer buffer;

        BufferDataSource(final ByteBuffer buffer) {
            (this.buffer = buffer).order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public int readUInt16() throws IOException {
            return toUnsignedShort(this.buffer.getShort());
        }

        @Override
        public long readUInt32() throws IOException {
            return toUnsignedLong(this.buffer.getInt());
        }

        @Override
        public int readInt32() throws IOException {
            return this.buffer.getInt();
        }

        @Override
        public void skip(final int n) throws IOException {
            ((Buffer) this.buffer).position(this.buffer.position() + n);
        }

        @Override
        public long position() {
            return this.buffer.position();
        }
    }

    interface DataSource {
        void skip(final int p0) throws IOException;

        int readUInt16() throws IOException;

        int readInt32() throws IOException;

        long readUInt32() throws IOException;

        long position();
    }

    static class Entry {
        private final long length;
        private final long offset;

        Entry(final long offset, final long length) {
            this.offset = offset;
            this.length = length;
        }

        long getOffset() {
            return this.offset;
        }
    }
}
