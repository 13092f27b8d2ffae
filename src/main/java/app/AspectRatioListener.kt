/*
 * Listens for player video size changes, derives the display aspect ratio and forwards it to the
 * callback given at construction.
 */
package app

import timber.log.Timber

class AspectRatioListener(private val onAspectRatioChanged: (Float) -> Unit) :
    PlaybackPlayer.Listener {

    override fun onVideoSizeChanged(videoSize: VideoDimensions) {
        super.onVideoSizeChanged(videoSize)
        // Width scaled by the pixel aspect ratio, divided by the height.
        val aspectRatio = (videoSize.width * videoSize.pixelAspectRatio) / videoSize.height
        Timber.d("onVideoSizeChanged() called with: videoSize = $videoSize, calculated aspectRatio: $aspectRatio")
        // For example, 1920 by 1080 with pixel aspect ratio 1.0 gives about 1.78; NaN or
        // non-positive results never reach the callback.
        if (!aspectRatio.isNaN() && aspectRatio > 0) {
            onAspectRatioChanged(aspectRatio)
        }
    }
}
