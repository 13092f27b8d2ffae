/*
 * Reacts to each status update from a RemoteMediaClient by reading its mediaStatus and updating
 * flags and an event flow kept per CastRemotePlayer owner through helper functions. A paused
 * player may be resumed instead of reported. Otherwise an Update event is emitted, the flags reset
 * when the status key changes, and the IDLE and PLAYING states add further events.
 */
package o

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class MediaStatusCallback internal constructor(
    private val client: RemoteMediaClient,
    private val owner: CastRemotePlayer,
) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        super.onStatusUpdated()
        // A missing status ends the call with nothing emitted.
        val status = client.mediaStatus ?: return

        // Returning here skips every event for this update while play() is requested.
        if (status.playerState == MediaStatus.PLAYER_STATE_PAUSED && shouldResume(owner)) {
            currentSession(owner)?.remoteMediaClient?.play()
            return
        }

        statusFlow(owner).tryEmit(StatusEvent.Update(status = status))
        val statusKey = status.cancelAll()
        // The key is status.cancelAll(). Pending and buffering reset only when it differs from the
        // stored key, so repeated updates with one key keep both flags as they are.
        if (lastStatusCode(owner) != statusKey) {
            setLastStatusCode(owner, status.cancelAll())
            setPending(owner, false)
            setBuffering(owner, false)
        }

        when (status.playerState) {
            MediaStatus.PLAYER_STATE_IDLE -> {
                if (!hasPendingPlay(owner)) {
                    statusFlow(owner).tryEmit(StatusEvent.Idle(status = status))
                }
                setBuffering(owner, false)
            }

            MediaStatus.PLAYER_STATE_PLAYING -> {
                // The pending flag set below lets this branch run once per key, until a key change
                // clears it at the reset above.
                if (!isPending(owner)) {
                    stopProgress(owner)
                    statusFlow(owner).tryEmit(StatusEvent.Ended(status = status))
                }
                setPending(owner, true)
            }

            else -> Unit
        }
    }
}
