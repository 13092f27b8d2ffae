/*
 * Drives a media3 PlayerView for the watch-cooldown screen: once views are bound, it loads the
 * presenter, feeds the presenter's media URL to a player built from the context, and wires the
 * exit button to presenter.close(). It then observes the host lifecycle, calling
 * ClassifierNamePolicySHORT and ViewportPluginDefaultImpls at API-dependent points. On detach it
 * clears presenter state and calls get_supertypes before the base class detaches.
 */
package app

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.widget.ImageButton
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import o.checkOffset
import o.getModified
import javax.inject.Inject
import o.setCurrentSegmentPosition

class WatchCooldownFragmentDelegate @Inject constructor(context: Context, presenter: checkOffset<WatchCooldownPresenter>) : BaseLifecycleDelegate(), DefaultLifecycleObserver {
    private val presenter: WatchCooldownPresenter

    init {
        // The provider is resolved once at construction, and this delegate keeps that single
        // presenter.
        this.presenter = presenter.get()
    }

    private val videoView: PlayerView by viewBinder().bind(R.id.watch_cooldown_player_view, PlayerView::class)
    private val closeButton: ImageButton by viewBinder().bind(R.id.exo_exit, ImageButton::class)

    private val player: setCurrentSegmentPosition = setCurrentSegmentPosition.setIconSize(context).setIconSize()

    override fun onViewsBound(owner: CooldownViewState, lifecycleOwner: LifecycleOwner) {
        super.onViewsBound(owner, lifecycleOwner)
        presenter.load()
        setupPlayer()
        closeButton.setOnClickListener { presenter.close() }
        // addObserver replays lifecycle events up to the current state, so onStart or onResume can
        // run at once; the player is already set up by then.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Loads the presenter's media into the player, attaches it to the view and starts playback.
    private fun setupPlayer() {
        val mediaItem = getModified.BuiltInFictitiousFunctionClassFactory(presenter.getMedia().url)

        player.ProtoBufTypeBuilder(mediaItem)
        videoView.player = player
        player.ChannelKtcollect1(2)
        player.f()
        player.ClassifierNamePolicySHORT()
    }

    override fun onStart(owner: LifecycleOwner) {
        val ready = player.R()

        // API 24 and above pairs onStart with onStop, while lower levels pair onResume with
        // onPause. The start call runs only when R() returns false.
        if (SDK_INT >= 24 && !ready) {
            player.ClassifierNamePolicySHORT()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val ready = player.R()

        if (SDK_INT < 24 && !ready) {
            player.ClassifierNamePolicySHORT()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (SDK_INT < 24) player.ViewportPluginDefaultImpls()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (SDK_INT >= 24) player.ViewportPluginDefaultImpls()
    }

    override fun onDetach() {
        presenter.clearState()
        player.get_supertypes()
        super.onDetach()
    }
}
