/*
 * Manages at most one player for a URL and moves it between PlayerView targets. attach shows the
 * player in the given view unless moveTo has it elsewhere, then records that view; moveTo shows it
 * in another view and sets flag; moveBack switches it back to the recorded view, or releases it
 * when none is recorded. showIn reuses the player when the URL matches currentUrl, otherwise it
 * releases it and creates a new one. A stored listener is added again to every newly created
 * player.
 */
package o

import android.content.Context
import androidx.media3.ui.PlayerView
import o.getModified
import o.getSafeInsetBottom
import o.maybeNotifyOnNewResult
import o.setCurrentSegmentPosition

open class InstrumentData(
    private val context: Context
) {
    private var mediaPlayer: setCurrentSegmentPosition? = null
    private var listener: getSafeInsetBottom.BuiltInFictitiousFunctionClassFactory? = null
    private var playerView: PlayerView? = null
    // Set while the player is shown in a view other than playerView.
    private var flag: Boolean = false
    /**
     * URL of the current player, which showIn compares to decide on reuse; null after release.
     */
    private var currentUrl: String? = null

    // Hook for subclasses, called with a newly created or a reused player.
    protected open fun configurePlayer(player: setCurrentSegmentPosition, isNewPlayer: Boolean, attached: Boolean) {
    }

    fun moveBack(playerview: PlayerView) {
        flag = false
        val player = mediaPlayer
        if (player != null) {
            val view = playerView
            if (view != null) {
                // Moves the player from the passed view back to the view recorded by attach.
                PlayerView.switchTargetView(player as getSafeInsetBottom, playerview, view)
                return
            }
            // With no recorded view there is nowhere to return, so the player is released.
            release()
            return
        }
    }

    fun attach(playerview: PlayerView, url: String) {
        // While moveTo has the player in another view, attach only records this view for a later
        // moveBack.
        if (!flag) {
            showIn(playerview, url, true)
        }
        playerView = playerview
    }

    fun moveTo(playerview: PlayerView, url: String) {
        showIn(playerview, url, false)
        flag = true
    }

    private fun showIn(playerview: PlayerView, s: String, flag: Boolean) {
        val player = mediaPlayer
        // Reuse the current player when it already plays this URL.
        if (player == null || s != currentUrl) {
            // release also clears playerView and currentUrl before createPlayer stores the new
            // URL.
            release()
            playerview.setPlayer(createPlayer(s, true, flag) as getSafeInsetBottom)
            return
        }
        // Moves the existing player from the recorded playerView, which may be null, to the
        // requested view.
        PlayerView.switchTargetView(player as getSafeInsetBottom, playerView, playerview)
        configurePlayer(player, false, flag)
    }

    /**
     * These four queries return null when no player exists, so "no player" differs from a zero or
     * false value.
     */
    fun currentPosition(): Long? {
        val player = mediaPlayer
        if (player != null) {
            return player.InvitedUserStatusAccepted()
        } else {
            return null
        }
    }

    fun duration(): Long? {
        val player = mediaPlayer
        if (player != null) {
            return player.CoroutineContextElementDefaultImpls()
        } else {
            return null
        }
    }

    fun playbackState(): Int? {
        val player = mediaPlayer
        if (player != null) {
            return player.getNativeMap()
        } else {
            return null
        }
    }

    fun isPlaying(): Boolean? {
        val player = mediaPlayer
        if (player != null) {
            return player.R()
        } else {
            return null
        }
    }

    private fun createPlayer(s: String, flag: Boolean, flag1: Boolean): setCurrentSegmentPosition {
        // The player is stored before configurePlayer runs, and currentUrl is set only after the
        // URL is passed to it.
        val player = setCurrentSegmentPosition.setIconSize(context).setIconSize()
        mediaPlayer = player
        if (listener != null) {
            player.setIconSize(listener!!)
        }
        configurePlayer(player, flag, flag1)
        player.ProtoBufTypeBuilder(getModified.BuiltInFictitiousFunctionClassFactory(s))
        player.f()
        currentUrl = s
        return player
    }

    /**
     * Clears playerView and currentUrl even when no player exists, so the next showIn always
     * creates a new player.
     */
    fun release() {
        if (mediaPlayer != null) {
            mediaPlayer!!.j()
            mediaPlayer!!.get_supertypes()
            mediaPlayer = null
        }
        playerView = null
        currentUrl = null
    }

    /**
     * Event listeners go only to the current player and are not kept, so they must be added again
     * after a new player is created.
     */
    fun addPlayerEventListener(eventListener: maybeNotifyOnNewResult) {
        if (mediaPlayer != null) {
            mediaPlayer!!.setIconSize(eventListener)
        }
    }

    fun removePlayerEventListener(eventListener: maybeNotifyOnNewResult) {
        if (mediaPlayer != null) {
            mediaPlayer!!.findIgnoreUnknownProperties(eventListener)
        }
    }

    /**
     * Removes the previous listener from the player before adding the new one, and keeps the new
     * one for later players.
     */
    fun setListener(playerListener: getSafeInsetBottom.BuiltInFictitiousFunctionClassFactory) {
        if (listener != null && mediaPlayer != null) {
            mediaPlayer!!.BuiltInFictitiousFunctionClassFactory(listener!!)
        }
        listener = playerListener
        if (mediaPlayer != null) {
            mediaPlayer!!.setIconSize(playerListener)
        }
    }

    /**
     * Removes the given listener from the player even if it is not the stored one, but clears the
     * stored reference only on a match.
     */
    fun clearListener(playerListener: getSafeInsetBottom.BuiltInFictitiousFunctionClassFactory) {
        if (mediaPlayer != null) {
            mediaPlayer!!.BuiltInFictitiousFunctionClassFactory(playerListener)
        }
        if (listener == playerListener) {
            listener = null
        }
    }
}
