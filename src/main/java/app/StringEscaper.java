/*
 * Turns a byte view into escaped text for the inside of a quoted literal, handling each byte on
 * its own with no state carried between bytes.
 */
package app;

final class StringEscaper {
    // Escapes the bytes as a quoted-literal body; other non-printable bytes become three-digit octal escapes.
    static String escape(ByteArrayView bytes) {
        // Capacity starts at one char per byte, which fits input with no escapes; each escape
        // lengthens the output, and the builder then grows as needed.
        StringBuilder stringBuilder = new StringBuilder(bytes.length());
        int n = 0;
        while (n < bytes.length()) {
            int n2 = bytes.byteAt(n);
            // Both quote kinds are escaped, so the text can sit inside either kind of quote.
            if (n2 != 13) {
                if (n2 != 34) {
                    if (n2 != 39) {
                        if (n2 != 92) {
                            switch (n2) {
                                default: {
                                    // Printable ASCII from 32 to 126 is copied as is; for example,
                                    // 65 gives A.
                                    if (n2 >= 32 && n2 <= 126) {
                                        stringBuilder.append((char)n2);
                                    } else {
                                        // Three octal digits come from bits 7-6, 5-3 and 2-0, each
                                        // offset by 48, the char '0'. For 27 they are 0, 3 and 3,
                                        // giving \033. The masks keep exactly three digits even
                                        // for values outside 0..255, so -1 gives \377.
                                        stringBuilder.append('\\');
                                        stringBuilder.append((char)((n2 >>> 6 & 3) + 48));
                                        stringBuilder.append((char)((n2 >>> 3 & 7) + 48));
                                        stringBuilder.append((char)((n2 & 7) + 48));
                                    }
                                    break;
                                }
                                case 12: {
                                    stringBuilder.append("\\f");
                                    break;
                                }
                                case 11: {
                                    stringBuilder.append("\\v");
                                    break;
                                }
                                case 10: {
                                    stringBuilder.append("\\n");
                                    break;
                                }
                                case 9: {
                                    stringBuilder.append("\\t");
                                    break;
                                }
                                case 7: {
                                    stringBuilder.append("\\a");
                                    break;
                                }
                                case 8: {
                                    // This last case needs no break because control leaves the
                                    // switch anyway.
                                    stringBuilder.append("\\b");
                                }
                            }
                        } else {
                            stringBuilder.append("\\\\");
                        }
                    } else {
                        stringBuilder.append("\\'");
                    }
                } else {
                    stringBuilder.append("\\\"");
                }
            } else {
                stringBuilder.append("\\r");
            }
            ++n;
        }
        return stringBuilder.toString();
    }
}
