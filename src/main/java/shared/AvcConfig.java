/*
 * Parses an AVC decoder configuration record from a ByteArrayReader into an immutable AvcConfig.
 * parse reads the header, then each length-prefixed SPS and PPS entry through readNalUnit, keeping
 * them in initializationData in that order. If there is at least one SPS, the first one is decoded
 * by NalUnitParser.parseSps to fill the size, bit depth, color and aspect fields and, through
 * CodecDataUtil, the codecs string. Otherwise those fields get placeholder values.
 */
package shared;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final float pixelAspectRatio;
    public final String codecs;

    public static AvcConfig parse(final ByteArrayReader parsableByteArray) throws ParserException {
        try {
            // The first four bytes of the record are not used here, so the reader must start at
            // the beginning of the record.
            parsableByteArray.skipBytes(4);
            // The lowest two bits hold the NAL unit length field size minus one.
            final int nalUnitLengthFieldLength = (parsableByteArray.readUnsignedByte() & 0x3) + 1;
            // Only sizes 1, 2 and 4 get past this check. For example, a byte of 0xFF gives (0xFF &
            // 0x3) + 1 = 4. A size of 3 raises IllegalStateException, and the catch below does not
            // turn it into a ParserException.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            final ArrayList initializationData = new ArrayList();
            // Only the low five bits hold the SPS count, so a byte of 0xE1 gives 1. The PPS count
            // read next uses the whole byte.
            final int spsCount = parsableByteArray.readUnsignedByte() & 0x1F;
            for (int i = 0; i < spsCount; ++i) {
                initializationData.add(readNalUnit(parsableByteArray));
            }
            for (int ppsCount = parsableByteArray.readUnsignedByte(), j = 0; j < ppsCount; ++j) {
                initializationData.add(readNalUnit(parsableByteArray));
            }
            int width;
            int height;
            int bitDepthLuma;
            int bitDepthChroma;
            int colorSpace;
            int colorRange;
            int colorTransfer;
            float pixelAspectRatio;
            String codecs;
            // SPS entries were added first, so index 0 is the first SPS. Any further SPS entries
            // are kept but not decoded.
            if (spsCount > 0) {
                final byte[] sps = (byte[]) initializationData.get(0);
                final NalUnitParser.SpsInfo spsData = NalUnitParser.parseSps((byte[]) initializationData.get(0), nalUnitLengthFieldLength, sps.length);
                width = spsData.width;
                height = spsData.height;
                bitDepthLuma = spsData.bitDepthLumaMinus8 + 8;
                bitDepthChroma = spsData.bitDepthChromaMinus8 + 8;
                colorSpace = spsData.colorSpace;
                colorRange = spsData.colorRange;
                colorTransfer = spsData.colorTransfer;
                pixelAspectRatio = spsData.pixelWidthHeightRatio;
                codecs = CodecDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
            }
            else {
                // The chained assignment sets all six ints to -1.
                colorSpace = (colorRange = (colorTransfer = (width = (height = (bitDepthLuma = -1)))));
                bitDepthChroma = -1;
                pixelAspectRatio = 1.0f;
                codecs = null;
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, bitDepthLuma, bitDepthChroma, colorSpace, colorRange, colorTransfer, pixelAspectRatio, codecs);
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            // Reading past the end of the data raises ArrayIndexOutOfBoundsException, which is
            // rethrown here as a ParserException.
            throw ParserException.setIconSize("Error parsing AVC config", ex);
        }
    }

    private AvcConfig(final List<byte[]> initializationData, final int nalUnitLengthFieldLength, final int width, final int height, final int bitDepthLuma, final int bitDepthChroma, final int colorSpace, final int colorRange, final int colorTransfer, final float pixelAspectRatio, final String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    /**
     * Reads a 16-bit length and passes the bytes after it to CodecDataUtil.buildNalUnit. It then
     * moves the reader past them, so a length of 0x0010 uses 2 + 16 bytes.
     */
    private static byte[] readNalUnit(final ByteArrayReader parsableByteArray) {
        final int length = parsableByteArray.readUnsignedShort();
        final int offset = parsableByteArray.getPosition();
        parsableByteArray.skipBytes(length);
        return CodecDataUtil.buildNalUnit(parsableByteArray.getData(), offset, length);
    }
}
