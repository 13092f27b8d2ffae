/*
 * Reads an id, resolves the last workout id from it and saves that; a missing id ends quietly, a
 * failed resolution logs.
 */
package o

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class WorkoutSyncTask(private val sync: WorkoutSync) {
    suspend fun run(scope: CoroutineScope) {
        val id = WorkoutSync.idSource(sync).readId() ?: return
        val lastId: String = WorkoutSync.resolveLastId(sync, id) ?: run {
            Timber.e("Unable to find last workout id.")
            return
        }
        WorkoutSync.uploader(sync).saveLastId(lastId)
    }
}
