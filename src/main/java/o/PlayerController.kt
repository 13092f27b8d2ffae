/*
 * Keeps at most one player bound to a PlayerView for one uri. attach builds a new player when none
 * exists or the uri changes, and otherwise moves the existing player to the new view. release
 * clears the player and all four fields, and createPlayer calls it first. resume and
 * prepareIfNeeded act on opposite results of registerStringToReplace().
 */
package o

import android.content.Context
import androidx.media3.common.PlaybackException
import androidx.media3.ui.PlayerView

class PlayerController(private val context: Context) {
    private var player: setCurrentSegmentPosition? = null
    private var playerView: PlayerView? = null
    private var currentUri: String? = null
    private var onReady: (() -> Unit)? = null

    /**
     * True only when a player exists and its k() returns null.
     */
    val hasPlayerWithoutError: Boolean
        get() = player != null && player?.k() == null

    fun attach(view: PlayerView, uri: String, onReadyCallback: () -> Unit) {
        when {
            player == null -> createPlayer(view, uri)
            uri != currentUri -> createPlayer(view, uri)
            else -> moveToView(player as getSafeInsetBottom, view)
        }
        // Stored after the branch because createPlayer calls release, which nulls onReady.
        onReady = onReadyCallback
    }

    fun release() {
        // Calls the old player's j() and get_supertypes() before dropping the reference.
        player?.j()
        player?.get_supertypes()
        player = null
        currentUri = null
        playerView = null
        onReady = null
    }

    fun resume() {
        val p = player ?: return
        // Calls ClassifierNamePolicySHORT() only when registerStringToReplace() is false, while
        // prepareIfNeeded acts only when it is true.
        if (!p.registerStringToReplace()) {
            player?.ClassifierNamePolicySHORT()
        }
    }

    fun prepareIfNeeded() {
        val p = player ?: return
        if (p.registerStringToReplace()) {
            player?.ViewportPluginDefaultImpls()
        }
    }

    private fun createPlayer(view: PlayerView, uri: String) {
        release()
        val p = setCurrentSegmentPosition.setIconSize(context).setIconSize().apply {
            setIconSize(0f)
            ChannelKtcollect1(2)
            BuiltInFictitiousFunctionClassFactory(true)
            ProtoBufTypeBuilder(getModified.BuiltInFictitiousFunctionClassFactory(uri))
            f()
            // Only this path registers the listener, so a moved player keeps the same one.
            setIconSize(PlayerListener())
        }
        view.setPlayer(p)
        player = p
        currentUri = uri
        playerView = view
    }

    // Keeps the current player for the same uri and moves it from the old view to the new one.
    private fun moveToView(target: getSafeInsetBottom, view: PlayerView) {
        PlayerView.switchTargetView(target, playerView, view)
        playerView = view
        // Reapplies the three settings createPlayer uses, so a moved player matches a newly built
        // one.
        target.setIconSize(0f)
        target.ChannelKtcollect1(2)
        target.BuiltInFictitiousFunctionClassFactory(true)
    }

    /**
     * Being inner, it reads onReady at call time, so a later attach replaces the callback it
     * invokes.
     */
    private inner class PlayerListener : getSafeInsetBottom.BuiltInFictitiousFunctionClassFactory {
        override fun ProtoBufTypeBuilder(error: PlaybackException) {
            onReady?.invoke()
        }
    }
}
