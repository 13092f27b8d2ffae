/*
 * Parses an HEVC decoder configuration record from a ByteArrayReader in two passes over the
 * parameter-set arrays. The first pass only sums the unit sizes. The second copies every unit,
 * each preceded by NalUnits.START_CODE, into a single buffer and parses the first unit of any
 * type-33 array with NalUnits.parseSps. The resulting HevcConfig carries that buffer as
 * initialization data along with the NAL length size, dimensions, crop values, aspect ratio and
 * codecs string. An ArrayIndexOutOfBoundsException raised while reading is rethrown as a
 * ParserException.
 */
package o;

import androidx.media3.common.ParserException;

import java.util.Collections;

public final class HevcConfig {
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int height;
    public final java.util.List<byte[]> initializationData;
    public final int levelIdc;
    /**
     * Byte width of each NAL unit length field, taken from the low two bits plus one, so it ranges
     * from 1 to 4.
     */
    public final int nalLengthSize;
    public final float pixelAspectRatio;
    public final int profileIdc;
    public final int width;
    public final String codecs;

    public static HevcConfig parse(ByteArrayReader parsableByteArray) throws ParserException {
        try {
            parsableByteArray.skipBytes(21);
            // Keeps only the low two bits; for example, a byte of 0xFF gives 3, so nalLengthSize
            // becomes 4.
            int lengthSizeBits = parsableByteArray.readUnsignedByte() & 3;
            int arrayCount = parsableByteArray.readUnsignedByte();
            // Saved so the second pass can reread the same arrays after the first pass has
            // measured them.
            int dataStart = parsableByteArray.getPosition();
            int totalSize = 0;
            // First pass: measure all units, each prefixed with a four byte start code
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // The array type byte is not needed for measuring, so it is skipped here and read
                // only in the second pass.
                parsableByteArray.skipBytes(1);
                int unitCount = parsableByteArray.readUnsignedShort();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = parsableByteArray.readUnsignedShort();
                    // Each unit costs its length plus the four start-code bytes; for example,
                    // units of 24 and 8 bytes give a total of 40.
                    totalSize += unitLength + 4;
                    parsableByteArray.skipBytes(unitLength);
                }
            }
            parsableByteArray.setPosition(dataStart);
            byte[] buffer = new byte[totalSize];
            String codecs = null;
            // These -1 values, the null codecs and the 1.0 aspect ratio stay in the result when no
            // type-33 unit is present.
            int levelIdc = -1;
            int profileIdc = -1;
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            float pixelAspectRatio = 1.0f;
            int offset = 0;
            // Second pass: copy the units and read the parameters from the first unit of type 33
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // Only the low six bits are used as the unit type.
                int unitType = parsableByteArray.readUnsignedByte() & 63;
                int unitCount = parsableByteArray.readUnsignedShort();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = parsableByteArray.readUnsignedShort();
                    System.arraycopy(NalUnits.START_CODE, 0, buffer, offset, NalUnits.START_CODE.length);
                    int length = offset + NalUnits.START_CODE.length;
                    // The reader's backing array is copied directly at the current position, so
                    // the reader is advanced separately by the skipBytes call at the end of the
                    // iteration.
                    System.arraycopy(parsableByteArray.getData(), parsableByteArray.getPosition(), buffer, length, unitLength);
                    // Each type-33 array has its first unit parsed, so a later type-33 array
                    // overwrites values taken from an earlier one.
                    if (unitType == 33 && unitIndex == 0) {
                        // The bounds start after the start code just written, so the parser sees
                        // only the unit's own bytes.
                        NalUnits.SpsData spsData = NalUnits.parseSps(buffer, length, length + unitLength);
                        profileIdc = spsData.profileIdc;
                        levelIdc = spsData.levelIdc;
                        // The parser gives sizes minus 8; for example, a widthMinus8 of 1912
                        // yields 1920.
                        width = spsData.widthMinus8 + 8;
                        height = spsData.heightMinus8 + 8;
                        cropLeft = spsData.cropLeft;
                        cropRight = spsData.cropRight;
                        cropTop = spsData.cropTop;
                        pixelAspectRatio = spsData.pixelAspectRatio;
                        codecs = ApplicationInfo.buildHevcCodecs(spsData.profileSpace, spsData.tierFlag, spsData.generalProfileIdc, spsData.compatibilityFlags, spsData.constraintBytes, spsData.generalLevelIdc);
                    }
                    // Moves past the start code and the unit, so the next copy lands right after
                    // them.
                    offset = length + unitLength;
                    parsableByteArray.skipBytes(unitLength);
                }
            }
            // With no units at all, the list is empty; otherwise it holds the single buffer
            // containing every unit.
            return new HevcConfig(totalSize == 0 ? Collections.emptyList() : Collections.singletonList(buffer), lengthSizeBits + 1, profileIdc, levelIdc, width, height, cropLeft, cropRight, cropTop, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.setIconSize("Error parsing HEVC config", e);
        }
    }

    private HevcConfig(java.util.List<byte[]> initializationData, int nalLengthSize, int profileIdc, int levelIdc, int width, int height, int cropLeft, int cropRight, int cropTop, float pixelAspectRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalLengthSize = nalLengthSize;
        this.profileIdc = profileIdc;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }
}
