/*
 * Drives a carat arrow image that turns half a circle to show one of two states. bind takes the
 * holder's root view as the arrow image and sets its drawable. animate then plays one of two
 * rotation animations, which are built once at construction and reused; both keep their end pose,
 * so the arrow stays turned. bind must run before animate or setArrowResource, since the
 * arrowImage getter throws until a view has been stored.
 */
package app

import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import javax.inject.Inject

class CaratArrowHolder @Inject constructor(
    private val animationFactory: RotateAnimationFactory
) : BaseHolder() {
    private var rotated = false
    private var arrowView: AppCompatImageView? = null
    /**
     * Runs from 0 to -180 degrees over 200 ms, which turns the arrow counter-clockwise;
     * backwardAnim runs the same path in reverse.
     */
    private val forwardAnim: RotateAnimation = createAnimation(startAngle, endAngle)
    private val backwardAnim: RotateAnimation = createAnimation(endAngle, startAngle)

    var arrowImage: AppCompatImageView
        get() {
            val next = stateA + 11
            stateB = next % 128
            val view = arrowView
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (view != null) {
                stateB = (stateA + 85) % 128
                return view
            }
            throw UninitializedPropertyAccessException("lateinit property arrowImage has not been initialized")
        }
        set(value) {
            stateB = (stateA + 7) % 128
            arrowView = value
            stateA = (stateB + 33) % 128
        }

    override fun bind(view: BindTarget) {
        val next = stateA + 73
        stateB = next % 128
        super.bind(view)
        val rootView = findRootView()
        // The root view must be non-null and an AppCompatImageView, otherwise this line throws.
        arrowImage = rootView!! as AppCompatImageView
        arrowImage.setImageResource(ArrowR.drawable.rotatable_carat_arrow)
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Only a change of state starts an animation, so repeated calls with the same value leave a
     * turned arrow where it is; the flag is stored in either case.
     */
    fun animate(rotated: Boolean) {
        if (this.rotated != rotated) {
            stateB = (stateA + 21) % 128
            val arrowImage = arrowImage
            val rotateAnimation: RotateAnimation
            if (rotated) {
                stateA = (stateB + 79) % 128
                rotateAnimation = forwardAnim
            } else {
                rotateAnimation = backwardAnim
            }
            arrowImage.startAnimation(rotateAnimation)
        }
        this.rotated = rotated
    }

    private fun createAnimation(startAngle: Int, endAngle: Int): RotateAnimation {
        val animation = animationFactory.createRotation(duration, startAngle, endAngle, 0)
        animation.setFillAfter(true)
        animation.setInterpolator(RotationInterpolator())
        val next = stateB + 67
        stateA = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return animation
    }

    fun setArrowResource(resId: Int) {
        val next = stateB + 89
        stateA = next % 128
        arrowImage.setImageResource(resId)
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private const val startAngle = 0
        private const val endAngle = -180
        private const val duration = 200L
        private var stateA = 1
        private var stateB = (stateA + 85) % 128
    }
}
