package o

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter

class FullscreenVideoFragment : FullscreenVideoPlayerFragment() {
    companion object {
        fun newInstance(videoUrl: String): FullscreenVideoFragment {
            // The cast relies on showFragment returning the fragment passed in.
            return showFragment(FullscreenVideoFragment(), FullscreenVideoPlayerParameter.Default(videoUrl)) as FullscreenVideoFragment
        }
    }
}
