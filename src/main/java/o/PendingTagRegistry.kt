/*
 * Keeps an address and label under a key until unregistered. Unregistering hands the stored pair
 * and a reason to the repository's tag update on the IO dispatcher, then checks the sync status.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import javax.inject.Inject

class PendingTagRegistry @Inject constructor(
    private val repository: AlvaRia,
    private val syncStatus: SyncStatus,
    private val scope: AppScope,
    private val dispatcherProvider: DispatcherProvider
) {
    private val pending = mutableMapOf<String, PendingEntry>()

    fun register(address: String, label: String, key: String) {
        pending[key] = PendingEntry(address, label)
    }

    fun unregister(key: String, reason: String) {
        // Unknown or already removed keys return here, so a repeated unregister sends nothing.
        // Registering an existing key replaces its entry.
        val entry = pending.remove(key) ?: return
        notifyRemoved(entry.address, entry.label, reason)
    }

    private fun notifyRemoved(address: String, label: String, reason: String) {
        (scope as CoroutineScope).launch(dispatcherProvider.ioContext()) {
            // Any failure, including single() finding no value or more than one, is caught and
            // dropped.
            runCatching {
                repository.updateTags(label, address, reason).single()
                syncStatus.isSynced()
            }
        }
    }

    private data class PendingEntry(val address: String, val label: String)
}
