/*
 * Wraps a source so each positive chunk read from it is also handed to a buffer. Opening passes
 * the spec to both and records the source's reported length. Reads copy data into the buffer while
 * counting down that length. setIconSize always forwards to the source, and it finishes the buffer
 * only if a spec was passed to it.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class CardioMovementsList implements LegacyButtonsetShouldAllowAutoFocusPredicate1 {
    private final _DeprecatedOkio buffer;
    private boolean buffering;
    private long bytesRemaining;
    private final LegacyButtonsetShouldAllowAutoFocusPredicate1 source;

    public CardioMovementsList(LegacyButtonsetShouldAllowAutoFocusPredicate1 source, _DeprecatedOkio buffer) {
        this.source = CountingMemoryCacheEntry.ProtoBufTypeBuilder(source);
        this.buffer = CountingMemoryCacheEntry.ProtoBufTypeBuilder(buffer);
    }

    @Override // o.LegacyButtonsetShouldAllowAutoFocusPredicate1
    public void accessgetALLcp(allowIfSubTypeIsArray listener) {
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(listener);
        this.source.accessgetALLcp(listener);
    }

    @Override // o.LegacyButtonsetShouldAllowAutoFocusPredicate1
    public long ProtoBufTypeBuilder(clearNestedRecyclerViewIfNotNested spec) throws IOException {
        long bytesOpened = this.source.ProtoBufTypeBuilder(spec);
        this.bytesRemaining = bytesOpened;
        // A zero-length source leaves buffering false, so the buffer gets no spec and is not
        // finished later.
        if (bytesOpened == 0) {
            return 0;
        }
        // The spec goes to the buffer unchanged when its buildTransitiondefault field is not -1 or
        // when the source length is unknown (-1).
        if (spec.buildTransitiondefault != -1 || this.bytesRemaining == -1) {
            this.buffering = true;
            this.buffer.BuiltInFictitiousFunctionClassFactory(spec);
            return this.bytesRemaining;
        }
        // Bound the copied range to the length reported by the source.
        clearNestedRecyclerViewIfNotNested boundedSpec = spec.ProtoBufTypeBuilder(0, this.bytesRemaining);
        this.buffering = true;
        this.buffer.BuiltInFictitiousFunctionClassFactory(boundedSpec);
        return this.bytesRemaining;
    }

    @Override // o.LegacyButtonsetShouldAllowAutoFocusPredicate1
    public int ProtoBufTypeBuilder(byte[] data, int i, int i2) throws IOException {
        // Once the count reaches zero, -1 is returned without calling the source.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int bytesRead = this.source.ProtoBufTypeBuilder(data, i, i2);
        if (bytesRead > 0) {
            this.buffer.BuiltInFictitiousFunctionClassFactory(data, i, bytesRead);
            long remaining = this.bytesRemaining;
            // An unknown length (-1) is never decremented. A known 500 with a 200-byte read
            // becomes 300.
            if (remaining != -1) {
                this.bytesRemaining = remaining - bytesRead;
            }
        }
        return bytesRead;
    }

    @Override // o.LegacyButtonsetShouldAllowAutoFocusPredicate1
    public Uri aGp_() {
        return this.source.aGp_();
    }

    @Override // o.LegacyButtonsetShouldAllowAutoFocusPredicate1
    public Map<String, List<String>> ProtoBufTypeBuilder() {
        return this.source.ProtoBufTypeBuilder();
    }

    @Override // o.LegacyButtonsetShouldAllowAutoFocusPredicate1
    public void setIconSize() throws IOException {
        try {
            this.source.setIconSize();
        } finally {
            // Runs even if the source call throws. Clearing the flag first keeps a second call
            // from finishing the buffer again.
            if (this.buffering) {
                this.buffering = false;
                this.buffer.ProtoBufTypeBuilder();
            }
        }
    }
}
