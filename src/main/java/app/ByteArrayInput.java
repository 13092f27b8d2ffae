/*
 * Tracks a read position in a byte array against a limit: pushLimit installs a new limit and
 * returns the old one. Any bytes that go past the new limit are held back in pendingBytes.
 */
package app;

import com.google.android.gms.internal.measurement.zzkp;

final class ByteArrayInput extends ByteInput {
    private final byte[] buffer;
    private int bytesRead;
    private int currentLimit = Integer.MAX_VALUE;
    private int pendingBytes;

    ByteArrayInput(byte[] bArr, int i, int i2, boolean z, ByteInputTag tag) {
        super(null);
        this.buffer = bArr;
        this.bytesRead = 0;
    }

    /**
     * Adds pendingBytes back into bytesRead, then clips bytesRead to the new limit. Example:
     * bytesRead 10, pendingBytes 0, i = 6 gives pendingBytes 4 and bytesRead 6. The first call
     * returns Integer.MAX_VALUE.
     */
    public final int pushLimit(int i) throws zzkp {
        int i2 = this.currentLimit;
        this.currentLimit = i;
        int i3 = this.bytesRead + this.pendingBytes;
        this.bytesRead = i3;
        if (i3 > i) {
            this.pendingBytes = i3 - i;
            this.bytesRead = i3 - this.pendingBytes;
        } else {
            this.pendingBytes = 0;
        }
        return i2;
    }
}
