/*
 * Wraps each Opus packet held in a DecoderInputBuffer into an Ogg page and writes that page back
 * into the same buffer. encode skips empty input, takes identification data from the list only for
 * the first page, and hands the packet to encodeBuffer. encodeBuffer sizes and fills a reusable
 * output buffer through allocate, writeHeader and, on the first page, writePrefix. The fields
 * buffer, counter and sequence persist between calls, so packets must be encoded in stream order,
 * and reset returns them to their starting values before a new stream.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteOrder;

public final class ChunkEncoder {
    private static final byte[] FOOTER = {};
    private static final byte[] HEADER = {};
    /**
     * Output buffer reused across calls; allocate replaces it only when a page needs more capacity
     * than it has.
     */
    private java.nio.ByteBuffer buffer;
    /**
     * Page sequence number written into each audio page; it starts at 2, and the value 2 also
     * marks the first page, which gets the prefix.
     */
    private int counter;
    /**
     * Running total of audio samples across encoded packets, written as each page's granule
     * position.
     */
    private int sequence;

    public ChunkEncoder() {
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.counter = 2;
    }

    public void encode(DecoderInputBuffer decoderInputBuffer, java.util.List<byte[]> list) {
        CountingMemoryCacheEntry.checkNotNull(decoderInputBuffer.data);
        if (decoderInputBuffer.data.limit() - decoderInputBuffer.data.position() != 0) {
            byte[] initData = null;
            // Identification data is taken only on the first page and only when the list holds one
            // or three entries; otherwise the HEADER prefix is used.
            if (this.counter == 2 && (list.size() == 1 || list.size() == 3)) {
                initData = list.get(0);
            }
            this.buffer = encodeBuffer(decoderInputBuffer.data, initData);
            // The page replaces the packet: clear, grow to fit, copy, then flip so readers see the
            // page from position zero.
            decoderInputBuffer.clear();
            decoderInputBuffer.ensureSpaceForWrite(this.buffer.remaining());
            decoderInputBuffer.data.put(this.buffer);
            decoderInputBuffer.flip();
        }
    }

    public void reset() {
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.sequence = 0;
        this.counter = 2;
    }

    private final java.nio.ByteBuffer encodeBuffer(java.nio.ByteBuffer byteBuffer, byte[] initData) {
        int prefixLength;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit() - position;
        // One segment per 255 bytes, plus one more when the length is an exact multiple. For 600
        // bytes, (600+255)/255 = 3 segments, so size = 3 + 27 + 600 = 630.
        int segmentCount = (limit + 255) / 255;
        int size = segmentCount + 27 + limit;
        if (this.counter == 2) {
            if (initData == null) {
                prefixLength = HEADER.length;
            } else {
                // A 27-byte page header, one segment byte and the data itself.
                prefixLength = initData.length + 28;
            }
            size += FOOTER.length + prefixLength;
        } else {
            prefixLength = 0;
        }
        java.nio.ByteBuffer allocate = allocate(size);
        if (this.counter == 2) {
            if (initData != null) {
                writePrefix(allocate, initData);
            } else {
                allocate.put(HEADER);
            }
            allocate.put(FOOTER);
        }
        this.sequence += androidx.media3.extractor.OpusUtil.parsePacketAudioSampleCount(byteBuffer);
        writeHeader(allocate, (long) this.sequence, this.counter, segmentCount, false);
        // Segment table: 255 for each full segment, then the remainder.
        int remaining = limit;
        // For 510 bytes the table is 255, 255, 0; the trailing 0 marks where the packet ends.
        for (int segment = 0; segment < segmentCount; segment++) {
            if (remaining >= 255) {
                allocate.put((byte) -1);
                remaining -= 255;
            } else {
                allocate.put((byte) remaining);
                remaining = 0;
            }
        }
        int end = byteBuffer.limit();
        while (position < end) {
            allocate.put(byteBuffer.get(position));
            position++;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) allocate).flip();
        // The checksum field sits at offset 22 of the audio page, which on the first page starts
        // after the prefix and FOOTER.
        if (this.counter == 2) {
            allocate.putInt(prefixLength + FOOTER.length + 22, androidx.media3.common.util.Util.crc32(allocate.array(), allocate.arrayOffset() + prefixLength + FOOTER.length, allocate.limit() - allocate.position(), 0));
        } else {
            allocate.putInt(22, androidx.media3.common.util.Util.crc32(allocate.array(), allocate.arrayOffset(), allocate.limit() - allocate.position(), 0));
        }
        // Moving past 2 means later pages get no prefix.
        this.counter++;
        return allocate;
    }

    /**
     * Writes a one-segment page flagged as the start of the stream, with granule and sequence 0,
     * holding initData. checkedCast throws if initData is longer than 255 bytes. The checksum
     * covers the 27-byte header, the length byte and the data.
     */
    private final void writePrefix(java.nio.ByteBuffer byteBuffer, byte[] initData) {
        writeHeader(byteBuffer, 0, 0, 1, true);
        byteBuffer.put(com.google.common.primitives.UnsignedBytes.checkedCast(initData.length));
        byteBuffer.put(initData);
        byteBuffer.putInt(22, androidx.media3.common.util.Util.crc32(byteBuffer.array(), byteBuffer.arrayOffset(), initData.length + 28, 0));
        ((Buffer) byteBuffer).position(initData.length + 28);
    }

    private final void writeHeader(java.nio.ByteBuffer byteBuffer, long sequenceValue, int pageCounter, int segmentCount, boolean firstPage) {
        // "OggS" capture pattern
        byteBuffer.put((byte) 79);
        byteBuffer.put((byte) 103);
        byteBuffer.put((byte) 103);
        byteBuffer.put((byte) 83);
        byteBuffer.put((byte) 0);
        byteBuffer.put(firstPage ? (byte) 2 : (byte) 0);
        byteBuffer.putLong(sequenceValue);
        // Checksum slot, left zero so the CRC computed later runs over a zeroed field before being
        // stored at offset 22.
        byteBuffer.putInt(0);
        byteBuffer.putInt(pageCounter);
        byteBuffer.putInt(0);
        byteBuffer.put(com.google.common.primitives.UnsignedBytes.checkedCast(segmentCount));
    }

    private final java.nio.ByteBuffer allocate(int size) {
        // Starts as EMPTY_BUFFER, so the first call always allocates; a new buffer is
        // little-endian, the byte order Ogg uses for header integers.
        if (this.buffer.capacity() < size) {
            this.buffer = java.nio.ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        } else {
            ((Buffer) this.buffer).clear();
        }
        return this.buffer;
    }
}
