/*
 * Drives the view from readTypedObject() as an activity indicator. cancel(itemView) takes a
 * ValueAnimator from host, hides the view at alpha 0 and sets the activity_indicator background
 * tinted in SRC_IN mode. animateVisibility fades it over 80 ms and starts or clears rotation,
 * while setColor tints it.
 */
package o

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.RotateAnimation
import javax.inject.Inject

class TintAnimator @Inject constructor(
        private val host: setSerializerModifier
) : findCollectionLikeSerializer() {
    private var animator: ValueAnimator? = null
    /**
     * Stays null until the first setColor, which is why that first call tints at once instead of
     * animating.
     */
    private var lastColor: Int? = null

    private val rotation: RotateAnimation = host.cancelAll()

    override fun cancel(itemView: ViewHierarchy) {
        readTypedObject().apply {
            animator = host.cancel(this)
            alpha = 0F
            setBackgroundTintMode(PorterDuff.Mode.SRC_IN)
            setBackgroundResource(_contains.cancelAll.activity_indicator)
        }
    }

    fun animateVisibility(visibility: Int) {
        val endValue = if (visibility == View.VISIBLE) 1F else 0F
        val duration = 80L

        readTypedObject().animate()
                .alpha(endValue)
                .setDuration(duration)
                .withStartAction {
                    // onValue fires as a fade-in starts and only after a fade-out ends, and the
                    // rotation is cleared before that callback.
                    if (visibility == View.VISIBLE) {
                        onValue?.invoke(visibility)
                        readTypedObject().startAnimation(rotation)
                    }
                }
                .withEndAction {
                    if (visibility != View.VISIBLE) {
                        readTypedObject().clearAnimation()
                        onValue?.invoke(visibility)
                    }
                }
                .start()
    }

    fun setBackgroundTint(colorStateList: ColorStateList) {
        readTypedObject().backgroundTintList = colorStateList
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun setColor(color: String) = setColor(Color.parseColor(color))

    fun setColor(color: Int) {
        // Example: setColor(RED) first sets the tint directly and stores RED; setColor(BLUE) then
        // animates RED to BLUE. If cancel has not run, animator is null, nothing changes, yet
        // lastColor still updates.
        val previous = lastColor
        if (previous != null) {
            animator?.apply {
                setIntValues(previous, color)
                start()
            }
        } else {
            readTypedObject().setBackgroundTintList(ColorStateList.valueOf(color))
        }

        lastColor = color
    }

    var onValue: ((Int) -> Unit)? = null

    companion object

}
