package app

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import o.BoolUtils.runIf
import o.withAnimationListener
import o.withDuration

fun View.isGone(): Boolean = visibility == View.GONE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

/**
 * This is false before the first measure pass and for any zero-sized view.
 */
fun View.hasMeasuredSize(): Boolean = measuredWidth > 0 && measuredHeight > 0

fun View.hideView() { visibility = View.GONE }

fun View.showView() { visibility = View.VISIBLE }

fun View.setInvisible() { visibility = View.INVISIBLE }

fun View.setShown(shown: Boolean) {
    if (shown) showView() else hideView()
}

fun View.setVisibleOrInvisible(visible: Boolean) { if (visible) setVisible() else setInvisible() }

/**
 * false gives INVISIBLE, which keeps the layout space. setShown uses GONE instead.
 */
fun View.setBooleanValue(value: Boolean) {
    if (value) showView() else setInvisible()
}

fun View.setAlphaIfChanged(alpha: Float) {
    if (this.alpha != alpha) this.alpha = alpha
}

fun Any.applyStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) {
    attrs?.let {
        context.obtainStyledAttributes(it, styleable).apply {
            block()
            // The TypedArray is recycled right after the block, so the block must not keep it.
            // When attrs is null the block never runs and the caller's defaults stay.
            recycle()
        }
    }
}

fun View.withStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
    applyStyledAttributes(this.context, attrs, styleable, block)

fun View.setLayoutSize(width: Int, height: Int) {
    // Views not yet added to a parent have no layout params, and this returns without effect.
    // Assigning the params back is what requests a new layout; changing fields alone does not.
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    layoutParams = params
}

fun View.setLayoutWidth(newWidth: Int) {
    val params = layoutParams ?: return
    // Unchanged sizes are skipped to avoid an extra layout pass.
    if (params.width != newWidth) {
        params.width = newWidth
        layoutParams = params
    }
}

fun View.setLayoutHeight(newHeight: Int) {
    val params = layoutParams ?: return
    if (params.height != newHeight) {
        params.height = newHeight
        layoutParams = params
    }
}

fun View.setIntValue(px: Int) {
    val params = layoutParams ?: return
    params.width = px
    layoutParams = params
}

fun View.clickView(view: View?) {
    performClick()
}

fun <T : View> T.callOnDetach(block: (T) -> Unit) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(p0: View) { }

        override fun onViewDetachedFromWindow(p0: View) {
            // The listener removes itself, so the block runs only on the first detach after this
            // call.
            this@callOnDetach.removeOnAttachStateChangeListener(this)
            @Suppress("UNCHECKED_CAST")
            block(p0 as T)
        }
    })
}

/**
 * If the view is already attached, the block runs at once on the calling thread. Otherwise it runs
 * once on the next attach.
 */
fun <T : View> T.runOnView(block: (T) -> Unit) = if (ViewCompat.isAttachedToWindow(this)) {
    block(this)
} else {
    addOnAttachStateChangeListener(
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {
                this@runOnView.removeOnAttachStateChangeListener(this)
                @Suppress("UNCHECKED_CAST")
                block(p0 as T)
            }

            override fun onViewDetachedFromWindow(p0: View) { }
        }
    )
}

fun View.setBottomMargin(bottom: Int) {
    layoutParams ?: return
    // This cast throws if the parent's layout params are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (bottom != params.bottomMargin) {
        params.bottomMargin = bottom
        layoutParams = params
    }
}

fun View.setTopMargin(top: Int) {
    layoutParams ?: return
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (top != params.topMargin) {
        params.topMargin = top
        layoutParams = params
    }
}

fun View.setMarginEnd(marginEnd: Int) {
    layoutParams ?: return
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (marginEnd != params.marginEnd) {
        params.marginEnd = marginEnd
        layoutParams = params
    }
}

fun View.setMarginStart(dim: Int) {
    layoutParams ?: return
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (dim != params.marginStart) {
        params.marginStart = dim
        layoutParams = params
    }
}

fun View.setHorizontalMargins(dimen: Int) {
    layoutParams ?: return
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Params are reassigned only when either side differs from dimen.
    if (dimen == params.marginStart && dimen == params.marginEnd) return
    params.marginStart = dimen
    params.marginEnd = dimen
    layoutParams = params
}

fun View.setVerticalMargins(dimen: Int) {
    layoutParams ?: return
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (dimen == params.topMargin && dimen == params.bottomMargin) return
    params.topMargin = dimen
    params.bottomMargin = dimen
    layoutParams = params
}

/**
 * setPadding takes the absolute left edge, so in right-to-left layouts this still pads the left.
 */
fun View.setIntValueB(startPaddingDimen: Int) = setPadding(
    startPaddingDimen,
    paddingTop,
    paddingRight,
    paddingBottom
)

fun View.setPaddingTop(topPadding: Int) = setPadding(
    paddingLeft,
    topPadding,
    paddingRight,
    paddingBottom
)

fun View.setPaddingRight(endPaddingDimen: Int) = setPadding(
    paddingLeft,
    paddingTop,
    endPaddingDimen,
    paddingBottom
)

fun View.setPaddingBottom(bottomPaddingDimen: Int) = setPadding(
    paddingLeft,
    paddingTop,
    paddingRight,
    bottomPaddingDimen
)

/**
 * Only FrameLayout and LinearLayout parents are handled. Any other parent leaves gravity
 * untouched.
 */
fun View.setGravity(gravity: Int) {
    layoutParams ?: return
    val params = parent
    when (params) {
        is FrameLayout -> {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            if (layoutParams.gravity != gravity) {
                layoutParams.gravity = gravity
                setLayoutParams(layoutParams)
            }
        }

        is LinearLayout -> {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            if (layoutParams.gravity != gravity) {
                layoutParams.gravity = gravity
                setLayoutParams(layoutParams)
            }
        }
    }
}

fun Array<View>.setPressedState(view: View, event: MotionEvent): Boolean {
    for (childView in this) {
        val actionDown: Boolean
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) actionDown = false
        else actionDown = true
        childView.isPressed = actionDown
    }
    return false
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun <T : View> T.setOnKeyListener(listener: (keyCode: Int) -> Boolean) {
    // Only key-down reaches the listener. Key-up and other actions return false, so they pass on
    // unconsumed.
    setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN) listener(keyCode)
        else false
    }
}

fun GestureDetector.handleTouch(view: View, motionEvent: MotionEvent): Boolean {
    view.performClick()
    return onTouchEvent(motionEvent)
}

fun ViewGroup.blockDescendantFocus() {
    // The group itself is also made unfocusable, so neither it nor its children take focus.
    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    isFocusable = false
}

// Points each chosen focus direction back at the view itself, so focus cannot leave it that way.
fun View.clearNextFocusFlags(
    up: Boolean = false,
    right: Boolean = false,
    down: Boolean = false,
    left: Boolean = false
) {
    runIf(up) { nextFocusUpId = id }
    runIf(right) { nextFocusRightId = id }
    runIf(down) { nextFocusDownId = id }
    runIf(left) { nextFocusLeftId = id }
}

fun View.clearAllNextFocusFlags() = clearNextFocusFlags(true, true, true, true)

fun View.clearFocusFlagsA() = clearNextFocusFlags(true, false, false, false)

fun View.clearFocusFlagsB() = clearNextFocusFlags(false, true, false, false)

fun View.clearFocusFlagsC() = clearNextFocusFlags(false, false, true, false)

fun View.clearFocusFlagsD() = clearNextFocusFlags(false, false, false, true)

fun View.setConstraintIndex(index: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.topToTop = index
        layoutParams = it
    }
}

/**
 * Directions left at the default are set to NO_ID, which restores normal focus search for them.
 */
fun View.setNextFocusIds(
    up: Int = View.NO_ID,
    right: Int = View.NO_ID,
    down: Int = View.NO_ID,
    left: Int = View.NO_ID
) {
    nextFocusUpId = up
    nextFocusRightId = right
    nextFocusDownId = down
    nextFocusLeftId = left
}

fun View.setOnApplyInsetsListener(applyInsets: (view: View, insets: Insets) -> Unit) =
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applyInsets(view, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
        // The insets are returned unconsumed, so child views still receive them after this view
        // has applied its share.
        windowInsets
    }

fun View.applyInsetPadding(
    insets: Insets,
    skipLeft: Boolean = false,
    skipTop: Boolean = false,
    skipRight: Boolean = false,
    skipBottom: Boolean = false
) {
    if (!skipLeft) setIntValueB(insets.left)
    if (!skipTop) setPaddingTop(insets.top)
    if (!skipRight) setPaddingRight(insets.right)
    if (!skipBottom) setPaddingBottom(insets.bottom)
}

fun View.fadeIn(
    duration: Duration = 250.milliseconds,
    delay: Duration? = null,
    atCurrentAlpha: Boolean = false,
    interpolator: Interpolator? = null,
    onEnd: () -> Unit = {}
) {
    // Unless atCurrentAlpha is set, the fade always starts from fully transparent. With it set, a
    // half-faded view carries on from its current alpha.
    if (!atCurrentAlpha) alpha = 0f
    visibility = View.VISIBLE
    animate().apply {
        delay?.run { startDelay = this.inWholeMilliseconds }
        interpolator?.run { setInterpolator(this) }
        alpha(1f)
            .withDuration(duration.inWholeMilliseconds)
            .withAnimationListener(onAnimationEnded = onEnd, onAnimationCancelled = onEnd)
            .start()
    }
}
   fun View.fadeOut(
    duration: Duration = 250.milliseconds,
    delay: Duration? = null,
    atCurrentAlpha: Boolean = false,
    setToGone: Boolean = false,
    onEnd: () -> Unit = {}
) {
    if (!atCurrentAlpha) alpha = 1f

    // This runs on both end and cancel. It then clears the listener on the view's animator,
    // because View.animate() hands back the same animator on each call and a later animation would
    // otherwise fire this again.
    val complete:()->Unit = {
        if (setToGone) visibility = View.GONE
        onEnd()

        animate().setListener(null)
    }

    // The view must be visible for the fade to show, so a view that is already GONE first
    // reappears at full alpha and then fades out.
    visibility = View.VISIBLE
    animate().apply {
        delay?.run { startDelay = this.inWholeMilliseconds }
        alpha(0f)
            .withDuration(duration.inWholeMilliseconds)
            .withAnimationListener(onAnimationEnded = complete, onAnimationCancelled = complete)
            .start()
    }
}


fun View.animateVisibility(
   isVisible: Boolean,
    duration: Duration = 250.milliseconds,
    delay: Duration? = null,
    atCurrentAlpha: Boolean = false,
    setToGone: Boolean = false,
) {
    when (isVisible) {
        true -> fadeIn(duration = duration, atCurrentAlpha = atCurrentAlpha, delay = delay)
        else -> fadeOut(duration = duration, atCurrentAlpha = atCurrentAlpha, delay = delay, setToGone = setToGone)
    }
}
