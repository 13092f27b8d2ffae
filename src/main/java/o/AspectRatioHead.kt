/*
 * Suspending callback that passes each received aspect ratio straight to the wrapped
 * AspectRatioFrameLayout.
 */
package o

import androidx.media3.ui.AspectRatioFrameLayout

internal class AspectRatioHead(private val receiver: AspectRatioFrameLayout) : suspend (Float) -> Unit {
    override suspend operator fun invoke(aspectRatio: Float) {
        receiver.setAspectRatio(aspectRatio)
    }
}
