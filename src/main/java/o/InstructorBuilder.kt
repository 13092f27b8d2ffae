/*
 * Adds TextView extension helpers for compound drawables, text appearance and text updates,
 * including hiding a view whose text is blank, fading between texts and running an action after a
 * real change. All public helpers share two file-level counters kept modulo 128, and the animation
 * callback uses a second pair. Each call therefore shifts values that later calls branch on.
 * Setting drawables by id and clearing text both pass through one selector. It packs the view and
 * its arguments into an array, then picks applyIntrinsicDrawables or clearText from three
 * integers, one of them taken from the current time.
 */
@file:JvmName("InstructorBuilder")

package o

import android.graphics.drawable.Drawable
import android.widget.TextView

// Parity counters driving the opaque branches below.
private var counterA = 1
private var counterB = 0

// Parity counters used by the animated text callback.
private var counterC = 1
private var counterD = 0

// Runs the drawables body when the mixed selector evaluates to 1, otherwise clears the text.
private fun моментНачала(args: Array<Any?>, noNumber: Int, second: Int, noise: Int): Any? {
    val notSecond = second.inv()
    val notNoise = noise.inv()
    val mixed = (notSecond or noNumber).inv() or (notSecond or notNoise).inv() or (notNoise or noNumber).inv()
    val notFirst = noNumber.inv()
    return if (noNumber * -589 + second * 591 + ((noise or (notFirst or second)).inv() or mixed) * 590 +
        mixed * -1180 + ((notFirst or notNoise).inv() or (second or notNoise).inv()) * 590 != 1
    ) {
        clearText(args)
    } else {
        applyIntrinsicDrawables(args)
    }
}

fun TextView.setIntrinsicDrawables(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // The array order must match the casts in applyIntrinsicDrawables: the view at index 0, then
    // left, top, right and bottom.
    моментНачала(
        arrayOf<Any?>(this, left, top, right, bottom),
        -356908904,
        356908905,
        System.currentTimeMillis().toInt()
    )
}

/**
 * Turns each nullable resource id into an int. A null side becomes 0, which
 * setCompoundDrawablesWithIntrinsicBounds treats as no drawable for that side.
 */
private fun applyIntrinsicDrawables(args: Array<Any?>): Any? {
    // Starts at 0 so that an absent bottom id leaves no bottom drawable.
    var bottomRes = 0
    val view = args[0] as TextView
    val left = args[1] as Int?
    val top = args[2] as Int?
    val right = args[3] as Int?
    val bottom = args[4] as Int?
    val leftRes: Int
    if (left != null) {
        val next = counterA + 119
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        leftRes = left
    } else {
        leftRes = 0
    }
    val topRes: Int
    if (top != null) {
        topRes = top
        val next = counterB + 29
        counterA = next % 128
    } else {
        topRes = 0
    }
    val rightRes: Int
    if (right != null) {
        rightRes = right
        val next = counterA + 19
        counterB = next % 128
    } else {
        rightRes = 0
    }
    if (bottom != null) {
        val next = counterA + 119
        counterB = next % 128
        bottomRes = bottom
        if (next % 2 != 0) {
            val unused = 89 / 0
        }
    }
    view.setCompoundDrawablesWithIntrinsicBounds(leftRes, topRes, rightRes, bottomRes)
    return null
}

/**
 * Takes Drawable objects whose bounds the caller must already have set. Inside, the call resolves
 * to the TextView member, because a Kotlin member always wins over an extension with the same
 * signature.
 */
fun TextView.setCompoundDrawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    val next = counterA + 91
    counterB = next % 128
    if (next % 2 != 0) {
        this.setCompoundDrawables(left, top, right, bottom)
        val unused = 4 / 0
    } else {
        this.setCompoundDrawables(left, top, right, bottom)
    }
    val after = counterB + 125
    counterA = after % 128
    if (after % 2 == 0) {
        throw NullPointerException()
    }
}

/**
 * Sets the text and calls showView only for non-null text that is not blank. Null, empty or
 * whitespace-only text falls through to hideView.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    val first = counterB + 39
    counterA = first % 128
    if (text != null) {
        var next = counterB + 67
        counterA = next % 128
        if (next % 2 == 0) {
            val blank = text.isBlank()
            val unused = 44 / 0
            if (!blank) {
                this.text = text
                showView()
                return
            }
            next = counterA + 119
            counterB = next % 128
        } else {
            if (!text.isBlank()) {
                this.text = text
                showView()
                return
            }
            next = counterA + 119
            counterB = next % 128
        }
    }
    // Hiding happens before the text is cleared to null, so a blank value never stays on screen.
    hideView()
    this.text = null
    val after = counterB + 79
    counterA = after % 128
    if (after % 2 == 0) {
        val unused = 5 % 4
    }
}

/**
 * Clears to an empty string rather than null. Only the view at index 0 of args is read.
 */
private fun clearText(args: Array<Any?>): Any? {
    val view = args[0] as TextView
    val next = counterA + 67
    counterB = next % 128
    view.text = ""
    val after = counterA + 7
    counterB = after % 128
    if (after % 2 != 0) {
        val unused = 72 / 0
    }
    return null
}

/**
 * When the new text differs and the view currently shows some text, the update is deferred to
 * animateAndRun's block. Otherwise the text is set at once with no animation.
 */
fun TextView.setTextAnimated(text: String, duration: Long) {
    val next = counterB + 111
    counterA = next % 128
    val unchanged: Boolean
    if (next % 2 == 0) {
        unchanged = this.text == text
        val unused = 73 / 0
    } else {
        unchanged = this.text == text
    }
    if (!unchanged) {
        val current: CharSequence = this.text
        if (current.length > 0 && this.text != null) {
            // Animate the old text out, then set the new text and animate it in.
            animateAndRun(duration) {
                val first = counterD + 99
                counterC = first % 128
                val parity = first % 2
                val second = counterD + 41
                counterC = second % 128
                if (second % 2 == 0) {
                    // The new text is assigned before animateAlpha, so the fade-in shows it rather
                    // than the old text.
                    this.text = text
                    animateAlpha(duration, null)
                } else {
                    this.text = text
                    animateAlpha(duration)
                }
                if (parity == 0) {
                    val unused = 77 / 0
                }
                val third = counterC + 89
                counterD = third % 128
                if (third % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // Returning here skips the direct assignment below, so in this case the text changes
            // only when the animation block runs.
            return
        }
    }
    this.text = text
    val after = counterA + 15
    counterB = after % 128
    if (after % 2 != 0) {
        val unused = 4 / 3
    }
}

fun TextView.setTextAndRun(text: CharSequence?, action: () -> Unit = EmptyTextAction) {
    val first = counterA + 61
    counterB = first % 128
    if (first % 2 != 0) {
        this.text == text
        throw NullPointerException()
    }
    // A null argument is compared as an empty string. Setting null on an already empty view
    // therefore neither assigns nor runs the action.
    if (this.text != (text ?: "")) {
        val next = counterA + 53
        counterB = next % 128
        if (next % 2 != 0) {
            this.text = text
            action.invoke()
            throw NullPointerException()
        }
        this.text = text
        action.invoke()
    }
}

/**
 * Applies a style resource through TextView.setTextAppearance(int), which exists only from API
 * level 23.
 */
fun TextView.setTextAppearanceRes(res: Int) {
    val next = counterA + 27
    counterB = next % 128
    if (next % 2 != 0) {
        this.setTextAppearance(res)
        val unused = 23 / 0
    } else {
        this.setTextAppearance(res)
    }
    val after = counterA + 63
    counterB = after % 128
}

/**
 * Passes only the view, so args has a single element, which is all that clearText reads.
 */
fun TextView.clearTextView() {
    моментНачала(
        arrayOf<Any?>(this),
        -1874841299,
        1874841299,
        System.currentTimeMillis().toInt()
    )
}
