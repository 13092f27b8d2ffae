/*
 * Abstract loader that reads an entire source into a growing byte buffer and then hands the filled
 * prefix to consume. setIconSize first calls getCertificatePinner.ProtoBufTypeBuilder with
 * ChannelKtcollect1. It then reads chunks of up to 16384 bytes at the current end of the buffer
 * until a read returns -1 or findIgnoreUnknownProperties sets canceled. The finally block runs
 * accessgetAnnotationMapp.ProtoBufTypeBuilder on getCertificatePinner whether the loop finishes or
 * throws.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public abstract class LogoSettingsCreator extends setTimeDurationAlert {
    /**
     * A null constructor array is replaced with
     * MediaBrowserCompatMediaBrowserImplBase3.setIconSize, and growth swaps in a copy, so getData
     * can return a different array from the one passed in.
     */
    private byte[] data;
    /**
     * The field is volatile, so a cancel set from another thread is seen by the read loop without
     * locking.
     */
    private volatile boolean canceled;

    protected abstract void consume(byte[] bArr, int i) throws IOException;

    public LogoSettingsCreator(LegacyButtonsetShouldAllowAutoFocusPredicate1 legacyButtonsetShouldAllowAutoFocusPredicate1, clearNestedRecyclerViewIfNotNested clearnestedrecyclerviewifnotnested, int i, skipCommasAndWhitespace skipcommasandwhitespace, int i2, Object obj, byte[] bArr) {
        super(legacyButtonsetShouldAllowAutoFocusPredicate1, clearnestedrecyclerviewifnotnested, i, skipcommasandwhitespace, i2, obj, -9223372036854775807L, -9223372036854775807L);
        this.data = bArr == null ? MediaBrowserCompatMediaBrowserImplBase3.setIconSize : bArr;
    }

    @Override // o.setTimeDurationAlert
    public final void setIconSize() throws IOException {
        try {
            getCertificatePinner.ProtoBufTypeBuilder(ChannelKtcollect1);
            int i = 0;
            int i2 = 0;
            // Example: reads of 16384 and then 5000 bytes, followed by -1, leave i2 at 21384. The
            // canceled flag is checked only between reads.
            while (i != -1 && !this.canceled) {
                ensureCapacity(i2);
                i = getCertificatePinner.ProtoBufTypeBuilder(this.data, i2, 16384);
                if (i != -1) {
                    i2 += i;
                }
            }
            // If canceled was set by this point, consume is skipped and the partly read bytes are
            // not handed on.
            if (!this.canceled) {
                consume(this.data, i2);
            }
        } finally {
            accessgetAnnotationMapp.ProtoBufTypeBuilder(getCertificatePinner);
        }
    }

    @Override // o.setTimeDurationAlert
    public final void findIgnoreUnknownProperties() {
        this.canceled = true;
    }

    // Grows the buffer so that one more read chunk fits after the given offset.
    private void ensureCapacity(int i) {
        byte[] bArr = this.data;
        // Example: a 16384-byte buffer at offset 16384 gives 16384 < 32768, so it grows to 32768.
        // A single step is enough because each read adds at most 16384 bytes.
        if (bArr.length < i + 16384) {
            this.data = Arrays.copyOf(bArr, bArr.length + 16384);
        }
    }

    public byte[] getData() {
        return this.data;
    }
}
