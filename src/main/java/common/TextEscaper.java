/*
 * Renders a byte sequence as printable ASCII text. Each byte becomes itself, a named backslash
 * escape, or a backslash followed by three octal digits, so the output is never shorter than the
 * input.
 */
package common;

final class TextEscaper {
    // Escapes quotes, backslashes and control bytes; other non-printable bytes become three-digit octal escapes.
    static String escapeBytes(ByteSequence charString) {
        // The capacity equals the byte count, which is the minimum output length; escapes make the
        // builder grow as needed.
        StringBuilder sb2 = new StringBuilder(charString.size());
        for (int i = 0; i < charString.size(); i++) {
            byte b = charString.byteAt(i);
            // 34, 39 and 92 are the ASCII codes for double quote, single quote and backslash, and
            // each is written with a leading backslash.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb2.append("\\a");
                                break;
                            case 8:
                                sb2.append("\\b");
                                break;
                            case 9:
                                sb2.append("\\t");
                                break;
                            case 10:
                                sb2.append("\\n");
                                break;
                            case 11:
                                sb2.append("\\v");
                                break;
                            case 12:
                                sb2.append("\\f");
                                break;
                            case 13:
                                sb2.append("\\r");
                                break;
                            default:
                                // Space through tilde is copied unchanged. Bytes above 127 are
                                // negative as Java bytes, so they also fall through to the octal
                                // branch.
                                if (b >= 32 && b <= 126) {
                                    sb2.append((char) b);
                                } else {
                                    sb2.append('\\');
                                    // The three digits come from bits 7–6, 5–3 and 2–0 of the low
                                    // byte. For example, byte 0xC8 (200) gives 3, 1 and 0, written
                                    // as \310, and byte 0 gives \000.
                                    sb2.append((char) (((b >>> 6) & 3) + 48));
                                    sb2.append((char) (((b >>> 3) & 7) + 48));
                                    sb2.append((char) ((b & 7) + 48));
                                    break;
                                }
                                break;
                        }
                    } else {
                        sb2.append("\\\\");
                    }
                } else {
                    sb2.append("\\'");
                }
            } else {
                sb2.append("\\\"");
            }
        }
        return sb2.toString();
    }
}
