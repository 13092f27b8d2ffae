/*
 * Drives a swipe-to-confirm button in which touches drag a knob along a track, fading the idle
 * text out and an in-progress overlay in as it moves. `bind` stores the callbacks and installs the
 * touch listener, `setActivated` then either snaps the views to a state or animates the change,
 * and `unbind` clears everything and shows the deactivated look. Track and knob sizes are measured
 * lazily on touches and shared by the slide and release logic. Each animation sets `isEnabled`
 * false, and its end listener sets it back so touches work again.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

internal class SwipeButtonController @Inject constructor(private val style: ButtonStyle) : BaseSwipeController() {

    private val buttonTrack: ConstraintLayout by viewBinder()
        .bindView(R.id.swipe_button_track, ConstraintLayout::class)
    private val swipeInProgressOverlay: View by viewBinder()
        .bindView(R.id.swipe_button_in_progress_overlay, View::class)
    private val deactivatedText: TextView by viewBinder()
        .bindView(R.id.swipe_button_deactivated_text, TextView::class)
    private val activatedTextAndIcon: TextView by viewBinder()
        .bindView(R.id.swipe_button_activated_text_and_icon, TextView::class)
    private val knob: ImageView by viewBinder()
        .bindView(R.id.swipe_button_knob, ImageView::class)

    /**
     * While false, every touch is consumed and ignored. `applyState` and the animation end
     * listeners set it true again.
     */
    private var isEnabled: Boolean = true
    private var canSlide: Boolean = false
    /**
     * Holds the last state given to `setActivated`. A release reports this value unchanged, and an
     * activated button never blocks parent interception.
     */
    private var isActivated: Boolean = false
    /**
     * A tag differing from the last one means the button shows new content, so the state is
     * snapped rather than animated.
     */
    private var currentTag: String = ""
    /**
     * Zero means not yet measured; `captureGeometry` fills this and the two widths below.
     */
    private var startX: Float = 0.0f
    private var knobWidth: Int = 0
    private var trackWidth: Int = 0

    private var onStateChanged: ((isActivated: Boolean) -> Unit)? = null
    private var onConfirmed: (() -> Unit)? = null
    private var onReset: (() -> Unit)? = null

    /**
     * Each call replaces all three callbacks, and any of them may be null.
     */
    fun bind(
        onStateChanged: ((isActivated: Boolean) -> Unit)?,
        onConfirmed: (() -> Unit)?,
        onReset: (() -> Unit)?
    ) {
        this.onStateChanged = onStateChanged
        this.onConfirmed = onConfirmed
        this.onReset = onReset

        touchTarget().setOnTouchListener(touchListener())
    }

    fun setActivated(activated: Boolean, tag: String) {
        // Only a state change for the same tag is animated
        when {
            // Worked cases: after `("a", false)`, a call with `("a", true)` animates activation.
            // `("b", true)` snaps to activated, and `("a", false)` snaps again without animating.
            currentTag != tag || isActivated == activated -> {
                currentTag = tag
                if (activated) {
                    applyState(SwipeState.ACTIVATED)
                } else {
                    applyState(SwipeState.DEACTIVATED)
                }
            }
            activated -> animateActivate()
            else -> animateDeactivate()
        }

        // This is set as soon as an animation starts, not when it ends.
        isActivated = activated
    }

    fun unbind() {
        touchTarget().setOnTouchListener(null)
        currentTag = ""

        onStateChanged = null
        onConfirmed = null
        onReset = null

        applyState(SwipeState.DEACTIVATED)
    }

    private fun touchListener() = View.OnTouchListener { view, movementEvent ->
        handleTouch(view, movementEvent)
    }

    private fun handleTouch(view: View, movementEvent: MotionEvent): Boolean {
        // Events are still reported as consumed so a drag cannot start mid-animation.
        if (!isEnabled) return true

        // capture button placements
        captureGeometry()

        // Any other action, such as a cancel, returns false without calling `onSlideReleased`,
        // leaving the knob where it is.
        when (movementEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                updateCanSlide(movementEvent.x)
                // This may attempt to intercept the touch; only do this if we will be handling the slide
                view.parent.requestDisallowInterceptTouchEvent(canSlide && !isActivated)

                return true
            }

            MotionEvent.ACTION_UP -> {
                onSlideReleased()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                slideKnob(movementEvent.x)
                return true
            }
            else -> return false
        }
    }

    /**
     * Each value is kept once it is non-zero; a zero value is measured again on every touch. The
     * start is read only until the knob is measured, so a dragged knob never becomes the start.
     */
    private fun captureGeometry() {
        if (startX == 0f && knobWidth == 0) startX = knob.x
        if (knobWidth == 0) knobWidth = knob.width
        if (trackWidth == 0) trackWidth = buttonTrack.width
    }

    private fun updateCanSlide(x: Float) {
        // The knob is grabbed only at or left of its right edge plus 20% of its width. With
        // `startX` 0 and a width of 100 the limit is 120, so x=110 grabs the knob and x=130 does
        // not. A hidden knob never slides.
        canSlide = (x <= startX + knobWidth + knobWidth * 0.2) && knob.visibility == View.VISIBLE
    }

    private fun slideKnob(x: Float) {
        if (!canSlide) return

        // This uses integer division, so an odd width loses half a pixel.
        val halfKnobWidth = knobWidth / 2

        // inside the track bounds
        if (x > startX + halfKnobWidth && x + halfKnobWidth < trackWidth) {
            // The knob is centred under the finger only while it stays entirely inside the track.
            knob.x = x - (knobWidth / 2)
            // With a track of 500 and a knob of 100, x=250 puts the knob at 200, so
            // (200+100)*1.3/500 = 0.78. The text alpha becomes 0.22 and the overlay alpha 0.78,
            // and the 1.3 factor makes the text fully gone before the knob reaches the end.
            deactivatedText.alpha = (1 - ((knob.x + knobWidth) * 1.3f) / trackWidth)
            swipeInProgressOverlay.alpha = ((knob.x + knobWidth) * 1.3f) / trackWidth
        }

        // to the right bound (overscroll)
        if (x + halfKnobWidth > trackWidth && knob.x + halfKnobWidth < trackWidth) {
            // A finger past the right edge pins the knob flush against it.
            knob.x = (trackWidth - knobWidth).toFloat()
        }

        // to the left bound (underscroll)
        if (x < halfKnobWidth && knob.x > 0) {
            // A finger left of half a knob width pins the knob at 0.
            knob.x = 0f
        }
    }

    private fun onSlideReleased() {
        canSlide = false

        // With a track of 500, a knob whose right edge is at or below 375 springs back. Otherwise,
        // or whenever already activated, the unchanged `isActivated` is passed to
        // `onStateChanged`.
        if (!isActivated && knob.x + knobWidth <= trackWidth * 0.75) {
            animateBack()
        } else {
            onStateChanged?.invoke(isActivated)
        }
    }

    /**
     * Sets every view at once with no animation. Only the deactivated state moves the knob home.
     */
    private fun applyState(state: SwipeState) {
        isEnabled = true

        if (state == SwipeState.DEACTIVATED) knob.x = 0f

        knob.visibility = state.visibility()
        knob.alpha = state.alpha()

        deactivatedText.visibility = state.visibility()
        deactivatedText.alpha = state.alpha()

        swipeInProgressOverlay.visibility = state.visibility()
        buttonTrack.background = style.backgroundFor(state.backgroundId())
        activatedTextAndIcon.alpha = state.textAlpha()
    }

    /**
     * After an animation, this hides the views the reached state does not use, leaving them fully
     * transparent.
     */
    private fun resetViews(state: SwipeState) {
        if (state != SwipeState.ACTIVATED) {
            fadeOutAndHide(activatedTextAndIcon)
            swipeInProgressOverlay.visibility = View.VISIBLE
        } else {
            fadeOutAndHide(swipeInProgressOverlay)
            fadeOutAndHide(knob)
            fadeOutAndHide(deactivatedText)
        }
    }

    /**
     * The view is made visible at alpha 0 so a following alpha animator can fade it in from there.
     */
    private fun fadeOutAndShow(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }

    private fun fadeOutAndHide(view: View) {
        view.alpha = 0f
        view.visibility = View.GONE
    }

    /**
     * The knob fades out first, and at that point its end listener hides the knob, text and
     * overlay, returns the knob home and sets the activated track. Then the activated text fades
     * in, and only after both do touches re-enable and `onConfirmed` run.
     */
    private fun animateActivate() {
        isEnabled = false
        val knobValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        // Given only an end value, the animator reads its start alpha when it begins. That is 0
        // because of `fadeOutAndShow` below.
        val fadeInTextAnimator = ObjectAnimator.ofFloat(activatedTextAndIcon, "alpha", 1f)
        val animatorSet = AnimatorSet()
        fadeOutAndShow(activatedTextAndIcon)

        knobValueAnimator.addUpdateListener {
            knob.alpha = knobValueAnimator.animatedValue as Float
        }

        knobValueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                resetViews(SwipeState.ACTIVATED)
                knob.x = 0f
                buttonTrack.background =
                    style.backgroundFor(R.drawable.swipe_button_track_activated)
                knobValueAnimator.removeAllListeners()
            }
        })

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animatorSet.removeAllListeners()
                isEnabled = true
                onConfirmed?.invoke()
            }
        })

        animatorSet.playSequentially(knobValueAnimator, fadeInTextAnimator)
        animatorSet.start()
    }

    /**
     * The knob and idle text fade in from 0 while the activated text fades out, all at once. When
     * they finish, the activated text is hidden, the deactivated track is set, touches re-enable
     * and `onReset` runs.
     */
    private fun animateDeactivate() {
        isEnabled = false
        val knobFadeInAnimator = ObjectAnimator.ofFloat(knob, "alpha", 1f)
        val showTextAnimator = ObjectAnimator.ofFloat(deactivatedText, "alpha", 1f)
        val hideTextAnimator = ObjectAnimator.ofFloat(activatedTextAndIcon, "alpha", 0f)
        val animatorSet = AnimatorSet()
        fadeOutAndShow(knob)
        fadeOutAndShow(deactivatedText)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                resetViews(SwipeState.DEACTIVATED)
                buttonTrack.background =
                    style.backgroundFor(R.drawable.swipe_button_track_deactivated)
                animatorSet.removeAllListeners()
                isEnabled = true
                onReset?.invoke()
            }
        })
        animatorSet.playTogether(knobFadeInAnimator, showTextAnimator, hideTextAnimator)
        animatorSet.start()
    }

    private fun animateBack() {
        isEnabled = false
        // This runs from wherever the knob was released back to 0.
        val xPositionAnimator = ValueAnimator.ofFloat(knob.x, 0f)
        val textAlphaAnimator = ObjectAnimator.ofFloat(deactivatedText, "alpha", 1f)
        val overlayAlphaAnimator =
            ObjectAnimator.ofFloat(swipeInProgressOverlay, "alpha", 0f)
        val animatorSet = AnimatorSet()

        xPositionAnimator.interpolator = AccelerateDecelerateInterpolator()

        xPositionAnimator.addUpdateListener {
            knob.x = xPositionAnimator.animatedValue as Float
        }

        // Only the position animator gets 200 ms. The two alpha animators keep the default
        // duration.
        xPositionAnimator.duration = 200

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isEnabled = true
                animatorSet.removeAllListeners()
            }
        })

        animatorSet.playTogether(textAlphaAnimator, xPositionAnimator, overlayAlphaAnimator)
        animatorSet.start()
    }

    companion object
}
