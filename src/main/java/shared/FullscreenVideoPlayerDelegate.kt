package shared

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter
import common.BaseViewModel
import javax.inject.Inject

/**
 * The view logic of a FullscreenVideoPlayerFragment: plays the url of the fragment's
 * [FullscreenVideoPlayerParameter] in a media3 [PlayerView] with its own controls, the way the intro
 * video behind the landing screen (o.MembershipsOnboardingVideoView) plays one with an ExoPlayer.
 */
open class FullscreenVideoPlayerDelegate @Inject constructor() {

    private var player: ExoPlayer? = null

    /**
     * Starts the video in [view], the fragment's inflated layout, and ties the player to the
     * fragment's view: paused when the view stops, released when it is destroyed.
     */
    open fun bindView(view: View, fragment: Fragment) {
        // The parameter is stored under the key that withArguments/withParameter write; a missing
        // one throws, with the bundle contents in the message.
        val parameter = fragment.arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as? FullscreenVideoPlayerParameter
            ?: throw IllegalArgumentException("invalid arguments: ${fragment.arguments}")
        val exoPlayer = ExoPlayer.Builder(view.context).build()
        playerViewIn(view).player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(parameter.url))
        exoPlayer.prepare()
        exoPlayer.play()
        player = exoPlayer
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                exoPlayer.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                exoPlayer.release()
                if (player === exoPlayer) player = null
            }
        })
    }

    /**
     * Resumes playback; a player that stopped on an error is prepared again first.
     */
    open fun refresh() {
        val exoPlayer = player ?: return
        if (exoPlayer.playbackState == Player.STATE_IDLE) {
            exoPlayer.prepare()
        }
        exoPlayer.play()
    }

    /**
     * The layout's PlayerView, or a new one filling it when the layout holds none.
     */
    private fun playerViewIn(view: View): PlayerView {
        if (view is PlayerView) return view
        val group = view as ViewGroup
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is PlayerView) return child
        }
        return PlayerView(view.context).also {
            group.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
