/*
 * Holds a default message, an encoded string and an object array. The constructor decodes an int
 * flag word from the string's leading characters; the format version comes from bit 0 and the
 * alternate-format flag from bit 1.
 */
package o;

/**
 * A class that contains encoded field information.
 */
final class EncodedFieldInfo implements ProtoMessageInfo {

    private final ProtoMessage address;
    private final String encoded;
    private final Object[] objects;
    private final int flags;

    EncodedFieldInfo(final ProtoMessage address, final String encoded,
            final Object[] objects) {
        this.address = address;
        this.encoded = encoded;
        this.objects = objects;
        // The flags are packed into the leading characters, 13 bits per character at or above 0xD800.
        char tmp = encoded.charAt(0);
        // A first char below 0xD800 is the whole flag word, e.g. char 3 gives flags 3: format
        // version 1, alternate format.
        if (tmp < 0xD800) {
            this.flags = tmp;
        } else {
            int result = tmp & 0x1FFF;
            int shift = 13;
            for (int i = 1;; i++, shift += 13) {
                tmp = encoded.charAt(i);
                if (tmp < 0xD800) {
                    break;
                }
                result |= (tmp & 0x1FFF) << shift;
            }
            // The terminating char supplies the top bits, e.g. chars 0xE001 then 0x0002 give 1 | 2
            // << 13 = 16385.
            this.flags = result | tmp << shift;
        }
    }

    @Override
    public final boolean isAlternateFormat() {
        return (this.flags & 0x2) == 0x2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.address;
    }

    final String getEncoded() {
        return this.encoded;
    }

    final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final int getFormatVersion() {
        return (this.flags & 0x1) != 0 ? 1 : 2;
    }
}
