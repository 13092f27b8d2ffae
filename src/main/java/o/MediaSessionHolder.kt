/*
 * Keeps at most one playback session and moves its output between player views. attachPlayer
 * reuses the session while the tag matches the last loaded one and replaces it otherwise.
 * releasePlayer takes the same path and then sets detached, so later attachPlayer calls only
 * record the view until updatePlayer clears the flag.
 */
package o

import android.content.Context
import com.google.android.exoplayer2.ui.PlayerView

open class MediaSessionHolder(private val context: Context) {

    private var session: PlaybackEngine? = null
    private var listener: PlayerHandle.Listener? = null
    private var lastTag: String? = null
    private var playerView: PlayerView? = null
    private var detached = false

    /**
     * Null whenever no session exists, like the other state getters.
     */
    val contentDuration: Long?
        get() = session?.contentDuration()

    val currentPosition: Long?
        get() = session?.currentPosition()

    fun playbackState(): Int? {
        return session?.playbackState()
    }

    fun isPlaying(): Boolean? {
        return session?.isPlaying()
    }

    fun attachPlayer(playerView: PlayerView, tag: String) {
        if (!detached) {
            attachPlayerInternal(playerView, tag, true)
        }
        this.playerView = playerView
    }

    fun releasePlayer(playerView: PlayerView, tag: String) {
        attachPlayerInternal(playerView, tag, false)
        detached = true
    }

    private fun attachPlayerInternal(playerView: PlayerView, tag: String, flag: Boolean) {
        if (session != null) {
            // On a matching tag, the prepared session is kept and its video moves from the
            // remembered view to the new one, with no reload.
            if (tag == lastTag) {
                val session = session!!
                PlayerView.switchTargetView(
                    session as PlayerHandle,
                    this.playerView,
                    playerView
                )
                configure(session, false, flag)
            } else {
                releaseSession()
                playerView.player = createSession(tag, true, flag) as PlayerHandle
            }
        } else {
            // With no session this only clears the remembered view and tag before a new session is
            // built.
            releaseSession()
            playerView.player = createSession(tag, true, flag) as PlayerHandle
        }
    }

    fun updatePlayer(playerView: PlayerView) {
        detached = false
        val session = session
        if (session != null) {
            val previousView = this.playerView
            if (previousView != null) {
                // Moves output from the given view back to the remembered one. Without a
                // remembered view, the session is released instead.
                PlayerView.switchTargetView(
                    session as PlayerHandle,
                    playerView,
                    previousView
                )
            } else {
                releaseSession()
            }
        }
    }

    private fun createSession(
        tag: String,
        flag1: Boolean,
        flag2: Boolean
    ): PlaybackEngine {
        val session = PlaybackEngine.Builder(context).build()
        this.session = session
        // The held listener is added before prepare is called, so it receives the new session's
        // events from the start.
        val current = listener
        if (current != null) {
            session.addListener(current)
        }
        configure(session, flag1, flag2)
        session.setSource(PlaybackItem.fromUri(tag))
        session.prepare()
        lastTag = tag
        return session
    }

    fun releaseSession() {
        if (session != null) {
            // Stops before releasing, then clears the view and tag so the next attach builds a new
            // session.
            session!!.stop()
            session!!.release()
            session = null
            playerView = null
            lastTag = null
        } else {
            session = null
            playerView = null
            lastTag = null
        }
    }

    fun applyUsed(useds: UsageObserver) {
        session?.addObserver(useds)
    }

    fun revokeUsed(useds: UsageObserver) {
        session?.removeObserver(useds)
    }

    fun setListener(listener: PlayerHandle.Listener) {
        // Only one listener is held. The previous one is removed from the session before the new
        // one is added.
        val current = this.listener
        if (current != null) {
            session?.removeListener(current)
        }
        this.listener = listener
        session?.addListener(listener)
    }

    fun removeListener(listener: PlayerHandle.Listener) {
        session?.removeListener(listener)
        // Always removes the listener from the session, but clears the held listener only when it
        // is the same one.
        if (this.listener == listener) {
            this.listener = null
        }
    }

    // Hook for subclasses; does nothing by default.
    protected open fun configure(
        session: PlaybackEngine,
        flag1: Boolean,
        flag2: Boolean
    ) {
    }
}
