package o

public class CachedSnapshotProvider(
    private val contents: SnapshotCache,
    private val discoveryRequest: SnapshotSource,
) : SnapshotProvider {

    override fun reset() {
        contents.reset()
    }

    /**
     * Always read from the source, even when snapshot() returns the cached value.
     */
    override fun timestamp(): Long = discoveryRequest.timestamp()

    // Uses the cached snapshot if there is one, otherwise builds one from the source.
    override fun snapshot(): StateSnapshot =
        contents.cachedSnapshot()
            ?: StateSnapshot(discoveryRequest.currentValue(), null)
}
