/*
 * Supplies a file-backed store of PersistedState.Snapshot, serialized with
 * PersistedStateSerializer; both methods resolve the same file.
 */
package o

import android.content.Context

import java.io.File

internal object CacheDirProvider : StoreProvider<PersistedState.Snapshot> {
    override fun produceFile(context: Context, name: String): File {
        return resolveFile(context, name)
    }

    /**
     * The file is passed as a lambda, so the factory decides when resolveFile runs.
     */
    override suspend fun createStore(context: Context, name: String): PersistentStore<PersistedState.Snapshot> = PersistentStoreFactory.create(
        PersistedStateSerializer
    ) { resolveFile(context, name) }
}
