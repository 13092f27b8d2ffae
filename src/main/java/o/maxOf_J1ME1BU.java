/*
 * Passes each BuiltInsBinaryVersion it receives, together with the TileRegionMetadataCallback
 * given at construction, to the static TileRegionMetadataCallback.ProtoBufTypeBuilder.
 */
package o;

public final class maxOf_J1ME1BU implements StableIdStorageIsolatedStableIdStorage.findIgnoreUnknownProperties
{
    // Counters only feed the branch checks below.
    private static int counter;
    private static int nextCounter;
    public final TileRegionMetadataCallback callback;
    
    static {
        maxOf_J1ME1BU.counter = 0;
        nextCounter = 1;
    }
    
    public maxOf_J1ME1BU(final TileRegionMetadataCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void accessgetALLcp(final BuiltInsBinaryVersion builtInsBinaryVersion) {
        final int n = 2 % 2;
        final int nextCounter = maxOf_J1ME1BU.counter + 59;
        maxOf_J1ME1BU.nextCounter = nextCounter % 128;
        final int parity = nextCounter % 2;
        TileRegionMetadataCallback.ProtoBufTypeBuilder(this.callback, builtInsBinaryVersion);
        // Starting from counter 0, nextCounter becomes 59 and after becomes 156, leaving counter
        // at 28. counter stays even, so nextCounter is odd, after is even, and the throw is
        // skipped.
        final int after = maxOf_J1ME1BU.nextCounter + 97;
        maxOf_J1ME1BU.counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
