/*
 * Reads header fields from DTS audio frames held in byte arrays or buffers. buildFormat runs the
 * header through createBitReader, which normalises byte order and can repack the bits, then reads
 * channel, sample-rate and bitrate indexes into a media format. getFrameSize, parseSampleCount and
 * getSampleCount instead take bit fields straight from fixed byte offsets, choosing the layout by
 * the first byte. All methods are static and share only the constant lookup tables.
 */
package o;

import java.nio.ByteBuffer;
import java.util.Arrays;

@Deprecated
public final class DtsHeaderParser {
    /**
     * These lookup tables are indexed by raw header fields; -1 entries in SAMPLE_RATES are passed
     * through unchanged as the sample rate.
     */
    private static final int[] CHANNEL_COUNTS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    private static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    private static final int[] BIT_RATES = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};

    public static MediaFormat buildFormat(byte[] dtsHeaderData, String trackId, String language, ExtraTag drmInitData) {
        BitReader bits = createBitReader(dtsHeaderData);
        // The reads below must stay in this order, since each field sits at a fixed bit offset
        // after these first 60 bits.
        bits.skipBits(60);
        int channelCountIndex = bits.readBits(6);
        int channelCount = CHANNEL_COUNTS[channelCountIndex];
        int sampleRateIndex = bits.readBits(4);
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        int rateIndex = bits.readBits(5);
        // Indexes beyond the 29-entry table give -1; otherwise the value is halved, e.g. index 6
        // gives 384*1000/2 = 192000.
        int bitrate = rateIndex >= BIT_RATES.length ? -1 : BIT_RATES[rateIndex] * 1000 / 2;
        bits.skipBits(10);
        // A nonzero 2-bit field, read after 10 more skipped bits, adds one channel, so a count of
        // 6 with the field set reports 7.
        int channelArrangement = channelCount + (bits.readBits(2) > 0 ? 1 : 0);
        return new MediaFormat.Builder().setId(trackId).setSampleMimeType("audio/vnd.dts").setBitrate(bitrate).setChannelCount(channelArrangement).setSampleRate(sampleRate).setDrmInitData(drmInitData).setLanguage(language).build();
    }

    public static int getFrameSize(byte[] data) {
        int numBlocks;
        int fsize;
        // Each first-byte case assembles a 7-bit value from different byte positions, and the size
        // is (value+1)*32, so it ranges from 32 to 4096; e.g. 15 gives 512.
        switch (data[0]) {
            case -2:
                numBlocks = ((data[5] & 1) << 6) | ((data[4] & 252) >> 2);
                fsize = numBlocks + 1;
                return fsize * 32;
            case -1:
                numBlocks = ((data[4] & 7) << 4) | ((data[7] & 60) >> 2);
                fsize = numBlocks + 1;
                return fsize * 32;
            case 31:
                numBlocks = ((data[5] & 7) << 4) | ((data[6] & 60) >> 2);
                fsize = numBlocks + 1;
                return fsize * 32;
            default:
                numBlocks = ((data[4] & 1) << 6) | ((data[5] & 252) >> 2);
                fsize = numBlocks + 1;
                return fsize * 32;
        }
    }

    public static int parseSampleCount(ByteBuffer buffer) {
        // These three whole-word checks read absolute index 0 and ignore the buffer position,
        // while the fallback below reads relative to the position.
        if (buffer.getInt(0) == -233094848 || buffer.getInt(0) == -398277519) {
            return 1024;
        }
        if (buffer.getInt(0) == 622876772) {
            return 4096;
        }
        int position = buffer.position();
        int numBlocks;
        // The fields match getFrameSize, read with absolute gets so the buffer position is left
        // unchanged.
        switch (buffer.get(position)) {
            case -2:
                numBlocks = ((buffer.get(position + 5) & 1) << 6) | ((buffer.get(position + 4) & 252) >> 2);
                break;
            case -1:
                numBlocks = ((buffer.get(position + 4) & 7) << 4) | ((buffer.get(position + 7) & 60) >> 2);
                break;
            case 31:
                numBlocks = ((buffer.get(position + 5) & 7) << 4) | ((buffer.get(position + 6) & 60) >> 2);
                break;
            default:
                numBlocks = ((buffer.get(position + 4) & 1) << 6) | ((buffer.get(position + 5) & 252) >> 2);
                break;
        }
        return (numBlocks + 1) * 32;
    }

    public static int getSampleCount(byte[] data) {
        int cursor;
        boolean isSixteenBitPerSample = false;
        switch (data[0]) {
            case -2:
                // Each case assembles a 14-bit value from three bytes at layout-specific offsets.
                cursor = ((data[4] & 3) << 12) | ((data[7] & 255) << 4) | ((data[6] & 240) >> 4);
                break;
            case -1:
                cursor = ((data[7] & 3) << 12) | ((data[6] & 255) << 4) | ((data[9] & 60) >> 2);
                isSixteenBitPerSample = true;
                break;
            case 31:
                cursor = ((data[6] & 3) << 12) | ((data[7] & 255) << 4) | ((data[8] & 60) >> 2);
                isSixteenBitPerSample = true;
                break;
            default:
                cursor = ((data[5] & 3) << 12) | ((data[6] & 255) << 4) | ((data[7] & 240) >> 4);
                break;
        }
        cursor++;
        // For the -1 and 31 layouts the count is scaled by 16/14 with integer division, e.g.
        // 1023+1 = 1024 gives 16384/14 = 1170.
        return isSixteenBitPerSample ? (cursor * 16) / 14 : cursor;
    }

    private static BitReader createBitReader(byte[] dtsHeaderData) {
        byte firstByte = dtsHeaderData[0];
        byte[] data = dtsHeaderData;
        boolean isLittleEndian = false;
        // A first byte of 127 is read in place; every other layout works on a copy, so the
        // caller's array is not altered here.
        if (firstByte == 127) {
            return new BitReader(data);
        }
        byte[] data2 = Arrays.copyOf(dtsHeaderData, dtsHeaderData.length);
        if (isByteSwapped(data2)) {
            isLittleEndian = true;
        }
        boolean isLittleEndian2 = isLittleEndian;
        if (isLittleEndian2) {
            // Swaps each adjacent byte pair; an odd trailing byte stays where it is.
            for (int i = 0; i < data2.length - 1; i += 2) {
                byte temp = data2[i];
                data2[i] = data2[i + 1];
                data2[i + 1] = temp;
            }
        }
        BitReader bitReader = new BitReader(data2);
        // For data starting with 31, a second reader drops the top 2 bits of each 16-bit word and
        // passes the low 14 bits to writeBits on the first reader, stopping when fewer than 16
        // bits remain.
        if (data2[0] == 31) {
            BitReader reverseReader = new BitReader(data2);
            while (reverseReader.bitsLeft() >= 16) {
                reverseReader.skipBits(2);
                bitReader.writeBits(reverseReader.readBits(14), 14);
            }
        }
        bitReader.setData(data2);
        return bitReader;
    }

    private static boolean isByteSwapped(byte[] dtsData) {
        // Only the first byte is examined.
        return dtsData[0] == -2 || dtsData[0] == -1;
    }

    public static boolean isSyncWord(int word) {
        // An exact comparison against four fixed 32-bit values; no other value is accepted.
        return word == 2147385345 || word == -25230976 || word == 536864768 || word == -14745368;
    }
}
