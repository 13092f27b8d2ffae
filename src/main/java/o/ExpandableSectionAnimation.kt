/*
 * Animation that, on each frame, resizes the view from ExpandableSection.targetView(payload) and
 * reports to the HeightCallback. When expanding, the height grows from baseHeight by delta;
 * otherwise it is set to channel.targetHeight() and onFinished is called.
 */
package o

import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandableSectionAnimation(
    private val expanding: Boolean,
    private val payload: ExpandableSection,
    private val baseHeight: Int,
    private val delta: Int,
    private val channel: ExpandableSection.HeightCallback
) : Animation() {

    override fun applyTransformation(f: Float, t: Transformation) {
        if (expanding) {
            val layoutParams = ExpandableSection.targetView(payload).layoutParams
            // For example, baseHeight 100, delta 200 and f 0.25 give 150.
            layoutParams.height = baseHeight + (delta * f).toInt()
            channel.onProgress(f)
        } else {
            ExpandableSection.targetView(payload).layoutParams.height = channel.targetHeight()
            channel.onFinished()
        }
        // Without requestLayout, the changed layoutParams would not take effect.
        ExpandableSection.targetView(payload).requestLayout()
    }

    /**
     * Returning true tells the framework the view's bounds change during the animation.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
