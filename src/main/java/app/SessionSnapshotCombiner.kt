/*
 * Builds a SessionSnapshot from the info and the loaded player's mapped content, leaving its third
 * argument null.
 */
package app

// The connection state takes part in the combination but is not used for the snapshot.
internal suspend fun combineSessionSnapshot(
    info: SessionInfo,
    playerState: PlayerState.Loaded,
    connectionState: Connection.State
): SessionSnapshot {
    return SessionSnapshot(
        info,
        ContentMapper.map(playerState.content()),
        null,
    )
}
