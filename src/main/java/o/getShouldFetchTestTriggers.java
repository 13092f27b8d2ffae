/*
 * Adapts a ULongArray to the jjwt Clock interface: now returns the Date that
 * ULongArray.accessgetALLcp derives from the wrapped source, so JWT time checks take their current
 * time from that source.
 */
package o;

import io.jsonwebtoken.Clock;

import java.util.Date;

public final class getShouldFetchTestTriggers implements Clock {
    /**
     * Set once by the constructor and read again on each now call.
     */
    public final ULongArray source;
    // Opaque state rolled forward on every call
    private static int counter = 0;
    private static int checksum = 1;

    @Override
    public final Date now() {
        int i = 2 % 2;
        int i2 = checksum + 105;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ULongArray.accessgetALLcp(this.source);
            throw null;
        }
        Date date = ULongArray.accessgetALLcp(this.source);
        int i3 = counter + 107;
        checksum = i3 % 128;
        int i4 = i3 % 2;
        return date;
    }

    public getShouldFetchTestTriggers(ULongArray uLongArray) {
        this.source = uLongArray;
    }
}
