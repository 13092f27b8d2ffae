/*
 * Suspending contract that loads a CollectionKind under the given name.
 */
package o

interface KindLoader {
    suspend fun load(kind: CollectionKind, name: String)
}
