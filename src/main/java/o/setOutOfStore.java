/*
 * Serializes values into a byte array in the protocol buffers wire layout: tags, base-128 varints,
 * little-endian fixed 32- and 64-bit values, and length-prefixed strings and nested messages. Each
 * field writer builds a tag from the field number shifted left three bits and OR'd with a wire
 * type, then calls the matching raw writer, which advances position. Running past the array's end
 * raises IndexOutOfBoundsException, which is rethrown as zzok, mostly with the position, limit and
 * length in the message.
 */
package o;

import com.google.android.gms.internal.cast.zzok;

import java.io.IOException;

final class setOutOfStore extends setPartnerData {
    /**
     * Destination array; writing starts at its index 0.
     */
    private final byte[] buffer;
    /**
     * Exclusive end of the writable region, taken from the constructor's length.
     */
    private final int limit;
    /**
     * Index of the next byte to write; only writeStringNoTag ever moves it backwards.
     */
    private int position;

    setOutOfStore(byte[] buffer, int offset, int length) {
        super(null);
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        int bufferLength = buffer.length;
        // OR-ing remaining with length gives a negative result when either one is negative. For
        // example, buffer 10 with length 12 gives remaining -2 and throws, and length -1 throws
        // too.
        int remaining = bufferLength - length;
        int rangeCheck = remaining | length;
        if (rangeCheck < 0) {
            Object[] args = {Integer.valueOf(bufferLength), 0, Integer.valueOf(length)};
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", args));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = length;
    }

    /**
     * Negative ints go through the 64-bit varint writer and are sign-extended, so -1 takes ten
     * bytes here, where values would emit five.
     */
    @Override // o.setPartnerData
    public final void INotificationSideChannel(int i) throws IOException {
        if (i >= 0) {
            values(i);
        } else {
            valueOf(i);
        }
    }

    /**
     * Writes a wire type 0 tag, then i2 through values, so a negative i2 takes five bytes.
     */
    @Override // o.setPartnerData
    public final void INotificationSideChannel(int i, int i2) throws IOException {
        values(i << 3);
        values(i2);
    }

    // Writes the value as eight little-endian bytes.
    @Override // o.setPartnerData
    public final void INotificationSideChannel(long j) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int i = this.position;
            int i2 = i + 1;
            // Example: 0x0102030405060708 is stored as 08 07 06 05 04 03 02 01.
            bytes[i] = (byte) (((int) j) & 255);
            int i3 = i2 + 1;
            bytes[i2] = (byte) (((int) (j >> 8)) & 255);
            int i4 = i3 + 1;
            bytes[i3] = (byte) (((int) (j >> 16)) & 255);
            int i5 = i4 + 1;
            bytes[i4] = (byte) (((int) (j >> 24)) & 255);
            int i6 = i5 + 1;
            bytes[i5] = (byte) (((int) (j >> 32)) & 255);
            int i7 = i6 + 1;
            bytes[i6] = (byte) (((int) (j >> 40)) & 255);
            int i8 = i7 + 1;
            bytes[i7] = (byte) (((int) (j >> 48)) & 255);
            this.position = i8 + 1;
            bytes[i8] = (byte) (((int) (j >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            Object[] args = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
            throw new zzok(String.format("Pos: %d, limit: %d, len: %d", args), e);
        }
    }

    // Writes the value as four little-endian bytes.
    @Override // o.setPartnerData
    public final void cancel(int i) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int i2 = this.position;
            int i3 = i2 + 1;
            // Example: 0x12345678 lands as 78 56 34 12.
            bytes[i2] = (byte) (i & 255);
            int i4 = i3 + 1;
            bytes[i3] = (byte) ((i >> 8) & 255);
            int i5 = i4 + 1;
            bytes[i4] = (byte) ((i >> 16) & 255);
            this.position = i5 + 1;
            bytes[i5] = (byte) ((i >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            Object[] args = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
            throw new zzok(String.format("Pos: %d, limit: %d, len: %d", args), e);
        }
    }

    @Override // o.setPartnerData
    public final void cancel(int i, long j) throws IOException {
        // Wire type 1 marks an eight-byte fixed value; field 3 gives tag 25.
        values((i << 3) | 1);
        INotificationSideChannel(j);
    }

    // Writes a length-prefixed string; when the prefix size is known up front the
    // string is encoded in place and the prefix filled in afterwards.
    public final void writeStringNoTag(String str) throws IOException {
        int encodedLength;
        // start is kept so the length prefix can be written back here, or so the write can be
        // rewound when encoding fails.
        int start = this.position;
        try {
            int maxLength = str.length() * 3;
            int maxLengthSize = valueOf(maxLength);
            int minLengthSize = valueOf(str.length());
            // If the varint for three times the char count is as long as the one for the count
            // itself, the prefix size is known before encoding. For example, 10 chars gives 10 and
            // 30, both one byte, so the string is encoded from start+1, then position goes back to
            // start to write end-start-1 and finally jumps to end. With 50 chars, 50 and 150 need
            // one and two bytes, so the later path runs.
            if (minLengthSize == maxLengthSize) {
                int dataStart = start + minLengthSize;
                this.position = dataStart;
                int end = AFa1lSDK$4.valueOf(str, this.buffer, dataStart, this.limit - dataStart);
                this.position = start;
                values((end - start) - minLengthSize);
                this.position = end;
                return;
            }
            // Here the exact encoded length is computed first, so the prefix can precede the data.
            encodedLength = AFa1lSDK$4.INotificationSideChannel(str);
            values(encodedLength);
            byte[] bytes = this.buffer;
            int offset = this.position;
            this.position = AFa1lSDK$4.valueOf(str, bytes, offset, this.limit - offset);
        } catch (AFa1qSDK e) {
            // Rewinding discards any prefix or partial bytes before cancel(str, e) takes over.
            this.position = start;
            cancel(str, e);
        } catch (IndexOutOfBoundsException e) {
            throw new zzok(e);
        }
    }

    public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        try {
            // System.arraycopy changes nothing when it throws, and position moves only after a
            // successful copy.
            System.arraycopy(bytes, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            Object[] args = {Integer.valueOf(this.position), Integer.valueOf(this.limit), Integer.valueOf(length)};
            throw new zzok(String.format("Pos: %d, limit: %d, len: %d", args), e);
        }
    }

    @Override // o.setPartnerData
    public final void cancelAll(byte b) throws IOException {
        try {
            byte[] bytes = this.buffer;
            int i = this.position;
            this.position = i + 1;
            bytes[i] = b;
        } catch (IndexOutOfBoundsException e) {
            Object[] args = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
            throw new zzok(String.format("Pos: %d, limit: %d, len: %d", args), e);
        }
    }

    @Override // o.setPartnerData
    public final int INotificationSideChannel() {
        // Free bytes before limit; zero once the region is full.
        return this.limit - this.position;
    }

    @Override // o.setPartnerData
    public final void cancelAll(int i, int i2) throws IOException {
        // Writes a wire type 0 tag, then i2 through INotificationSideChannel(int), so negative
        // values take ten bytes.
        values(i << 3);
        INotificationSideChannel(i2);
    }

    @Override // o.setPartnerData
    public final void cancelAll(int i, long j) throws IOException {
        values(i << 3);
        valueOf(j);
    }

    @Override // o.setPartnerData
    public final void valueOf(int i, int i2) throws IOException {
        // Builds a raw tag from a field number and an explicit wire type; field 1 with type 2
        // gives 10.
        values((i << 3) | i2);
    }

    @Override // o.setPartnerData
    public final void valueOf(int i, setIsUpdate update) throws IOException {
        // Length-delimited: the value from update.cancelAll() goes out as the prefix before update
        // writes its own bytes into this stream. A reader needs that prefix first to find where
        // the nested bytes end.
        values((i << 3) | 2);
        values(update.cancelAll());
        update.INotificationSideChannel(this);
    }

    @Override // o.setPartnerData
    public final void valueOf(int i, boolean z) throws IOException {
        // Writes a wire type 0 tag followed by a single byte, 1 or 0.
        values(i << 3);
        cancelAll(z ? (byte) 1 : (byte) 0);
    }

    // Writes the value as a varint, seven bits per byte.
    @Override // o.setPartnerData
    public final void valueOf(long j) throws IOException {
        // The fast path runs only when the setPartnerData.valueOf flag is set and at least ten
        // bytes remain, the most a 64-bit varint needs. Its AFa1kSDK writes therefore skip the
        // per-byte exception handling.
        if (setPartnerData.valueOf && this.limit - this.position >= 10) {
            // j & -128 is non-zero while more than seven bits remain, and the unsigned shift makes
            // negative values stop after ten bytes. For example, 300 becomes 0xAC then 0x02.
            while ((j & (-128)) != 0) {
                byte[] bytes = this.buffer;
                int i = this.position;
                this.position = i + 1;
                AFa1kSDK.INotificationSideChannel(bytes, i, (byte) ((((int) j) & 127) | 128));
                j >>>= 7;
            }
            byte[] bytes = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            AFa1kSDK.INotificationSideChannel(bytes, i2, (byte) j);
            return;
        }
        // The slow path writes byte by byte, so running out of space is caught and reported with
        // the current position.
        while (true) {
            try {
                if ((j & (-128)) == 0) {
                    byte[] bytes = this.buffer;
                    int i4 = this.position;
                    this.position = i4 + 1;
                    bytes[i4] = (byte) j;
                    return;
                }
                byte[] bytes = this.buffer;
                int i3 = this.position;
                this.position = i3 + 1;
                bytes[i3] = (byte) ((((int) j) & 127) | 128);
                j >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                Object[] args = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
                throw new zzok(String.format("Pos: %d, limit: %d, len: %d", args), e);
            }
        }
    }

    @Override // o.setPartnerData
    public final void valueOf(byte[] bytes, int i, int i2) throws IOException {
        writeBytes(bytes, i, i2);
    }

    // Writes the value as a varint, seven bits per byte.
    @Override // o.setPartnerData
    public final void values(int i) throws IOException {
        if (setPartnerData.valueOf) {
            int i2 = setCustomerIdAndLogSession.cancel;
        }
        while (true) {
            try {
                // Uses the same seven-bit grouping as the long version. The unsigned shift ends a
                // negative int after five bytes, so -1 gives four 0xFF bytes then 0x0F.
                if ((i & (-128)) == 0) {
                    byte[] bytes = this.buffer;
                    int i4 = this.position;
                    this.position = i4 + 1;
                    bytes[i4] = (byte) i;
                    return;
                }
                byte[] bytes = this.buffer;
                int i3 = this.position;
                this.position = i3 + 1;
                bytes[i3] = (byte) ((i & 127) | 128);
                i >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                Object[] args = {Integer.valueOf(this.position), Integer.valueOf(this.limit), 1};
                throw new zzok(String.format("Pos: %d, limit: %d, len: %d", args), e);
            }
        }
    }

    @Override // o.setPartnerData
    public final void values(int i, int i2) throws IOException {
        // Writes a wire type 5 tag, then four little-endian bytes; field 2 gives tag 21.
        values((i << 3) | 5);
        cancel(i2);
    }

    @Override // o.setPartnerData
    public final void values(int i, String str) throws IOException {
        // Writes a wire type 2 tag, then the length-prefixed string; field 1 gives tag 10.
        values((i << 3) | 2);
        writeStringNoTag(str);
    }
}
