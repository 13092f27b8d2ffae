/*
 * Message descriptor holding an info string and an object array. The constructor decodes a flags
 * integer once from the string's first characters, and getSyntax and isSecondFlagSet read bits 1
 * and 2 of it.
 */
package o;

final class MessageInfo implements MessageDescription {
    MessageInfo(ProtoMessage messageType, String info, Object[] objects) {
        this.messageType = messageType;
        this.info = info;
        this.objects = objects;
        // Flags are packed 13 bits per leading char while the char is at or above 0xD800.
        char charAt = info.charAt(0);
        // Example: a single leading char 3 gives flags 3, which means PROTO2 with the second flag
        // set. Chars 0xD801 then 2 give 0x1801 | (2 << 13) = 22529, because the terminating char
        // below 0xD800 supplies the top bits.
        if (charAt < 55296) {
            flags = charAt;
            return;
        }
        int value = charAt & 8191;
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
                flags = value | next << shift;
                return;
            }
        }
    }

    private final String info;

    @Override
    public SyntaxVersion getSyntax() {
        // Bit 1 set selects PROTO2, and clear selects PROTO3.
        return (this.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
    }

    @Override
    public boolean isSecondFlagSet() {
        return (this.flags & 2) == 2;
    }

    String getInfo() {
        return this.info;
    }

    Object[] getObjects() {
        return this.objects;
    }

    private final Object[] objects;
    private final int flags;
    private final ProtoMessage messageType;

    @Override
    public ProtoMessage getMessage() {
        return this.messageType;
    }
}
