/*
 * Wraps one copyBackForwardList implementation chosen at construction and forwards five of the
 * interface calls to it unchanged. copy is the exception: it hands this wrapper to
 * UnrecognizedInputFormatException.findIgnoreUnknownProperties instead of copying the delegate.
 */
package o;

import java.io.IOException;

public final class RecyclerViewEdgeEffectFactoryEdgeDirection implements copyBackForwardList {
    private final copyBackForwardList delegate;

    /**
     * Passes mask 0, so the default wrapper always holds a getViewportWidth.
     */
    public RecyclerViewEdgeEffectFactoryEdgeDirection() {
        this(0);
    }

    public RecyclerViewEdgeEffectFactoryEdgeDirection(int i) {
        // Bit 0 of i picks the delegate: any odd i, such as 1, builds a TaskNativeTaskPeerCleaner
        // with 65496, 2 and "image/jpeg", while any even i builds a getViewportWidth.
        this.delegate = (i & 1) != 0 ? new TaskNativeTaskPeerCleaner(65496, 2, "image/jpeg") : new getViewportWidth();
    }

    @Override
    public final boolean setIconSize(parts parts) throws IOException {
        return this.delegate.setIconSize(parts);
    }

    @Override
    public final void accessgetALLcp(HlsPlaylistTrackerPlaylistResetException hlsPlaylistTrackerPlaylistResetException) {
        this.delegate.accessgetALLcp(hlsPlaylistTrackerPlaylistResetException);
    }

    @Override
    public final int ProtoBufTypeBuilder(parts parts, isCaveat iscaveat) throws IOException {
        return this.delegate.ProtoBufTypeBuilder(parts, iscaveat);
    }

    @Override
    public final void findIgnoreUnknownProperties(long j, long j2) {
        this.delegate.findIgnoreUnknownProperties(j, j2);
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final copyBackForwardList copy() {
        return UnrecognizedInputFormatException.findIgnoreUnknownProperties(this);
    }
}
