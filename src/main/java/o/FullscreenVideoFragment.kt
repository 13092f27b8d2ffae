package o

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter

class FullscreenVideoFragment : FullscreenVideoPlayerFragment() {
    companion object {
        fun newInstance(videoUrl: String): FullscreenVideoFragment {
            // The cast relies on withArguments returning the fragment it is called on.
            return FullscreenVideoFragment().withArguments(FullscreenVideoPlayerParameter.Default(videoUrl)) as FullscreenVideoFragment
        }
    }
}
