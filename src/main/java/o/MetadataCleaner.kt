/*
 * Contract for a suspending cleanup given an indexer and temporary-directory path.
 */
package o

interface MetadataCleaner {
    suspend fun clean(indexer: MetadataIndexer, tempDir: String)
}
