/*
 * Turns a protobuf ByteString into escaped text, one byte at a time. Double quote, apostrophe and
 * backslash get a leading backslash, and bytes 7 to 13 get their letter escapes. Other bytes
 * outside 32 to 126 become a backslash and three octal digits, and the rest are copied as
 * characters.
 */
package o;

final class CommonWorkoutDataCreator {
    static String escapeString(com.google.protobuf.ByteString bytes) {
        // Sized for input that needs no escapes; each escaped byte makes the builder grow past
        // this.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // byteAt yields a signed Java byte, so input bytes 0x80 to 0xFF arrive here as
            // negative values and fall into the octal branch.
            byte value = bytes.byteAt(i);
            // 34, 39 and 92 are the ASCII codes of the double quote, apostrophe and backslash,
            // handled in the else branches below.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        // continue skips to the next byte, which has the same effect as the break
                        // used in the default branch.
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // Non-printable bytes are written as three-digit octal escapes
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    // The three digits come from bits 6-7, 3-5 and 0-2; the mask
                                    // drops the sign bits that a negative byte still carries after
                                    // the shift. Example: byte 0xFF is -1, which gives 3, 7, 7 and
                                    // writes \377; byte 0 writes \000.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    // Only values 32 to 126 get here, so the cast gives the same
                                    // printable ASCII character.
                                    sb.append((char) value);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
