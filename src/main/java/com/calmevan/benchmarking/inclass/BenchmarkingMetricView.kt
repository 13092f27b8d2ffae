/*
 * A layout that inflates its binding and holds three animators over the binding's views: a fade of
 * the image's alpha, a shrink of the image's width and a shift of the background colour. If the
 * fade and shrink start together, the shrink begins 100 ms after the fade, so both end around
 * 5.4–5.5 s after start.
 */
package com.calmevan.benchmarking.inclass

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import o.AnimationInterpolators
import o.BenchmarkingMetricViewBinding
import o.ColorR
import o.DimenR
import common.ViewInjector
import o.ViewLayoutUtils
import o.ViewResources

class BenchmarkingMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToParent true makes this view the parent of the inflated content.
     */
    private val binding = BenchmarkingMetricViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fade runs alpha from 1 to 0, ending at 4650 + 750 = 5400 ms after start.
     */
    private val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 750L
        interpolator = AnimationInterpolators.fadeInterpolator()
        startDelay = 4650L
        addUpdateListener { updateAlpha(this@BenchmarkingMetricView, it) }
    }

    /**
     * Width endpoints come from dimension resources, in pixels; the change ends at 4750 + 750 =
     * 5500 ms.
     */
    private val widthAnimator = ValueAnimator.ofInt(
        ViewResources.getDimensionPixelSize(this, DimenR.dimen.clock_hide_animator_begin),
        ViewResources.getDimensionPixelSize(this, DimenR.dimen.clock_hide_animator_end)
    ).apply {
        duration = 750L
        interpolator = AnimationInterpolators.transitionInterpolator()
        startDelay = 4750L
        addUpdateListener { updateImageWidth(this@BenchmarkingMetricView, it) }
    }

    /**
     * ArgbEvaluator interpolates each channel of the packed ARGB colours separately.
     */
    private val backgroundAnimator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        ViewResources.getColor(this, ColorR.color.lighten16),
        ViewResources.getColor(this, ColorR.color.lighten8)
    ).apply {
        duration = 1000L
        interpolator = AnimationInterpolators.transitionInterpolator()
        // The safe cast gives null when the background is not a GradientDrawable; then no colour
        // is set and the background becomes null.
        val gradientDrawable = binding.backgroundView.background as? GradientDrawable
        addUpdateListener { updateBackgroundColor(gradientDrawable, this, this@BenchmarkingMetricView, it) }
    }

    init {
        // Injection is skipped in the layout editor preview, where the injector is not available.
        if (!isInEditMode) {
            ViewInjector.inject(this)
        }
    }

    private fun updateBackgroundColor(
        gradientDrawable: GradientDrawable?,
        animator: ValueAnimator,
        view: BenchmarkingMetricView,
        updatedAnimator: ValueAnimator
    ) {
        // The captured animator and updatedAnimator are the same object, since this listener is
        // added to that animator.
        gradientDrawable?.setColor(animator.animatedValue as Int)
        view.binding.backgroundView.background = gradientDrawable
    }

    private fun updateAlpha(
        view: BenchmarkingMetricView,
        animator: ValueAnimator
    ) {
        view.binding.imageView.alpha = animator.animatedValue as Float
    }

    private fun updateImageWidth(
        view: BenchmarkingMetricView,
        animator: ValueAnimator
    ) {
        ViewLayoutUtils.setLayoutWidth(view.binding.imageView, animator.animatedValue as Int)
        // Requesting layout makes the new width take effect on the next layout pass.
        view.binding.imageView.requestLayout()
    }

    companion object
}
