/*
 * Exposes a boolean screen state as a flow of updates, with a reset and a suspending read.
 */
package o

import kotlinx.coroutines.flow.Flow

internal interface ScreenStateSource {
    val updates: Flow<Boolean>
    fun reset()
    suspend fun awaitValue(): Boolean
}
