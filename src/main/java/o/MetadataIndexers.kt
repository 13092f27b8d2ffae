/*
 * Turns a library type key into its MetadataIndexer and checks whether a Collection indexer has
 * both a value and a name.
 */
package o

// Maps a library type key to its indexer.
fun String.metadataIndexerFor(): MetadataIndexer {
    return when (this) {
        "collection" -> MetadataIndexer.Collection("")
        "circuits" -> MetadataIndexer.Circuits
        "scenic" -> MetadataIndexer.Scenic
        "scheduled" -> MetadataIndexer.Scheduled
        "on_demand" -> MetadataIndexer.OnDemand
        else -> throw IllegalStateException("Must use one of the library type constants instead of $this")
    }
}

fun MetadataIndexer.hasValue(): Boolean {
    if (this is MetadataIndexer.Collection) {
        if (value() != null) {
            return name() != null
        }
    }
    // Every other indexer type yields false.
    return false
}
