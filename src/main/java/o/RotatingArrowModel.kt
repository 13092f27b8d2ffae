/*
 * Drives a caret arrow that turns between 0 and -180 degrees. Binding takes the root view as the
 * arrow image. setRotated plays a prebuilt forward or backward animation, but only when the flag
 * changes. Both animations keep their end pose, so the arrow stays turned after it plays. The view
 * must be bound before setRotated or setArrowResource is called, or the lateinit arrowView throws.
 */
package o

import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

public class RotatingArrowModel @Injected constructor(private val factory: RotateAnimationFactory) : ViewBindingModel() {

    lateinit var arrowView: AppCompatImageView

    private val rotateForward = createAnimation(ROTATE_FROM, ROTATE_TO)
    private val rotateBackward = createAnimation(ROTATE_TO, ROTATE_FROM)

    private var rotated = false

    override fun onViewsBound(holder: ViewBindingHolder) {
        super.onViewsBound(holder)

        // The root must be an AppCompatImageView, or this cast throws.
        arrowView = root as AppCompatImageView
        arrowView.setImageResource(R.drawable.rotatable_carat_arrow)
    }

    // Animates only when the state actually changes
    fun setRotated(r: Boolean) {
        if (rotated != r) {
            arrowView.startAnimation(if (r) rotateForward else rotateBackward)
        }
        rotated = r
    }

    private fun createAnimation(from: Int, to: Int): RotateAnimation {
        return factory.createRotation(ROTATE_DURATION, from, to, 0).apply {
            fillAfter = true
            interpolator = ArrowRotationInterpolator()
        }
    }

    fun setArrowResource(drawable: Int)
        = arrowView.setImageResource(drawable)

    companion object {
        const val ICON_SIZE = 8
        private const val ROTATE_FROM = 0
        private const val ROTATE_TO = -180
        private const val ROTATE_DURATION = 200L
    }
}
