/*
 * A progress bar that plays a timed three-phase cycle: the full secondary track fades in, the
 * primary fill sweeps from 0 to max, then the primary fill fades out. The three animators run in
 * order inside one AnimatorSet, which callers start, pause and resume. Tint colors are read once
 * from styled attributes during construction. resetProgress puts the tints back to their
 * configured colors before each run, because the last phase leaves the primary tint faded.
 */
package com.calmevan.billing.ui.common.carousel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import common.ColorAlpha
import common.R
import common.ViewAttributes

internal class CarouselProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    private var progressTintColor = Color.WHITE

    private var secondaryTintColor = Color.WHITE

    private var backgroundTintColor = Color.WHITE

    private val secondaryTintAnimator: ValueAnimator
    private val progressAnimator: ObjectAnimator
    private val tintAnimator: ValueAnimator

    private val animatorSet: AnimatorSet

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        // The first phase animates the secondary tint's alpha from 0 to 255 over 250 ms.
        secondaryTintAnimator = ValueAnimator.ofInt(0, 255).apply {
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Clearing the primary fill and filling the secondary track to max means the
                    // fade-in shows a full secondary bar under an empty primary one.
                    this@CarouselProgressBar.progress = 0
                    this@CarouselProgressBar.secondaryProgress = this@CarouselProgressBar.max
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            addUpdateListener { this@CarouselProgressBar.updateSecondaryTint(it) }
        }

        // The end value is read from max here, so setting max after construction does not change
        // the range of the sweep.
        progressAnimator = ObjectAnimator.ofInt(this, "progress", 0, max)

        tintAnimator = ValueAnimator.ofInt(255, 0).apply {
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Hiding the secondary track leaves only the primary fill visible while its
                    // alpha drops from 255 to 0.
                    this@CarouselProgressBar.secondaryProgress = 0
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            addUpdateListener { this@CarouselProgressBar.updateProgressTint(it) }
        }

        animatorSet = AnimatorSet().apply {
            playSequentially(
                secondaryTintAnimator,
                progressAnimator,
                tintAnimator
            )
            // An AnimatorSet passes its interpolator on to every child, so the fades and the sweep
            // all run at a constant rate.
            interpolator = LinearInterpolator()
        }

        // In layout previews the styled attributes are skipped, so all three colors stay white.
        if (!isInEditMode) {
            ViewAttributes.withStyledAttributes(
                this,
                attrs,
                R.styleable.CarouselProgressBar
            ) {
                apply {
                    progressTintColor = getColor(
                        R.styleable.CarouselProgressBar_progressTint,
                        Color.WHITE
                    )
                    secondaryTintColor =
                        getColor(R.styleable.CarouselProgressBar_secondaryProgressTint, Color.WHITE)
                    backgroundTintColor =
                        getColor(R.styleable.CarouselProgressBar_progressBackgroundTint, Color.WHITE)
                }
            }
        }
        resetProgress()
    }

    fun startProgress(duration: Long) {
        // The two 250 ms tint fades take up the rest of the total duration.
        progressAnimator.duration = duration - 500
        // A previous run ends with the primary tint at alpha 0, so the tints must be reset before
        // the set plays again.
        resetProgress()
        animatorSet.start()
    }

    fun pauseProgress() {
        animatorSet.pause()
    }

    fun resumeProgress() {
        animatorSet.resume()
    }

    private fun resetProgress() {
        progress = 0
        progressTintList = ColorStateList.valueOf(progressTintColor)
        secondaryProgressTintList = ColorStateList.valueOf(secondaryTintColor)
        progressBackgroundTintList = ColorStateList.valueOf(backgroundTintColor)
    }

    companion object {
        /**
         * The animator's current value, from 0 to 255, is handed to ColorAlpha.applyAlpha together
         * with the configured secondary color on every frame.
         */
        private fun CarouselProgressBar.updateSecondaryTint(animator: ValueAnimator) {
            secondaryProgressTintList = ColorStateList.valueOf(
                ColorAlpha.applyAlpha(
                    secondaryTintColor,
                    animator.animatedValue as Int
                )
            )
        }

        /**
         * Works like updateSecondaryTint, but during the last phase it drives the primary tint
         * while the value falls from 255 to 0.
         */
        private fun CarouselProgressBar.updateProgressTint(animator: ValueAnimator) {
            progressTintList = ColorStateList.valueOf(
                ColorAlpha.applyAlpha(
                    progressTintColor,
                    animator.animatedValue as Int
                )
            )
        }
    }
}
