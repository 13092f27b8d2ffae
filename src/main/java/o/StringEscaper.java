/*
 * Turns a sequence of bytes into a C-style escaped string. Quotes and the backslash get a
 * backslash prefix, and seven control bytes get their letter escapes. Printable ASCII from 32 to
 * 126 is copied unchanged, and any other byte becomes a backslash plus three octal digits. The
 * ByteData and String overloads adapt their input to ByteSource and share the one loop.
 */
package o;

final class StringEscaper {

    interface ByteSource {
        int length();

        byte byteAt(int index);
    }

    static String escape(ByteSource source) {
        // The capacity is only a starting size, since an escaped byte can take up to four
        // characters.
        StringBuilder sb = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); i++) {
            byte b = source.byteAt(i);
            if (b == '"') {
                sb.append("\\\"");
            } else if (b == '\'') {
                sb.append("\\\'");
            } else if (b != '\\') {
                switch (b) {
                    case '\007': sb.append("\\a"); break;
                    case '\b': sb.append("\\b"); break;
                    case '\f': sb.append("\\f"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    case '\013': sb.append("\\v"); break;
                    default:
                        if (b >= 32 && b <= 126) {
                            sb.append((char) b);
                            break;
                        } else {
                            // non-printable bytes become a three-digit octal escape
                            sb.append('\\');
                            // Adding 48 maps each digit 0 to 7 onto the characters '0' to '7'; the
                            // & 3 keeps a negative byte's sign-extended bits out, so byte 0xFF
                            // gives 3, 7, 7 and the text \377, and 0x7F gives \177.
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Reads length and each byte straight from the ByteData on every call, without copying it
     * first.
     */
    static String escape(ByteData bytes) {
        return escape(new ByteSource() {
            @Override
            public int length() {
                return bytes.size();
            }

            @Override
            public byte byteAt(int index) {
                return bytes.byteAt(index);
            }
        });
    }

    /**
     * The string's bytes come from ByteData.fromString, so its encoding rules decide which bytes
     * are escaped.
     */
    static String escape(String input) {
        return escape(ByteData.fromString(input));
    }
}
