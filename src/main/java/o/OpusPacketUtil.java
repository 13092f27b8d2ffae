/*
 * Reads Opus audio metadata: fields of the OpusHead identification header, packet durations from
 * the TOC byte, and sample counts at the fixed Opus rate of 48 kHz. getCodecInitBuffers turns the
 * header into three decoder setup buffers, and getSampleCount first walks Ogg page headers to
 * reach the packet.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class OpusPacketUtil {
    public static int getChannelCount(byte[] header) {
        return header[9] & 255;
    }

    public static List<byte[]> getCodecInitBuffers(byte[] header) {
        long preSkipNanos = OpusPacketUtil.samplesToNanos(OpusPacketUtil.getPreSkip(header));
        // 3840 samples at 48 kHz is 80 ms, so this buffer holds 80,000,000 ns; both longs are
        // written in native byte order.
        long seekPreRollNanos = OpusPacketUtil.samplesToNanos(3840L);
        List<byte[]> buffers = new ArrayList<>(3);
        buffers.add(header);
        buffers.add(OpusPacketUtil.toBytes(preSkipNanos));
        buffers.add(OpusPacketUtil.toBytes(seekPreRollNanos));
        return buffers;
    }

    public static int getSampleCount(ByteBuffer buffer) {
        int pageOffset = OpusPacketUtil.findPageDataOffset(buffer);
        int packetStart = buffer.get(pageOffset + 26) + 27 + pageOffset;
        long duration = OpusPacketUtil.getPacketDuration(buffer.get(packetStart), buffer.limit() - packetStart > 1 ? buffer.get(packetStart + 1) : 0);
        return ((int)(48000 * duration / 1000000));
    }

    // Skips the header pages when the buffer starts at the beginning-of-stream page.
    public static int findPageDataOffset(ByteBuffer buffer) {
        if((buffer.get(5) & 2) == 0) {
            return 0;
        }

        byte segmentCount = buffer.get(26);
        int commentLength = 28;
        int offset = 28;
        for(int i = 0; i < segmentCount; i++) {
            offset += buffer.get(i + 27);
        }

        byte commentSegmentCount = buffer.get(offset + 26);
        for(int i = 0; i < commentSegmentCount; i++) {
            commentLength += buffer.get(offset + 27 + i);
        }

        return offset + commentLength;
    }

    public static int getFrameSampleCount(ByteBuffer buffer) {
        long duration = OpusPacketUtil.getPacketDuration(buffer.get(0), buffer.limit() > 1 ? buffer.get(1) : 0);
        return ((int)(48000 * duration / 1000000));
    }

    public static long getPacketDurationUs(byte[] packet) {
        return OpusPacketUtil.getPacketDuration(packet[0], packet.length > 1 ? packet[1] : 0);
    }

    public static int getPreSkip(byte[] header) {
        return ((header[11] & 255) << 8) + (header[10] & 255);
    }

    private static byte[] toBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    private static long samplesToNanos(long samples) {
        return samples * 1000000000 / 48000;
    }

    /**
     * Returns microseconds: the low two TOC bits give 1 frame, 2 frames, or a count from the next
     * byte's low six bits, and the top five bits pick the frame length.
     */
    private static long getPacketDuration(byte toc, byte frameCountByte) {
        int frameCount = toc & 3;
        if(frameCount == 0) {
            frameCount = 1;
        }
        else if((frameCount == 1) || (frameCount == 2)) {
            frameCount = 2;
        }
        else {
            frameCount = frameCountByte & 63;
        }

        int config = (toc & 255) >> 3;
        int size = config & 3;
        // Configs 16 and up allow 2.5, 5, 10 or 20 ms; e.g. TOC 0xFC has config 31 and size 3, so
        // 1 frame of 20000 us, which getFrameSampleCount turns into 960 samples.
        if(config >= 16) {
            return ((long)frameCount) * ((long)(2500 << size));
        }

        if(config >= 12) {
            return ((long)frameCount) * ((long)(10000 << (config & 1)));
        }

        // Below config 12 the lengths are 10, 20 and 40 ms, and size 3 means 60 ms, not the 80 ms
        // the shift would give.
        if(size == 3) {
            return ((long)frameCount) * 60000;
        }

        return ((long)frameCount) * ((long)(10000 << size));
    }
}
