package o

// Backed by eight segments, each a fresh LinearLayoutCompat
class SegmentedMap<K, V>(
    factory: EntryFactory<K, V>,
) : AbstractSegmentedMap<K, V, K>(factory, Array<MapSegment<K, V>>(8) { LinearLayoutCompat() })
