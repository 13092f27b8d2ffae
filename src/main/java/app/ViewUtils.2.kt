/*
 * Extension helpers for Android views: visibility checks, styled-attribute reading, layout size,
 * margin, padding, gravity and focus setters, and alpha fade animations. Layout setters change the
 * view's current layout params in place and assign them back, so the view requests a new layout.
 * The padding helpers keep every side they are not given. The fade helpers drive the view's shared
 * animator, and fadeOut clears that animator's listener once it ends or is cancelled.
 */
package app

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun View.isGone(): Boolean = visibility == View.GONE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

fun View.setInvisible() { visibility = View.INVISIBLE }

fun View.withStyledAttributes(set: AttributeSet?, attrs: IntArray, block: TypedArray.() -> Unit) = applyStyledAttributes(context, set, attrs, block)

/**
 * Does nothing when set is null, so block never runs for views built without XML attributes.
 * Otherwise the TypedArray is recycled right after block returns, so block must not keep it.
 */
fun Any.applyStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, block: TypedArray.() -> Unit) {
    if (set != null) {
        val ta = context.obtainStyledAttributes(set, attrs)
        ta.block()
        ta.recycle()
    }
}

fun View.setLayoutSize(width: Int, height: Int) {
    // Views with no layout params yet, such as views not added to a parent, are left untouched.
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    // Assigning the params back is what makes the view request a new layout. Changing the fields
    // alone would not.
    layoutParams = params
}

fun View.setLayoutWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun View.setBottomMargin(px: Int) {
    val params = layoutParams ?: return
    // Requires margin-capable params. Other params types make this cast throw.
    val mParams = params as ViewGroup.MarginLayoutParams
    // Skips the assignment when the margin is unchanged, which avoids a needless layout request.
    // The same check is used by the other margin setters.
    if (px != mParams.bottomMargin) {
        mParams.bottomMargin = px
        layoutParams = mParams
    }
}

fun View.setTopMargin(px: Int) {
    val params = layoutParams ?: return
    val mParams = params as ViewGroup.MarginLayoutParams
    if (px != mParams.topMargin) {
        mParams.topMargin = px
        layoutParams = mParams
    }
}

fun View.setMarginStart(px: Int) {
    val params = layoutParams ?: return
    val mParams = params as ViewGroup.MarginLayoutParams
    if (px != mParams.marginStart) {
        mParams.marginStart = px
        layoutParams = mParams
    }
}

fun View.setMarginEnd(px: Int) {
    val params = layoutParams ?: return
    val mParams = params as ViewGroup.MarginLayoutParams
    if (px != mParams.marginEnd) {
        mParams.marginEnd = px
        layoutParams = mParams
    }
}

/**
 * Each single-side padding setter passes the view's current values for the other three sides.
 */
fun View.setPaddingTop(px: Int) { setPadding(paddingLeft, px, paddingRight, paddingBottom) }

fun View.setPaddingRight(px: Int) { setPadding(paddingLeft, paddingTop, px, paddingBottom) }

fun View.setPaddingBottom(px: Int) { setPadding(paddingLeft, paddingTop, paddingRight, px) }

/**
 * Each skip flag leaves that side's current padding as it is. For example, skipTop = true changes
 * only left, right and bottom.
 */
fun View.applyPadding(spacing: Spacing, skipLeft: Boolean = false, skipTop: Boolean = false, skipRight: Boolean = false, skipBottom: Boolean = false) {
    if (!skipLeft) setPaddingLeft(spacing.left)
    if (!skipTop) setPaddingTop(spacing.top)
    if (!skipRight) setPaddingRight(spacing.right)
    if (!skipBottom) setPaddingBottom(spacing.bottom)
}

fun View.setConstraintParam(value: Int) {
    if (layoutParams !is ConstraintLayout.LayoutParams) return
    (layoutParams as ConstraintLayout.LayoutParams).`MediaBrowserCompat$ConnectionCallback` = value
    layoutParams = layoutParams
}

/**
 * Only FrameLayout and LinearLayout parents are handled. With any other parent the call does
 * nothing.
 */
fun View.setGravity(gravity: Int) {
    layoutParams ?: return
    when (parent) {
        is FrameLayout -> {
            val params = layoutParams as FrameLayout.LayoutParams
            if (params.gravity != gravity) {
                params.gravity = gravity
                layoutParams = params
            }
        }
        is LinearLayout -> {
            val params = layoutParams as LinearLayout.LayoutParams
            if (params.gravity != gravity) {
                params.gravity = gravity
                layoutParams = params
            }
        }
    }
}

/**
 * -1 equals View.NO_ID, so any direction left at its default clears a custom focus target instead
 * of keeping it.
 */
fun View.setNextFocusIds(up: Int = -1, right: Int = -1, down: Int = -1, left: Int = -1) {
    nextFocusUpId = up
    nextFocusRightId = right
    nextFocusDownId = down
    nextFocusLeftId = left
}

fun ViewGroup.blockDescendantFocus() {
    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    isFocusable = false
}

fun GestureDetector.handleTouch(view: View, event: MotionEvent): Boolean {
    // Reports a click for accessibility on every touch event, then returns whether the detector
    // consumed the event.
    view.performClick()
    return onTouchEvent(event)
}

fun View.fadeIn(duration: Duration = 250.toDuration(DurationUnit.MILLISECONDS), delay: Duration? = null, skipAlphaReset: Boolean = false, onEnd: () -> Unit = {}) {
    // Starting from alpha 0 makes the fade visible even if the view was already opaque. Set
    // skipAlphaReset to continue from the current alpha.
    if (!skipAlphaReset) alpha = 0f
    visibility = View.VISIBLE
    animate().apply {
        delay?.let { setStartDelay(it.inWholeMilliseconds) }
        alpha(1f)
    }.withDuration(duration.inWholeMilliseconds).withListeners(onEnd = onEnd, onCancel = onEnd).start()
}

fun View.fadeOut(duration: Duration = 250.toDuration(DurationUnit.MILLISECONDS), delay: Duration? = null, skipAlphaReset: Boolean = false, gone: Boolean = false, onEnd: () -> Unit = {}) {
    if (!skipAlphaReset) alpha = 1f
    // Runs whether the fade finishes or is cancelled, so gone and onEnd take effect either way.
    val cancelAdnEnd: () -> Unit = {
        if (gone) visibility = View.GONE
        onEnd()
        animate().setListener(null)
    }
    // A hidden view is made visible first so the fade can be seen.
    visibility = View.VISIBLE
    animate().apply {
        delay?.let { setStartDelay(it.inWholeMilliseconds) }
        alpha(0f)
    }.withDuration(duration.inWholeMilliseconds).withListeners(onEnd = cancelAdnEnd, onCancel = cancelAdnEnd).start()
}

/**
 * For example, visible = false with gone = true fades alpha to 0 over 250 ms and then sets the
 * view to GONE.
 */
fun View.setVisibilityAnimated(visible: Boolean, duration: Duration = 250.toDuration(DurationUnit.MILLISECONDS), delay: Duration? = null, skipAlphaReset: Boolean = false, gone: Boolean = false) {
    if (visible) fadeIn(duration, delay, skipAlphaReset)
    else fadeOut(duration, delay, skipAlphaReset, gone)
}
