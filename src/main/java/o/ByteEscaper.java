/*
 * Turns a ByteString into an escaped text form, one byte at a time, so the result holds only
 * printable ASCII. Named escapes cover bytes 7 through 13 and the double quote, apostrophe and
 * backslash. Bytes 32 to 126 are copied as they are, and each remaining byte becomes a backslash
 * and three octal digits.
 */
package o;

final class ByteEscaper {
    // Escapes bytes like a C string literal; other non-printable bytes become three octal digits.
    static String escape(com.google.protobuf.ByteString bytes) {
        // The capacity is only a starting guess, because escaped bytes take two or four characters
        // and the builder may grow.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        int i = 0;
        while (i < bytes.size()) {
            byte value = bytes.byteAt(i);
            switch (value) {
                case (byte) 7:
                    stringBuilder.append("\\a");
                    break;
                case (byte) 8:
                    stringBuilder.append("\\b");
                    break;
                case (byte) 9:
                    stringBuilder.append("\\t");
                    break;
                case (byte) 10:
                    stringBuilder.append("\\n");
                    break;
                case (byte) 11:
                    stringBuilder.append("\\v");
                    break;
                case (byte) 12:
                    stringBuilder.append("\\f");
                    break;
                case (byte) 13:
                    stringBuilder.append("\\r");
                    break;
                case (byte) 34:
                    stringBuilder.append("\\\"");
                    break;
                case (byte) 39:
                    stringBuilder.append("\\'");
                    break;
                case (byte) 92:
                    stringBuilder.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative, fail this test
                    // and take the octal path.
                    if (value >= (byte) 32) {
                        if (value <= (byte) 126) {
                            stringBuilder.append((char) value);
                            break;
                        }
                    }
                    stringBuilder.append('\\');
                    // The byte is widened to int with sign extension before the shift, and the
                    // mask keeps only its top two bits. For example, (byte) 0x80 yields 2, 0, 0
                    // and prints \200, and (byte) -1 prints \377.
                    stringBuilder.append((char) (((value >>> 6) & 3) + 48));
                    stringBuilder.append((char) (((value >>> 3) & 7) + 48));
                    stringBuilder.append((char) ((value & 7) + 48));
                    break;
            }
            i++;
        }
        return stringBuilder.toString();
    }
}
