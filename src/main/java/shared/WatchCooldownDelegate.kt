package shared

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.calmevan.profile.screen.cooldown.WatchCooldownParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import common.R as CooldownR
import javax.inject.Inject

/**
 * WatchCooldownFragment's view logic: plays the cooldown video whose url the fragment was opened
 * with (its WatchCooldownParameter) in R.id.watch_cooldown_player_view, over and over; the close
 * button (R.id.exo_exit) closes the modal. Playback follows the view: it stops with the view and
 * starts again with it, and the player is released when the view goes.
 */
class WatchCooldownDelegate @Inject constructor() : DefaultLifecycleObserver {

    var player: ExoPlayer? = null
        private set

    fun bindView(view: View, fragment: ModalFragment) {
        val parameter = requireNotNull(
            fragment.requireArguments().getParcelable<WatchCooldownParameter>(BaseViewModel.PARAMETER_KEY)
        ) { "WatchCooldownFragment needs a WatchCooldownParameter" }
        val exoPlayer = ExoPlayer.Builder(view.context).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(parameter.value))
        view.findViewById<PlayerView>(CooldownR.id.watch_cooldown_player_view).player = exoPlayer
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.prepare()
        player = exoPlayer
        view.findViewById<View>(CooldownR.id.exo_exit).setOnClickListener { fragment.dismiss() }
        // Registered last: a view that is already started gets onStart at once, with the player set.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        player?.play()
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.release()
        player = null
    }
}
