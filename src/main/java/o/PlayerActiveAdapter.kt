/*
 * Hands each player-active value to the manager's private reset handler through its companion
 * accessor.
 */
package o

internal class PlayerActiveAdapter(val fragment: ClassWatchSyncManager) : suspend (isPlayerActive: Boolean) -> Unit {
    override suspend fun invoke(isPlayerActive: Boolean) {
        ClassWatchSyncManager.handleIsPlayerActiveChange(fragment, isPlayerActive)
    }
}
