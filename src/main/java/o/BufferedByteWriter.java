/*
 * Serializes protocol-buffer wire data into a caller-supplied byte array, keeping one write
 * position that the write methods advance. Field writers emit a varint tag (the field number
 * shifted left three bits, combined with the wire type) and then hand the value to the matching
 * no-tag encoder. Varints carry seven bits per byte, and fixed widths are written little-endian.
 * Writes past the array end surface as the array's IndexOutOfBoundsException, rewrapped in zzbc
 * with position and limit. Strings and nested messages are length-prefixed, so their size must be
 * known, or back-filled, around their bytes.
 */
package o;

import com.google.android.gms.internal.wearable.zzbc;

import java.io.IOException;

final class BufferedByteWriter extends CodedOutputStream {
    private final byte[] buffer;
    private final int limit;
    /**
     * Index of the next byte to write; it starts at 0, and limit caps it for spaceLeft and for the
     * room checks in the varint64 and string paths.
     */
    private int position;

    BufferedByteWriter(byte[] buffer, int offset, int length) {
        super(null);
        if (buffer == null) {
            throw new NullPointerException("buffer");
        } else if (((buffer.length - length) | length) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", Integer.valueOf(buffer.length), 0, Integer.valueOf(length)));
        } else {
            this.buffer = buffer;
            this.position = 0;
            this.limit = length;
        }
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        try {
            // Position is advanced before the store, so when the store fails, the reported Pos
            // already counts the byte that was not written.
            int i = this.position;
            this.position = i + 1;
            this.buffer[i] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new zzbc(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), 1), e);
        }
    }

    @Override
    public final void writeRawVarint32(int value) throws IOException {
        try {
            // Emits seven bits per byte, low group first, with the high bit meaning more follow;
            // e.g. 300 writes 0xAC then 0x02. The unsigned shift makes negative ints stop after
            // five bytes.
            while ((value & -128) != 0) {
                byte[] buf = this.buffer;
                int i = this.position;
                this.position = i + 1;
                buf[i] = (byte) ((value & 127) | 128);
                value >>>= 7;
            }
            byte[] buf2 = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            buf2[i2] = (byte) value;
        } catch (IndexOutOfBoundsException e) {
            throw new zzbc(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), 1), e);
        }
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // E.g. field 1 with wire type 2 gives tag 10 (0x0A).
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeVarint64Field(int fieldNumber, long value) throws IOException {
        // The shifted number leaves the low three bits clear, which is wire type 0, the varint
        // type; the other plain-shift tags below rely on the same rule.
        writeRawVarint32(fieldNumber << 3);
        writeVarint64(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        // Little-endian, so 0x12345678 is written as 0x78, 0x56, 0x34, 0x12.
        try {
            byte[] buf = this.buffer;
            int i = this.position;
            this.position = i + 1;
            buf[i] = (byte) (value & 255);
            byte[] buf2 = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            buf2[i2] = (byte) ((value >> 8) & 255);
            byte[] buf3 = this.buffer;
            int i3 = this.position;
            this.position = i3 + 1;
            buf3[i3] = (byte) ((value >> 16) & 255);
            byte[] buf4 = this.buffer;
            int i4 = this.position;
            this.position = i4 + 1;
            buf4[i4] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new zzbc(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), 1), e);
        }
    }

    @Override
    public final void writeVarint64(long value) throws IOException {
        // A 64-bit varint needs at most ten bytes, so the unchecked MemoryUtil path runs only when
        // ten bytes remain; otherwise the checked array path reports overflow.
        if (!CodedOutputStream.isUnsafeAvailable() || this.limit - this.position < 10) {
            long j = value;
            try {
                while ((-128 & j) != 0) {
                    byte[] buf = this.buffer;
                    int i = this.position;
                    this.position = i + 1;
                    buf[i] = (byte) ((((int) j) & 127) | 128);
                    j >>>= 7;
                }
                byte[] buf2 = this.buffer;
                int i2 = this.position;
                this.position = i2 + 1;
                buf2[i2] = (byte) ((int) j);
            } catch (IndexOutOfBoundsException e) {
                throw new zzbc(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), 1), e);
            }
            return;
        }
        long j2 = value;
        while ((-128 & j2) != 0) {
            byte[] buf3 = this.buffer;
            int i3 = this.position;
            this.position = i3 + 1;
            MemoryUtil.putByte(buf3, i3, (byte) ((((int) j2) & 127) | 128));
            j2 >>>= 7;
        }
        byte[] buf4 = this.buffer;
        int i4 = this.position;
        this.position = i4 + 1;
        MemoryUtil.putByte(buf4, i4, (byte) ((int) j2));
    }

    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        try {
            // Position moves only after the copy succeeds, so a failed copy leaves it unchanged
            // and the message reports the requested length.
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new zzbc(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)), e);
        }
    }

    @Override
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        writeRawVarint32(value);
    }

    @Override
    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeByteArray(byte[] value, int offset, int length) throws IOException {
        writeRawBytes(value, offset, length);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Negative values are sign-extended and written as a 64-bit varint of ten bytes; e.g. -1
        // becomes nine 0xFF bytes and a final 0x01.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeVarint64((long) value);
        }
    }

    @Override
    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        writeRawVarint32(fieldNumber << 3);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeStringField(int fieldNumber, String value) throws IOException {
        // Wire type 2 marks a length-delimited field; 5 and 1 below are fixed 32-bit and fixed
        // 64-bit.
        writeRawVarint32((fieldNumber << 3) | 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        writeRawVarint32((fieldNumber << 3) | 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        writeRawVarint32((fieldNumber << 3) | 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeMessageField(int fieldNumber, Message value) throws IOException {
        writeRawVarint32((fieldNumber << 3) | 2);
        // The size prefix comes from getSerializedSize and must equal the bytes writeTo then emits
        // into this same writer, or the fields that follow would be misread.
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        try {
            byte[] buf = this.buffer;
            int i = this.position;
            this.position = i + 1;
            // Eight bytes, least significant first.
            buf[i] = (byte) (((int) value) & 255);
            byte[] buf2 = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            buf2[i2] = (byte) (((int) (value >> 8)) & 255);
            byte[] buf3 = this.buffer;
            int i3 = this.position;
            this.position = i3 + 1;
            buf3[i3] = (byte) (((int) (value >> 16)) & 255);
            byte[] buf4 = this.buffer;
            int i4 = this.position;
            this.position = i4 + 1;
            buf4[i4] = (byte) (((int) (value >> 24)) & 255);
            byte[] buf5 = this.buffer;
            int i5 = this.position;
            this.position = i5 + 1;
            buf5[i5] = (byte) (((int) (value >> 32)) & 255);
            byte[] buf6 = this.buffer;
            int i6 = this.position;
            this.position = i6 + 1;
            buf6[i6] = (byte) (((int) (value >> 40)) & 255);
            byte[] buf7 = this.buffer;
            int i7 = this.position;
            this.position = i7 + 1;
            buf7[i7] = (byte) (((int) (value >> 48)) & 255);
            byte[] buf8 = this.buffer;
            int i8 = this.position;
            this.position = i8 + 1;
            buf8[i8] = (byte) (((int) (value >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new zzbc(String.format("Pos: %d, limit: %d, len: %d", Integer.valueOf(this.position), Integer.valueOf(this.limit), 1), e);
        }
    }

    public final void writeStringNoTag(String str) throws IOException {
        int i = this.position;
        try {
            // UTF-8 needs at most three bytes per UTF-16 char, so length times three bounds the
            // encoded size, and the plain length bounds the prefix from below.
            int maxLengthSize = computeUInt32SizeNoTag(str.length() * 3);
            int minLengthSize = computeUInt32SizeNoTag(str.length());
            // The length prefix takes the same room either way, so encode in place and back-fill it
            if (minLengthSize == maxLengthSize) {
                int i2 = i + minLengthSize;
                this.position = i2;
                int encode = Utf8.encode(str, this.buffer, i2, this.limit - i2);
                // Jump back to fill in the prefix: encode returns the end index, so the body
                // length is end minus start minus prefix size; e.g. 10 chars from start 0 ending
                // at 11 give 10.
                this.position = i;
                writeRawVarint32((encode - i) - minLengthSize);
                // Restore the position to just past the encoded text.
                this.position = encode;
                return;
            }
            // Here the prefix width depends on the real length, so encodedLength measures the
            // string before encoding; e.g. 50 chars give bounds 50 and 150, needing one and two
            // bytes.
            writeRawVarint32(Utf8.encodedLength(str));
            this.position = Utf8.encode(str, this.buffer, this.position, this.limit - this.position);
        } catch (UnpairedSurrogateException e) {
            // Rewind to the string's start so any partial output is overwritten before
            // encodeFailure takes over.
            this.position = i;
            encodeFailure(str, e);
        } catch (IndexOutOfBoundsException e2) {
            throw new zzbc(e2);
        }
    }

    @Override
    public final int spaceLeft() {
        return this.limit - this.position;
    }
}
