/*
 * Holds the schema description of a message: its default instance, an encoded info string and a
 * table of objects. The constructor decodes a flags word from the head of the string, and syntax()
 * and isMessageSet() each read one bit of those flags.
 */
package app;

final class MessageInfoImpl implements MessageSchemaInfo {
    private final ProtoMessage defaultInstance;
    private final int flags;
    private final Object[] objects;
    private final String stringInfo;

    MessageInfoImpl(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.stringInfo = info;
        this.objects = objects;
        // The flags are stored in the leading chars, 13 bits per char while the char is at least 0xD800.
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // For example, a first char of 0xD805 followed by 'A' takes 5 from the first char; the
        // loop then stops at 'A' and yields flags 5 | (65 << 13).
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next >= 55296) {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = value | (next << shift);
                return;
            }
        }
    }

    @Override
    public SchemaSyntax syntax() {
        return (this.flags & 1) == 1 ? SchemaSyntax.PROTO2 : SchemaSyntax.PROTO3;
    }

    @Override
    public boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    String stringInfo() {
        return this.stringInfo;
    }

    Object[] objects() {
        return this.objects;
    }

    @Override
    public ProtoMessage defaultInstance() {
        return this.defaultInstance;
    }
}
