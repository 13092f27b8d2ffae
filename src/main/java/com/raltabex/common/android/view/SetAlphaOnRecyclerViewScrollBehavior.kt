/*
 * Fades the attached child of a CoordinatorLayout as a RecyclerView scrolls. The constructor reads
 * the layout attributes through AttributeApplier. layoutDependsOn then matches the RecyclerView by
 * id, remembers the child and registers the scroll listener. Each scroll event runs updateAlpha,
 * which turns the scroll offset into a percentage, maps it through the configured window,
 * interpolator and alpha bounds, and applies the result to the remembered child.
 * onDependentViewRemoved detaches the listener and forgets the child, so dependentView is the
 * state that the layout callbacks and the listener share.
 */
package com.raltabex.common.android.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import common.R
import app.applyStyledAttributes as obtainStyledAttributes
import app.setAlphaIfChanged

/**
 * Set an OnScrollListener on a [androidx.recyclerview.widget.RecyclerView] whose scrolling
 * changes the alpha of the view this behavior is attached to.
 */
class SetAlphaOnRecyclerViewScrollBehavior<TView : View>(
  context: Context,
  attrs: AttributeSet?
) : CoordinatorLayout.Behavior<TView>(context, attrs) {
  /**
   * Null until layoutDependsOn accepts a dependency. While it is null, updateAlpha computes a
   * value but applies it to nothing.
   */
  private var dependentView: View? = null
  private val scrollListener: RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateAlpha(recyclerView)
      }
    }
  @IdRes private var dependencyId: Int = View.NO_ID
  private var minAlpha = 0f
  private var maxAlpha = 1f
  private var startPercent = 0
  private var endPercent = 100
  private var reverseInterpolation: Boolean = false
  private var interpolator: Interpolator = LinearInterpolator()
  /**
   * SCROLL_AXIS_NONE is not horizontal, so unless the attribute is set, updateAlpha measures
   * vertical scrolling.
   */
  private var scrollAxis: Int = ViewCompat.SCROLL_AXIS_NONE

  init {
    obtainStyledAttributes(
        context,
        attrs,
        R.styleable.SetAlphaOnRecyclerViewScrollBehavior,
        AttributeApplier(context)
    )
  }

  override fun layoutDependsOn(
    parent: CoordinatorLayout,
    child: TView,
    dependency: View
  ): Boolean {
    // A dependency is accepted only if it has the configured id and is a RecyclerView.
    if (dependency.id != dependencyId) return false
    if (dependency !is RecyclerView) return false

    this.dependentView = child
    // layoutDependsOn can run many times for the same dependency, so removing the listener before
    // adding it keeps it registered only once.
    dependency.removeOnScrollListener(scrollListener)
    dependency.addOnScrollListener(scrollListener)
    return true
  }

  override fun onDependentViewRemoved(
    parent: CoordinatorLayout,
    child: TView,
    dependency: View
  ) {
    (dependency as? RecyclerView)?.removeOnScrollListener(scrollListener)
    dependentView = null
  }

  private fun updateAlpha(recyclerView: RecyclerView) {
    val isHorizontal: Boolean = scrollAxis == ViewCompat.SCROLL_AXIS_HORIZONTAL
    val scrollPosition: Int = if (isHorizontal) {
      recyclerView.computeHorizontalScrollOffset()
    } else {
      recyclerView.computeVerticalScrollOffset()
    }
    val scrollRange: Int = if (isHorizontal) {
      recyclerView.computeHorizontalScrollRange()
    } else {
      recyclerView.computeVerticalScrollRange()
    }
    // A zero range gives 0 instead of dividing by zero. Example: offset 300 and range 1200 give
    // 25.
    val scrollProgress: Int =
        if (scrollRange == 0) 0 else ((scrollPosition.toFloat() / scrollRange.toFloat()) * 100).roundToInt()
    val clampedProgress: Float = scrollProgress.coerceIn(startPercent, endPercent).toFloat()
    // Maps the clamped progress onto 0 to 1 within the start and end window. Example: start 20,
    // end 60 and progress 40 give (40 - 20) / 40 = 0.5.
    val normalizedProgress: Float = (clampedProgress - startPercent) / (endPercent - startPercent)
    var interpolatedProgress: Float = interpolator.getInterpolation(normalizedProgress)
    if (reverseInterpolation) interpolatedProgress = 1f - interpolatedProgress
    // The interpolated fraction is clamped to the alpha bounds, not scaled between them. With min
    // 0.2 and max 0.8, a fraction of 0.5 stays 0.5, while 0.1 becomes 0.2.
    val clampedAlpha = interpolatedProgress.coerceIn(minAlpha, maxAlpha)

    dependentView?.setAlphaIfChanged(clampedAlpha)
  }

  /**
   * Processes the Layout XML attributes.
   */
  private inner class AttributeApplier(private val context: Context) : (TypedArray) -> Unit {
    override fun invoke(attrs: TypedArray) {
      dependencyId = attrs.getResourceId(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_dependency_id,
          View.NO_ID
      )

      // The default of -1 marks the attribute as absent and leaves scrollAxis unchanged. A value
      // of 0 selects horizontal, 1 selects vertical, and any other value throws.
      attrs.getInteger(R.styleable.SetAlphaOnRecyclerViewScrollBehavior_scroll_axis, -1)
          .takeIf { it >= 0 }
          ?.let {
            scrollAxis = when (it) {
              0 -> ViewCompat.SCROLL_AXIS_HORIZONTAL
              1 -> ViewCompat.SCROLL_AXIS_VERTICAL
              else -> throw IllegalArgumentException("Unknown scroll axis: $it")
            }
          }

      // Each attribute defaults to the field's current value, so an unset attribute keeps the
      // initial value. Alphas are clamped to 0 to 1 and percents to 0 to 100.
      minAlpha = attrs.getFloat(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_min_alpha,
          minAlpha
      ).coerceIn(0f, 1f)
      maxAlpha = attrs.getFloat(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_max_alpha,
          maxAlpha
      ).coerceIn(0f, 1f)
      startPercent = attrs.getInteger(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_start_percent,
          startPercent
      ).coerceIn(0, 100)
      endPercent = attrs.getInteger(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_end_percent,
          endPercent
      ).coerceIn(0, 100)

      reverseInterpolation = attrs.getBoolean(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_reverse_interpolation,
          reverseInterpolation
      )

      @SuppressWarnings("MagicNumber")
      val interpolatorRes = attrs.getResourceId(
          R.styleable.SetAlphaOnRecyclerViewScrollBehavior_interpolator,
          -1
      )
      // Only a positive resource id replaces the default linear interpolator.
      if (interpolatorRes > 0) {
        interpolator =
            AnimationUtils.loadInterpolator(context, interpolatorRes)
      }
    }
  }

  companion object
}
