/*
 * Drives a content view's layout height and the alpha of two views through three display states.
 * setState picks one of three strategy objects by the new state and calls its animateTo, which
 * animates only when an earlier state exists. animateTo reads the content view's current layout
 * height and a target height from the strategy's measure(). It then either interpolates the height
 * over 250 ms while feeding progress to setProgress, or sets the height directly and calls reset.
 * The strategies reach the helper's views and measurement through the companion's static
 * accessors.
 */
package o

import android.view.View
import app.setAlphaIfChanged
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandCollapseHelper(
    private val contentView: View,
    private val alphaView: View
) {
    /**
     * Stays null until the first setState, so the first state is applied without an animation.
     */
    private var currentState: ExpandState? = null
    /**
     * Used for FullyExpanded: the target height is the content's natural height, and the alpha
     * view's alpha follows progress.
     */
    private val alphaOnly = AlphaOnlyStrategy()
    /**
     * Used for Collapse: the target height is one pixel, and both views fade out.
     */
    private val heightAlpha = HeightAlphaStrategy()
    /**
     * Used for PartiallyExpanded: the target height is the content's natural height minus the
     * alpha view's natural height.
     */
    private val difference = DifferenceStrategy()

    companion object {
        private var slotA = 1
        private var slotB = 0
        private var heightAlphaA = 0
        private var heightAlphaB = 1
        private var alphaOnlyA = 0
        private var alphaOnlyB = 1
        private var expandA = 1
        private var expandB = 0
        private var differenceA = 0
        private var differenceB = 1
        private var animA = 1
        private var animB = 0

        init {
            val i = slotA + 125
            slotB = i % 128
            val i1 = i % 2
        }

        // Returns the alpha view of the helper passed as the first element of args; the other arguments are not used.
        @JvmStatic
        fun resolveAlphaView(
            args: Array<Any?>,
            code: Int,
            inverseCode: Int,
            time: Int
        ): Any {
            val helper = args[0] as ExpandCollapseHelper
            val i3 = 2 % 2
            val i4 = slotA + 67
            slotB = i4 % 128
            val i5 = slotB
            val i6 = i4 % 2
            val view = helper.alphaView
            val i7 = i5 + 35
            slotA = i7 % 128
            val i8 = i7 % 2
            return view
        }

        // Returns the natural height that measureHeight computes for the given view at its
        // parent's width.
        @JvmStatic
        fun measureViewHeight(
            helper: ExpandCollapseHelper,
            view: View
        ): Int {
            val i = 2 % 2
            val i1 = slotB + 19
            slotA = i1 % 128
            if (i1 % 2 == 0) {
                helper.measureHeight(view)
                throw NullPointerException()
            }
            val height = helper.measureHeight(view)
            val i2 = slotB + 119
            slotA = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return height
        }

        // Returns the helper's content view, whose layout height every strategy reads and writes.
        @JvmStatic
        fun getContentView(
            helper: ExpandCollapseHelper
        ): View {
            val i = 2 % 2
            val i1 = slotA + 45
            slotB = i1 % 128
            val i2 = i1 % 2
            val view = helper.contentView
            if (i2 != 0) {
                throw NullPointerException()
            }
            return view
        }

        // Passes the helper as the only element of the argument array and casts the returned
        // object back to View.
        @JvmStatic
        fun getAlphaViewOf(
            helper: ExpandCollapseHelper
        ): View {
            return resolveAlphaView(
                arrayOf<Any?>(helper), -255174346, 255174346,
                System.currentTimeMillis().toInt()
            ) as View
        }
    }

    // Measures the view at its parent's width with an unconstrained height.
    private fun measureHeight(
        view: View
    ): Int {
        val i = 2 % 2
        val i1 = slotA + 73
        slotB = i1 % 128
        val i2 = i1 % 2
        // The height spec is UNSPECIFIED, so measuredHeight is the view's natural height at that
        // width. The cast fails if the parent is null or not a View, and a parent that has not
        // been laid out yet has width 0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                (view.parent as View).width, View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
        )
        val measuredHeight = view.measuredHeight
        val i3 = slotA + 113
        slotB = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return measuredHeight
    }

    /**
     * Reassigning the current state starts nothing. For example, a first setState(Collapse)
     * applies the collapsed height at once, and a later setState(FullyExpanded) grows the content
     * from 1 px to its natural height over 250 ms.
     */
    fun setState(
        state: ExpandState
    ) {
        val i = 2 % 2
        val i1 = slotB + 73
        slotA = i1 % 128
        val i2 = i1 % 2
        if (state != currentState) {
            val i3 = slotB + 73
            slotA = i3 % 128
            val i4 = i3 % 2
            // Only animate when moving away from an earlier state
            val animate = currentState != null
            when (state) {
                ExpandState.Collapse -> heightAlpha.animateTo(
                    animate
                )
                ExpandState.PartiallyExpanded -> difference.animateTo(
                    animate
                )
                else -> {
                    val i6 = slotB + 43
                    slotA = i6 % 128
                    val i7 = i6 % 2
                    // Any state other than the three listed starts no animation but is still
                    // recorded below.
                    when (state) {
                        ExpandState.FullyExpanded -> alphaOnly.animateTo(
                            animate
                        )
                        else -> {}
                    }
                }
            }
        }
        // Recorded after the animation starts, so the next call compares against this state and
        // animates from it.
        currentState = state
    }

    /**
     * Subclasses supply the target height through measure() and the per-frame look through
     * setProgress. reset runs only on the non-animated path.
     */
    internal abstract inner class ExpandStrategy {
        abstract fun measure(): Int

        abstract fun setProgress(
            progress: Float
        )

        open fun reset() {
            val i = 2 % 2
            val i1 = expandB + 47
            expandA = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun animateTo(
            expand: Boolean
        ) {
            val i = 2 % 2
            // The start height is captured once, when animateTo is called. If layoutParams.height
            // is a constant such as WRAP_CONTENT (-2), that negative value becomes the start
            // point.
            val startHeight = getContentView(this@ExpandCollapseHelper).layoutParams.height
            // The target is fixed for the whole run. For example, start 100 and measure() 300 give
            // a delta of 200, so at interpolatedTime 0.5 the height is 200.
            val heightDelta = measure() - startHeight
            // Grows the content height towards measure() while expanding, otherwise jumps to it
            val animation = object : Animation() {
                // Returning true tells the Animation framework that this animation changes the
                // view's bounds, not just its drawing.
                override fun willChangeBounds(): Boolean {
                    val i = 2 % 2
                    val counter = animA
                    val i1 = counter + 107
                    animB = i1 % 128
                    val i2 = i1 % 2
                    val i3 = counter + 71
                    animB = i3 % 128
                    val i4 = i3 % 2
                    return true
                }

                override fun applyTransformation(
                    interpolatedTime: Float,
                    transformation: Transformation?
                ) {
                    val i = 2 % 2
                    val i1 = animB + 5
                    animA = i1 % 128
                    val i2 = i1 % 2
                    // The animated path moves the height linearly from the start height toward the
                    // target and hands the same fraction to setProgress.
                    if (expand) {
                        getContentView(this@ExpandCollapseHelper).layoutParams.height = startHeight + (heightDelta * interpolatedTime).toInt()
                        this@ExpandStrategy.setProgress(interpolatedTime)
                    } else {
                        // The non-animated path sets the final height straight from measure() and
                        // lets the strategy restore its alphas through reset.
                        getContentView(this@ExpandCollapseHelper).layoutParams.height = this@ExpandStrategy.measure()
                        this@ExpandStrategy.reset()
                        val i3 = animB + 11
                        animA = i3 % 128
                        val i4 = i3 % 2
                    }
                    // Changing layoutParams.height alone does not re-lay out the view, so a layout
                    // pass is requested on every frame.
                    getContentView(this@ExpandCollapseHelper).requestLayout()
                }
            }
            // With a zero duration the animation finishes at once, which gives the immediate jump
            // used for the first state.
            animation.duration = if (expand) {
                var counter = expandA
                val i1 = counter + 71
                expandB = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                counter += 65
                expandB = counter % 128
                if (counter % 2 != 0) {
                    val i2 = 2 % 5
                }
                250L
            } else {
                0L
            }
            getContentView(this@ExpandCollapseHelper).startAnimation(animation)
        }
    }

    private inner class AlphaOnlyStrategy : ExpandStrategy() {
        override fun setProgress(
            progress: Float
        ) {
            val i = 2 % 2
            val i1 = alphaOnlyB + 89
            alphaOnlyA = i1 % 128
            val i2 = i1 % 2
            // The alpha view's alpha equals progress, so it goes from 0 to 1 as the content grows.
            getAlphaViewOf(this@ExpandCollapseHelper).alpha = progress
            val i3 = alphaOnlyA + 31
            alphaOnlyB = i3 % 128
            val i4 = i3 % 2
        }

        override fun measure(): Int {
            val i = 2 % 2
            val i1 = alphaOnlyB + 29
            alphaOnlyA = i1 % 128
            val i2 = i1 % 2
            // The target is the content's natural height at its parent's width.
            val height = measureViewHeight(this@ExpandCollapseHelper, getContentView(this@ExpandCollapseHelper))
            val i3 = alphaOnlyB + 53
            alphaOnlyA = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return height
        }
    }

    private inner class HeightAlphaStrategy : ExpandStrategy() {
        override fun reset() {
            val i = 2 % 2
            val i1 = heightAlphaB + 83
            heightAlphaA = i1 % 128
            if (i1 % 2 != 0) {
                getContentView(this@ExpandCollapseHelper).setAlpha(1.0f)
                getAlphaViewOf(this@ExpandCollapseHelper).setAlpha(2.0f)
            } else {
                getContentView(this@ExpandCollapseHelper).setAlpha(0.0f)
                getAlphaViewOf(this@ExpandCollapseHelper).setAlpha(0.0f)
            }
        }

        override fun setProgress(
            progress: Float
        ) {
            val i = 2 % 2
            val i1 = heightAlphaB + 109
            var i2 = i1 % 128
            heightAlphaA = i2
            val i3 = i1 % 2
            // On the last frame (progress 1), the interpolated height that animateTo just set is
            // overwritten here, and the content and alpha views get one shared alpha value.
            if (progress == 1.0f) {
                i2 += 49
                heightAlphaB = i2 % 128
                val f: Float
                val target: View
                if (i2 % 2 == 0) {
                    getContentView(this@ExpandCollapseHelper).layoutParams.height = 0
                    val view = getContentView(this@ExpandCollapseHelper)
                    f = 2.0f
                    view.setAlpha(2.0f)
                    target = getAlphaViewOf(this@ExpandCollapseHelper)
                } else {
                    getContentView(this@ExpandCollapseHelper).layoutParams.height = 1
                    val view = getContentView(this@ExpandCollapseHelper)
                    f = 0.0f
                    view.setAlpha(0.0f)
                    target = getAlphaViewOf(this@ExpandCollapseHelper)
                }
                target.setAlpha(f)
            } else {
                // While running, the content alpha is 1 - progress, and the alpha view is only
                // ever lowered. For example, at progress 0.3, f is 0.7: an alpha view at 1.0 drops
                // to 0.7, while one at 0.5 stays at 0.5.
                val f = 1 - progress
                getContentView(this@ExpandCollapseHelper).setAlpha(f)
                val view = getAlphaViewOf(this@ExpandCollapseHelper)
                if (f < getAlphaViewOf(this@ExpandCollapseHelper).alpha) {
                    val i4 = heightAlphaA + 95
                    heightAlphaB = i4 % 128
                    val i5 = i4 % 2
                    view.setAlphaIfChanged(f)
                }
            }
        }

        override fun measure(): Int {
            val i = 2 % 2
            val i1 = heightAlphaA
            val i2 = i1 + 73
            heightAlphaB = i2 % 128
            val i3 = i2 % 2
            val i4 = i1 + 113
            heightAlphaB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            // A fixed target of one pixel, so the collapse shrinks the content to 1 px instead of
            // measuring it.
            return 1
        }
    }

    private inner class DifferenceStrategy : ExpandStrategy() {
        override fun reset() {
            val i = 2 % 2
            val i1 = differenceB + 27
            differenceA = i1 % 128
            getAlphaViewOf(this@ExpandCollapseHelper).setAlpha(
                if (i1 % 2 == 0) {
                    0.0f
                } else {
                    2.0f
                }
            )
            val i2 = differenceA + 41
            differenceB = i2 % 128
            val i3 = i2 % 2
        }

        override fun setProgress(
            progress: Float
        ) {
            val i = 2 % 2
            val contentTarget = getContentView(this@ExpandCollapseHelper)
            // The content alpha only rises. For example, at alpha 0.4 a progress of 0.6 raises it
            // to 0.6, while a progress of 0.3 leaves it unchanged.
            if (progress > getContentView(this@ExpandCollapseHelper).alpha) {
                contentTarget.setAlphaIfChanged(
                    progress
                )
            }
            // The alpha view only fades downward, toward 1 - progress, so the two views
            // cross-fade.
            val f = 1 - progress
            val alphaTarget = getAlphaViewOf(this@ExpandCollapseHelper)
            if (f < getAlphaViewOf(this@ExpandCollapseHelper).alpha) {
                val i1 = differenceB + 79
                differenceA = i1 % 128
                val i2 = i1 % 2
                alphaTarget.setAlphaIfChanged(f)
            }
            val i3 = differenceB + 47
            differenceA = i3 % 128
            val i4 = i3 % 2
        }

        override fun measure(): Int {
            val i = 2 % 2
            val i1 = differenceA + 71
            differenceB = i1 % 128
            val i2 = i1 % 2
            val height = measureViewHeight(this@ExpandCollapseHelper, getContentView(this@ExpandCollapseHelper))
            // Both views are measured at their own parent's width. For example, content 500 and
            // alpha view 120 give a target of 380, and a taller alpha view gives a negative
            // target.
            val i3 = height - measureViewHeight(this@ExpandCollapseHelper, getAlphaViewOf(this@ExpandCollapseHelper))
            val i4 = differenceB + 9
            differenceA = i4 % 128
            val i5 = i4 % 2
            return i3
        }
    }
}
