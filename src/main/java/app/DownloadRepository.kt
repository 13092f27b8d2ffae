/*
 * Declares a download repository: removal by path, start/stop/reset controls, and flows of events,
 * progress, results and statuses.
 */
package app

import kotlinx.coroutines.flow.Flow

interface DownloadRepository {

    fun remove(path: String)

    val downloadEvents: Flow<DownloadEvent>

    val progressUpdates: Flow<ProgressUpdate<Int, ProgressType>>

    val downloadResults: Flow<DownloadResult>

    val statuses: Flow<DownloadStatus>

    fun start()

    fun stop()

    fun reset()
}
