/*
 * Declares a suspending Boolean check, a reset, and a Flow of Boolean values.
 */
package o

import kotlinx.coroutines.flow.Flow

public interface PayloadSource {
    public suspend fun check(): Boolean

    public fun reset()

    public fun observe(): Flow<Boolean>
}
