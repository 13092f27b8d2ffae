/*
 * View extension helpers for ids, bitmaps, visibility, sizes, margins, attach and detach
 * callbacks, touch and key handling, and focus. Most setters compare against the current value and
 * assign only on change, which avoids needless layout requests.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import kotlin.random.Random
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import o.BoolUtils.runIf

/**
 * The upper bound of Random.nextInt is exclusive, so ids fall in 1 until Int.MAX_VALUE and are
 * never zero or negative.
 */
fun View.setRandomId() = setId(Random.nextInt(1, Int.MAX_VALUE))

fun View.toBitmap(): Bitmap {
    // One UNSPECIFIED spec serves both axes, so the view takes its natural size; a view that
    // measures 0 on either axis makes Bitmap.createBitmap throw IllegalArgumentException.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, widthSpec)
    layout(0, 0, measuredWidth, measuredHeight)
    val returnedBitmap = Bitmap.createBitmap(
        measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888
    )

    returnedBitmap.eraseColor(Color.TRANSPARENT)
    draw(Canvas(returnedBitmap))

    return returnedBitmap
}

fun View.setGone() { visibility = View.GONE }

fun View.setVisible() { visibility = View.VISIBLE }

fun View.setVisibleOrGone(visible: Boolean) { if (visible) setVisible() else setGone() }

fun View.setAlphaIfDifferent(value: Float) { if (alpha != value) alpha = value }

fun View.setWidthIfChanged(width: Int) {
    // A view with no layout params yet is left unchanged; reassigning layoutParams is what
    // triggers the new layout.
    val params = layoutParams ?: return
    if (params.width != width) {
        params.width = width
        layoutParams = params
    }
}

fun View.setHeightIfChanged(height: Int) {
    val params = layoutParams ?: return
    if (params.height != height) {
        params.height = height
        layoutParams = params
    }
}

// Click listener body: a click on the clicked view is passed on to this view.
fun View.forwardClick(clicked: View) { performClick() }

/**
 * Runs action at once if the view is already attached; otherwise the listener runs it on the next
 * attach and then removes itself, so it fires only once.
 */
inline fun <T : View> T.doWhenAttached(crossinline action: T.() -> Unit) {
    if (ViewCompat.isAttachedToWindow(this)) {
        action(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                @Suppress("UNCHECKED_CAST")
                action(v as T)
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

inline fun <T : View> T.doOnDetached(crossinline action: T.() -> Unit) {
    // Fires once, on the next detach, and then unregisters.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            @Suppress("UNCHECKED_CAST")
            action(v as T)
        }
        override fun onViewAttachedToWindow(v: View) {}
    })
}

fun View.setStartAndEndMargin(px: Int) {
    val params = layoutParams ?: return
    // Throws ClassCastException when the view's params are not MarginLayoutParams.
    val mParams = params as ViewGroup.MarginLayoutParams
    // Both margins are rewritten when either one differs; for example, start 8 and end 16 with px
    // 16 updates both.
    if (px != mParams.marginStart || px != mParams.marginEnd) {
        mParams.marginStart = px
        mParams.marginEnd = px
        layoutParams = mParams
    }
}

fun View.setPaddingLeft(px: Int) { setPadding(px, paddingTop, paddingRight, paddingBottom) }

fun Array<View>.updatePressedStates(v: View, event: MotionEvent): Boolean {
    // Pressed is true only for ACTION_DOWN and ACTION_MOVE, so UP or CANCEL clears it on every
    // view in the array; returning false leaves the event unconsumed.
    forEach { it.isPressed = event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE }
    return false
}

fun <T : View> T.setKeyHandler(block: (keyCode: Int) -> Boolean) {
    // Only key-down events reach block, and its result says whether the key was consumed; key-up
    // and other actions return false.
    setOnKeyListener { _, keyCode, event ->
        when (event.action) {
            KeyEvent.ACTION_DOWN -> block(keyCode)
            else -> false
        }
    }
}

/**
 * Setting a direction's next-focus id to the view's own id keeps focus from leaving the view in
 * that direction.
 */
fun View.setSelfAsNextFocus(up: Boolean = false, right: Boolean = false, down: Boolean = false, left: Boolean = false) {
    runIf(up) { nextFocusUpId = id }
    runIf(right) { nextFocusRightId = id }
    runIf(down) { nextFocusDownId = id }
    runIf(left) { nextFocusLeftId = id }
}

fun View.focusSelfAll() = setSelfAsNextFocus(up = true, right = true, down = true, left = true)

fun View.focusSelfDown() = setSelfAsNextFocus(down = true)

fun View.focusSelfUp() = setSelfAsNextFocus(up = true)

fun View.focusSelfLeft() = setSelfAsNextFocus(left = true)

fun View.focusSelfRight() = setSelfAsNextFocus(right = true)
