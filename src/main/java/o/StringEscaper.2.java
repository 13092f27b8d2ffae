/*
 * Turns bytes into a printable escaped string. escapeText reads a String through
 * ByteSequence.fromString, escape adapts a ByteSequence to the local Bytes view, and escapeBytes
 * builds the output. Control characters with short forms become sequences such as \n or \t, and
 * quotes and backslash get a leading backslash. Printable ASCII is copied unchanged, and every
 * other byte becomes a backslash followed by three octal digits.
 */
package o;

final class StringEscaper {
    static String escape(ByteSequence source) {
        // The anonymous Bytes reads through to source on each call instead of copying the bytes
        // first.
        return escapeBytes(new Bytes() {
            @Override
            public int size() {
                return source.size();
            }

            @Override
            public byte byteAt(int index) {
                return source.byteAt(index);
            }
        });
    }

    static String escapeText(String string) {
        return escape(ByteSequence.fromString(string));
    }

    interface Bytes {
        int size();
        byte byteAt(int index);
    }

    static String escapeBytes(Bytes input) {
        // The initial capacity equals the input length, which is the exact result length when no
        // byte needs escaping. Escapes only make the result longer.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte c = input.byteAt(i);
            // Byte constant for the (single-quote) character.
            final byte SINGLE_QUOTE = (byte) '\'';

            // Byte constant for the (double-quote) character.
            final byte DOUBLE_QUOTE = (byte) '"';

            // Byte constant for the (backslash) character.
            final byte BACKSLASH = (byte) '\\';

            switch (c) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                // These locals can serve as case labels because they are final and initialized
                // with constants, which makes them compile-time constants.
                case BACKSLASH:
                    builder.append("\\\\");
                    break;
                case SINGLE_QUOTE:
                    builder.append("\\\'");
                    break;
                case DOUBLE_QUOTE:
                    builder.append("\\\"");
                    break;
                default:
                    // 0x20 to 0x7E is space through tilde. Bytes are signed, so values 0x80 and
                    // above arrive negative and fail this test.
                    if (c >= 0x20 && c <= 0x7E) {
                        builder.append((char) c);
                    } else {
                        builder.append('\\');
                        // The three digits together cover only the low 8 bits, even though >>>
                        // acts on a sign-extended int. For example, byte 0xFF (-1) gives 3, 7, 7,
                        // producing \377, and 0x01 gives \001.
                        builder.append((char) ('0' + ((c >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((c >>> 3) & 0x7)));
                        builder.append((char) ('0' + (c & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

}
