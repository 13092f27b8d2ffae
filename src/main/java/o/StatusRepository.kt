/*
 * Contract for toggling a status, observing status updates and reporting errors.
 */
package o

import kotlinx.coroutines.flow.Flow

interface StatusRepository {
    suspend fun setEnabled(enabled: Boolean): ToggleResult

    fun statuses(): Flow<Status>

    fun reportError(message: String, cause: Throwable?)

    fun refresh()

    fun reset()
}
