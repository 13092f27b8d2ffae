/*
 * Implements a swipe-to-confirm control in which a touch listener lets the user drag a knob along
 * a track, cross-fading the deactivated text and an in-progress overlay as it moves. On release
 * the knob either slides back or, once far enough along, reports the swipe through onSwipeChanged.
 * The owner then calls setState, which animates only when the flag flips for unchanged text and
 * otherwise applies the state at once. isTouchEnabled is cleared while an animation runs and set
 * again when it ends or when a state is applied. setCallbacks must run before any gesture is
 * handled, and reset detaches the listener and drops the callbacks.
 */
package app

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
import o.ViewDelegate

/**
 * Every background change casts resourceProvider to DrawableResolver, so the injected provider
 * must implement it or a ClassCastException is thrown.
 */
class SwipeButton @InjectConstructor constructor(private val resourceProvider: ResourceProvider) : ViewDelegate() {
    private val buttonTrack: ConstraintLayout by delegatedViewFinder.bindView(R.id.swipe_button_track, ConstraintLayout::class)
    private val swipeInProgressOverlay: View by delegatedViewFinder.bindView(R.id.swipe_button_in_progress_overlay, View::class)
    private val deactivatedText: TextView by delegatedViewFinder.bindView(R.id.swipe_button_deactivated_text, TextView::class)
    private val activatedTextAndIcon: TextView by delegatedViewFinder.bindView(R.id.swipe_button_activated_text_and_icon, TextView::class)
    private val knob: ImageView by delegatedViewFinder.bindView(R.id.swipe_button_knob, ImageView::class)
    private var isActivated = false
    /**
     * startX, trackWidth and knobWidth hold zero until updateStartPositions measures the views,
     * and zero means not yet measured.
     */
    private var startX = 0f
    private var isNearStart = false
    private var trackWidth = 0
    private var knobWidth = 0
    private var isTouchEnabled = true
    /**
     * Last text passed to setState, used to tell a state flip for the same text from new content.
     */
    private var currentText = ""
    private var onSwipeChanged: ((Boolean) -> Unit)? = null
    private var onSwipeCancelled: (() -> Unit)? = null
    private var onSwipeCompleted: (() -> Unit)? = null

    private fun createTouchListener() : View.OnTouchListener {
        // While touch is disabled the lambda skips all handling but still returns true, so events
        // are consumed during animations. Actions other than down, move and up return false.
        val touchListener = touch@{ view: View, event: MotionEvent ->
            if (isTouchEnabled) {
                updateStartPositions()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        updateNearStart(event.x)
                        // Keep the parent from stealing the gesture while the knob is being dragged
                        view.parent.requestDisallowInterceptTouchEvent(isNearStart && !isActivated)
                    }
                    MotionEvent.ACTION_MOVE -> onSwipeMove(event.x)
                    MotionEvent.ACTION_UP -> onRelease()
                    else -> {
                        return@touch false
                    }
                }
            }
            true
        }
        return View.OnTouchListener(touchListener)
    }

    // Sizes are read lazily because the views are not laid out before the first touch
    private fun updateStartPositions() {
        // startX is captured only while knobWidth is still zero, so later knob movement never
        // overwrites the resting position.
        if (startX == 0f && knobWidth == 0) {
            startX = knob.x
        }
        if (knobWidth == 0) {
            knobWidth = knob.width
        }
        if (trackWidth == 0) {
            trackWidth = buttonTrack.width
        }
    }

    private fun hideView(view: View) {
        view.alpha = 0f
        view.visibility = View.GONE
    }

    private fun showView(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }

    private fun showSwipeState(state: SwipeState) {
        if (state == SwipeState.ACTIVATED) {
            hideView(swipeInProgressOverlay)
            hideView(knob)
            hideView(deactivatedText)
        } else {
            hideView(activatedTextAndIcon)
            swipeInProgressOverlay.visibility = View.VISIBLE
        }
    }

    // A drag only starts when the touch lands on the visible knob, with some extra tolerance
    private fun updateNearStart(x: Float) {
        // Example: startX 0 and knobWidth 100 give a drag only for a down event at x of 120 or
        // less, and never while the knob is hidden.
        isNearStart = x <= startX + knobWidth + knobWidth * 0.2 && knob.visibility == View.VISIBLE
    }

    private fun onSwipeMove(x: Float) {
        if (!isNearStart) {
            return
        }

        val halfKnob = knobWidth / 2
        // The knob is centred under the finger only while the finger is past half a knob from the
        // start and the knob's right edge stays inside the track. Example: knobWidth 100,
        // trackWidth 600, x 300 gives knob.x 250. Half widths use integer division, so a knobWidth
        // of 101 uses 50.
        if (x > startX + halfKnob) {
            if (x + halfKnob < trackWidth) {
                knob.x = x - knobWidth / 2
                getDeactivatedTextAlphaTarget()
            }
        }

        // Clamp the knob to the end of the track
        if (x + knobWidth / 2 > trackWidth) {
            if (knob.x + knobWidth / 2 < trackWidth) {
                knob.x = (trackWidth - knobWidth).toFloat()
            }
        }

        // Clamp the knob to the start of the track
        if (x < (knobWidth / 2)) {
            if (knob.x > 0) {
                knob.x = 0f
            }
        }
    }

    // Cross-fades the deactivated text and the overlay according to the knob position
    private fun getDeactivatedTextAlphaTarget() {
        // Example: knob.x 250, knobWidth 100, trackWidth 600 give an overlay alpha of about 0.76
        // and a text alpha of about 0.24. The 1.3 factor lets the overlay reach 1 once the knob's
        // right edge passes about 77 percent of the track.
        deactivatedText.alpha = 1 - (1.3f * (knob.x + knobWidth) / trackWidth)
        swipeInProgressOverlay.alpha = 1.3f * (knob.x + knobWidth) / trackWidth
    }

    private fun onRelease() {
        isNearStart = false
        // Example: knob.x 400 with knobWidth 100 puts the edge at 500, past 450 on a 600 track, so
        // the swipe counts. When already activated, any release reports, and the callback receives
        // the state before the change.
        val isSwipeCompleted = knob.x + knobWidth > 0.75 * trackWidth
        if (isSwipeCompleted or isActivated) {
            onSwipeChanged?.invoke(isActivated)
        } else {
            animateBack()
        }
    }

    private fun animateComplete() {
        // The knob fades out first, then the activated text fades in. Between the two the layout
        // switches to ACTIVATED, the knob returns to x 0 and the track gets its activated
        // background. onSwipeCancelled runs only after the whole sequence.
        isTouchEnabled = false
        val fadeOutDeactivated = ValueAnimator.ofFloat(1f, 0f)
        val fadeInActivated = ObjectAnimator.ofFloat(activatedTextAndIcon, "alpha", 1f)
        val swipeAnim = AnimatorSet()

        // Alpha is set to 0 first because the single-value alpha animator starts from the view's
        // current alpha.
        showView(activatedTextAndIcon)

        // The updates write the knob's alpha, since this animator has no target of its own.
        fadeOutDeactivated.addUpdateListener { knob.alpha = fadeOutDeactivated.animatedValue as Float }
        fadeOutDeactivated.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showSwipeState(SwipeState.ACTIVATED)
                knob.x = 0f
                buttonTrack.background = (resourceProvider as DrawableResolver).getDrawable(R.drawable.swipe_button_track_activated)
                fadeOutDeactivated.removeAllListeners()
            }
        })

        swipeAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                swipeAnim.removeAllListeners()
                isTouchEnabled = true
                onSwipeCancelled?.invoke()
            }
        })
        swipeAnim.playSequentially(fadeOutDeactivated, fadeInActivated)
        swipeAnim.start()
    }

    /**
     * Knob and deactivated text are made visible at alpha 0 and fade in together while the
     * activated text fades out. At the end the layout and background switch to deactivated, touch
     * is re-enabled and onSwipeCompleted is invoked.
     */
    private fun animateDeactivate() {
        isTouchEnabled = false
        val fadeInKnob = ObjectAnimator.ofFloat(knob, "alpha", 1f)
        val fadeInDeactivatedText = ObjectAnimator.ofFloat(deactivatedText, "alpha", 1f)
        val fadeOutActivatedText = ObjectAnimator.ofFloat(activatedTextAndIcon, "alpha", 0f)
        val activateAnim = AnimatorSet()

        showView(knob)
        showView(deactivatedText)

        activateAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showSwipeState(SwipeState.DEACTIVATED)
                buttonTrack.background = (resourceProvider as DrawableResolver).getDrawable(R.drawable.swipe_button_track_deactivated)
                activateAnim.removeAllListeners()
                isTouchEnabled = true
                onSwipeCompleted?.invoke()
            }
        })

        activateAnim.playTogether(fadeInKnob, fadeInDeactivatedText, fadeOutActivatedText)
        activateAnim.start()
    }

    /**
     * The knob slides from where it was released back to x 0 over 200 ms while the text returns to
     * full alpha and the overlay fades out; the other animators keep the default duration. No
     * callback is invoked.
     */
    private fun animateBack() {
        isTouchEnabled = false
        val moveKnobX = ValueAnimator.ofFloat(knob.x, 0f)
        val fadeInDeactivatedText = ObjectAnimator.ofFloat(deactivatedText, "alpha", 1f)
        val fadeOutOverlay = ObjectAnimator.ofFloat(swipeInProgressOverlay, "alpha", 0f)
        val moveBackAnim = AnimatorSet()

        moveKnobX.interpolator = AccelerateDecelerateInterpolator()
        moveKnobX.addUpdateListener { knob.x = moveKnobX.animatedValue as Float }
        moveKnobX.duration = 200

        moveBackAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isTouchEnabled = true
                moveBackAnim.removeAllListeners()
            }
        })

        moveBackAnim.playTogether(fadeInDeactivatedText, moveKnobX, fadeOutOverlay)
        moveBackAnim.start()
    }

    /**
     * Replaces all three callbacks and installs a fresh touch listener on root; until this runs
     * the control ignores gestures.
     */
    fun setCallbacks(
        onSwipeChanged: (Boolean) -> Unit,
        onSwipeCancelled: () -> Unit,
        onSwipeCompleted: () -> Unit
    ) {
        this.onSwipeChanged = onSwipeChanged
        this.onSwipeCancelled = onSwipeCancelled
        this.onSwipeCompleted = onSwipeCompleted

        root.setOnTouchListener(createTouchListener())
    }

    /**
     * Applies a state at once from the values SwipeState supplies, with no animation. Only the
     * deactivated state resets the knob position, and the activated text's visibility is left
     * untouched.
     */
    private fun applyState(state: SwipeState) {
        isTouchEnabled = true

        if (state == SwipeState.DEACTIVATED) {
            knob.x = 0f
        }

        knob.visibility = state.visibility()
        knob.alpha = state.alpha()
        deactivatedText.visibility = state.visibility()
        deactivatedText.alpha = state.alpha()
        swipeInProgressOverlay.visibility = state.visibility()
        buttonTrack.background = (resourceProvider as DrawableResolver).getDrawable(state.trackBackground())
        activatedTextAndIcon.alpha = state.textAlpha()
    }

    // Animates only when the same text switches state; otherwise the state is applied directly
    fun setState(isActivated: Boolean, activatedText: String) {
        // Example: after setState(false, "A"), setState(true, "A") animates to activated,
        // setState(true, "B") applies directly, and repeating the current flag re-applies it.
        if (currentText != activatedText || this.isActivated == isActivated) {
            currentText = activatedText
            applyState(if (isActivated) SwipeState.ACTIVATED else SwipeState.DEACTIVATED)
        } else if (isActivated) {
            animateComplete()
        } else {
            animateDeactivate()
        }

        // Stored after the branch because the condition above compares against the previous value.
        this.isActivated = isActivated
    }

    fun reset() {
        // The listener is removed before the callbacks are cleared, and currentText is cleared so
        // the next setState is compared against no previous text.
        root.setOnTouchListener(null)
        onSwipeChanged = null
        onSwipeCancelled = null
        onSwipeCompleted = null
        currentText = ""
        applyState(SwipeState.DEACTIVATED)
    }

    companion object {
        const val VISIBILITY_GONE = 8
    }
}
