package o

import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.navigation.common.NavigationSource

/**
 * Implementation of [FullscreenVideoPlayerFragment] for [CircuitsMovementVideoParameter].
 *
 * To create new instance of [CircuitsVideoPlayerFragment] you  should use
 * [CircuitsVideoPlayerFragment.newInstance] function
 *
 * @see FullscreenVideoPlayerFragment
 */
class CircuitsVideoPlayerFragment : FullscreenVideoPlayerFragment<CircuitsMovementVideoParameter>() {

    /**
     * fragmentTag is computed once with the companion, so every instance shares the same tag.
     */
    companion object {

        /**
         * Tag derived from this fragment's class
         */
        val fragmentTag: String = CircuitsVideoPlayerFragment::class.fragmentTagFor()

        /**
         * Packs the four values, in this order, into one CircuitsMovementVideoParameter and
         * attaches it as the fragment's arguments.
         */
        fun newInstance(
            movementId: String,
            movementName: String,
            videoUrl: String,
            navigationSource: NavigationSource
        ): CircuitsVideoPlayerFragment {
            return CircuitsVideoPlayerFragment().withArguments(
                CircuitsMovementVideoParameter(
                    movementId,
                    movementName,
                    videoUrl,
                    navigationSource
                )
            )
        }
    }

}
