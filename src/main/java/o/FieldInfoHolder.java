/*
 * Holds a default instance, an info string and an object array, and decodes an int of flags from
 * the start of the string once, at construction. getSyntax and isMessageSet read bits of those
 * flags. The other getters return the constructor arguments unchanged.
 */
package o;

final class FieldInfoHolder implements MessageInfo {
    private final DefaultInstance defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;

    /**
     * The info string must not be empty and must reach a char below 0xD800 after any run of higher
     * chars, or charAt throws StringIndexOutOfBoundsException here.
     */
    FieldInfoHolder(DefaultInstance defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are encoded in the leading chars of the info string, 13 bits per char while chars are >= 0xD800.
        char charAt = this.info.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // The first char below 0xD800 supplies the top bits and ends the loop. Example: chars
        // 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = this.info.charAt(i3);
            if (charAt2 >= '\ud800') {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = (charAt2 << i2) | i;
                return;
            }
        }
    }

    final Object[] getObjects() {
        return this.objects;
    }

    final String getInfo() {
        return this.info;
    }

    @Override
    public final int getSyntax() {
        // Bit 0 wins over bit 2: flags 5 give 1, flags 4 give 3, and flags 0 give 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }

    @Override
    public final boolean isMessageSet() {
        // Only bit 1 decides, so flags 2 or 3 return true and flags 4 returns false.
        return (this.flags & 2) == 2;
    }

    @Override
    public final DefaultInstance getDefaultInstance() {
        return this.defaultInstance;
    }
}
