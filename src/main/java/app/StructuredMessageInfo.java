/*
 * Holds a default instance, an info string and an object array, and decodes an int of flags from
 * the start of the info string once, in the constructor. getSyntax reads bit 0 of those flags and
 * isMessageSetWireFormat reads bit 1.
 */
package app;

final class StructuredMessageInfo implements MessageInfo {
    private final DefaultInstance defaultInstance;
    private final int flags;
    private final String info;
    private final Object[] objects;

    StructuredMessageInfo(DefaultInstance defaultInstance2, String str, Object[] objArr) {
        char charAt;
        this.defaultInstance = defaultInstance2;
        this.info = str;
        this.objects = objArr;
        char charAt2 = str.charAt(0);
        // A first char below 0xD800 (55296) is the whole flag value; for example, 5 gives syntax 1
        // and no message-set format. info must be non-empty, or charAt(0) throws.
        if (charAt2 < 55296) {
            this.flags = charAt2;
            return;
        }
        // Flags spanning several chars: 13 payload bits per char until one below the surrogate range.
        int i = charAt2 & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            charAt = str.charAt(i3);
            if (charAt < 55296) {
                break;
            }
            i |= (charAt & 8191) << i2;
            i2 += 13;
            i3++;
        }
        // The closing char is added whole above the bits already collected; for example, the chars
        // 0xD801 then 2 give 0x1801 | (2 << 13) = 22529. A string with no char below 0xD800 runs
        // charAt past its end and throws.
        this.flags = i | (charAt << i2);
    }

    final Object[] getObjects() {
        return this.objects;
    }

    final String getInfo() {
        return this.info;
    }

    @Override
    public final int getSyntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final DefaultInstance getDefaultInstance() {
        return this.defaultInstance;
    }
}
