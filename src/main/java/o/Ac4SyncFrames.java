/*
 * Reads and writes sync-frame headers for the audio/ac4 format. parseFrameSize and parseSyncInfo
 * share one size layout: a 16-bit field after the leading word, widened to 24 bits when it equals
 * 65535, and writeSyncHeader writes that widened form. parseBitrate peeks 16 bytes and runs them
 * through parseSyncInfo, and buildAc4Format maps one flag byte to a two-channel format.
 */
package o;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Ac4SyncFrames {
    /**
     * Indexed by the 4-bit field read in parseSyncInfo; with 14 entries, indices 14 and 15 fall
     * outside the table and give 0 at 48000.
     */
    private static final int[] BITRATES = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static final class SyncInfo {
        public final int bitrate;
        public final int channelCount;
        public final int channelMode;
        public final int frameSize;
        public final int sampleRate;

        private SyncInfo(int i, int i2, int i3, int i4, int i5) {
            this.channelMode = i;
            this.channelCount = i2;
            this.sampleRate = i3;
            this.frameSize = i4;
            this.bitrate = i5;
        }
    }

    public static int parseFrameSize(byte[] bArr, int i) {
        // An array shorter than 7 bytes gives -1, even when its size field would not need the
        // 24-bit form.
        if (!(bArr.length >= 7)) {
            return -1;
        }
        int i2 = ((bArr[2] & 255) << 8) | (bArr[3] & 255);
        int i3 = 7;
        if (i2 == 65535) {
            i2 = (((bArr[4] & 255) << 16) | ((bArr[5] & 255) << 8)) | (bArr[6] & 255);
        } else {
            i3 = 4;
        }
        // The header length is added to the size. Bytes 2..3 of 0x01 0x00 give 256 + 4 = 260, or
        // 262 when the caller passes 44097; with 0xFF 0xFF, bytes 4..6 are read and 7 is added
        // instead.
        return i2 + (i == 44097 ? i3 + 2 : i3);
    }

    public static int parseBitrate(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[16];
        int position = byteBuffer.position();
        // get throws BufferUnderflowException when fewer than 16 bytes remain; the position is
        // restored afterwards, so the caller's read position is unchanged.
        byteBuffer.get(bArr);
        ((Buffer) byteBuffer).position(position);
        return parseSyncInfo(new BitReader(bArr)).bitrate;
    }

    public static SyncInfo parseSyncInfo(BitReader bits) {
        int i;
        int i2;
        int invoke = bits.readBits(16);
        int invoke2 = bits.readBits(16);
        if (invoke2 == 65535) {
            invoke2 = bits.readBits(24);
            i = 7;
        } else {
            i = 4;
        }
        int i4 = invoke2 + i;
        if (invoke == 44097) {
            i4 += 2;
        }
        int invoke3 = bits.readBits(2);
        // True only when the 2-bit field is 3; that value is then extended by readVariableInt, and
        // the sum is stored as channelMode.
        if ((invoke3 == 3 ? (char) 30 : 5) == 30) {
            invoke3 += readVariableInt(bits, 2);
        }
        int invoke4 = bits.readBits(10);
        // A set flag followed by a nonzero 3-bit field means two more bits are skipped before the
        // rate bit.
        if (bits.readBit() && bits.readBits(3) > 0) {
            bits.skipBits(2);
        }
        int i5 = bits.readBit() ? 48000 : 44100;
        int invoke5 = bits.readBits(4);
        if (i5 == 44100 && invoke5 == 13) {
            i2 = BITRATES[invoke5];
        } else if (i5 == 48000) {
            int[] iArr = BITRATES;
            if (invoke5 < iArr.length) {
                int i6 = iArr[invoke5];
                // The 10-bit counter modulo 5 picks which indices get 1 added. Index 3 (1601) with
                // counter 6 gives remainder 1, so 1602; index 8 with counter 10 gives remainder 0
                // and stays 800.
                switch (invoke4 % 5) {
                    case 1:
                    case 3:
                        if (!(invoke5 == 3 || invoke5 == 8)) {
                            break;
                        }
                        i6++;
                        break;
                    case 2:
                        if (!(invoke5 == 8 || invoke5 == 11)) {
                            break;
                        }
                        i6++;
                        break;
                    case 4:
                        if (!(invoke5 == 3 || invoke5 == 8 || invoke5 == 11)) {
                            break;
                        }
                        i6++;
                        break;
                }
                i2 = i6;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        return new SyncInfo(invoke3, 2, i5, i4, i2);
    }

    public static void writeSyncHeader(int i, ByteReader reader) {
        // Bytes 2..3 become 0xFF 0xFF, the escape that makes parseFrameSize read the size from
        // bytes 4..6, so only the low 24 bits of i are kept.
        reader.reset(7);
        byte[] data = reader.getData();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((i >> 16) & 255);
        data[5] = (byte) ((i >> 8) & 255);
        data[6] = (byte) (i & 255);
    }

    public static AudioFormatInfo buildAc4Format(ByteReader reader, String str, String str2, FormatData formatData) {
        int sampleRateFlag = 1;
        reader.skipBytes(1);
        // Skips one byte; bit 5 (mask 32) of the next byte picks the rate, so 0x20 gives 48000 and
        // 0x1F gives 44100.
        if (((reader.readUnsignedByte() & 32) >> 5) != 1) {
            sampleRateFlag = 0;
        }
        return new AudioFormatInfo.Builder()
                .setId(str)
                .setMimeType("audio/ac4")
                .setChannelCount(2)
                .setSampleRate(sampleRateFlag != 0 ? 48000 : 44100)
                .setFormatData(formatData)
                .setLanguage(str2)
                .build();
    }

    /**
     * Reads i-bit groups while a continuation bit is set, adding 1 and shifting left by i before
     * each further group. With i = 2, groups 1 then 2 give (1 + 1) << 2 = 8, then 8 + 2 = 10.
     */
    private static int readVariableInt(BitReader bits, int i) {
        int i2 = 0;
        while (true) {
            int i3 = i2 + bits.readBits(i);
            if (!bits.readBit()) {
                return i3;
            }
            i2 = (i3 + 1) << i;
        }
    }
}
