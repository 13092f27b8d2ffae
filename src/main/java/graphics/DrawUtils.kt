/*
 * Draws circle and line specs on an Android Canvas, converts SP values to pixels, and insets or
 * copies RectF objects through rectOperation, which chooses between an in-place inset and a fresh
 * copy from its integer keys. Public functions hand their work to private helpers that make the
 * Canvas, TypedValue or RectF calls. Nearly every function rewrites the two file-level counters,
 * so results depend on the order of calls.
 */
@file:JvmName("DrawUtils")

package graphics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue

/**
 * Both counters start non-negative and only ever receive non-negative sums modulo 128, so they
 * stay within 0..127; all functions share them.
 */
private var guardState: Int = 1
private var guardCounter: Int = 0

fun drawCircle(canvas: Canvas, spec: CircleSpec, paint: Paint) {
    val step = guardState + 45
    guardCounter = step % 128
    drawCircleSpec(canvas, spec, paint)
    val step2 = guardState + 37
    guardCounter = step2 % 128
    if (step2 % 2 != 0) {
        throw NullPointerException()
    }
}

fun drawLine(canvas: Canvas, spec: LineSpec, paint: Paint) {
    val step = guardState + 73
    guardCounter = step % 128
    drawLineSpec(canvas, spec, paint)
    val step2 = guardState + 89
    guardCounter = step2 % 128
    if (step2 % 2 != 0) {
        throw NullPointerException()
    }
}

fun insetBy(rect: RectF, amount: Float): RectF {
    val step = guardCounter + 37
    guardState = step % 128
    val parity = step % 2
    val result = rectOperation(arrayOf<Any?>(rect, amount), -612065614, 612065615, System.currentTimeMillis().toInt()) as RectF
    if (parity == 0) {
        throw ArithmeticException("/ by zero")
    }
    return result
}

/**
 * Reads only the rect in os[0] and ignores any further elements.
 */
private fun copyRectFromArgs(os: Array<Any?>): Any {
    val rect = os[0] as RectF
    val step = guardCounter + 117
    guardState = step % 128
    if (step % 2 == 0) {
        copyRect(rect)
        throw NullPointerException()
    }
    return copyRect(rect)
}

/**
 * Turns a size in scaled pixels into screen pixels for the display metrics of the given context.
 */
fun scaledToPixels(value: Int, context: Context): Float {
    val step = guardState + 103
    guardCounter = step % 128
    if (step % 2 != 0) {
        applySpDimension(value, context)
        throw NullPointerException()
    }
    return applySpDimension(value, context)
}

/**
 * Insets the rect in os[0] by the amount in os[1] when the keys select it (key1 + key2 == 1),
 * otherwise returns a copy of the rect in os[0].
 */
fun rectOperation(os: Array<Any?>, key1: Int, key2: Int, key3: Int): Any {
    val notKey1 = key1.inv()
    val notKey2 = key2.inv()
    val notKey1OrNotKey2 = notKey1 or notKey2
    // key3 is the current time cut to an Int, so it changes between calls; the branch depends on
    // the whole expression, not on one key.
    val notKey3 = key3.inv()
    val result: Any
    if (key1 * -919 + key2 * -919 +
        ((notKey1OrNotKey2 or key3).inv() or (notKey2 or notKey3 or key1).inv()) * 920 +
        (notKey1OrNotKey2.inv() or (notKey1 or notKey3).inv()) * 920 +
        ((key1 or notKey2 or key3).inv() or ((key2 or notKey1 or key3).inv() or (notKey1OrNotKey2 or notKey3).inv())) * 920 != 1
    ) {
        // On the copy path the caller's rect stays unchanged.
        result = copyRectFromArgs(os)
    } else {
        val rect = os[0] as RectF
        val amount = (os[1] as Number).toFloat()
        val step = guardState + 65
        guardCounter = step % 128
        // The inset edits os[0] in place and returns that same object; for example (0,0,100,50)
        // inset by 10 becomes (10,10,90,40). A negative amount grows the rect.
        rect.top += amount
        rect.left += amount
        rect.right -= amount
        rect.bottom -= amount
        val step2 = guardState + 123
        guardCounter = step2 % 128
        result = rect
    }
    return result
}

private fun applySpDimension(value: Int, context: Context): Float {
    val step = guardCounter + 49
    guardState = step % 128
    // The result depends on both the screen density and the user's font scale.
    val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics)
    val step2 = guardCounter + 105
    guardState = step2 % 128
    return pixels
}

private fun drawLineSpec(canvas: Canvas, spec: LineSpec, paint: Paint) {
    val step = guardCounter + 3
    guardState = step % 128
    canvas.drawLine(spec.startX, spec.startY, spec.endX, spec.endY, paint)
    val step2 = guardCounter + 23
    guardState = step2 % 128
}

private fun drawCircleSpec(canvas: Canvas, spec: CircleSpec, paint: Paint) {
    val step = guardState + 11
    guardCounter = step % 128
    canvas.drawCircle(spec.centerX, spec.centerY, spec.radius, paint)
    val step2 = guardCounter + 101
    guardState = step2 % 128
    if (step2 % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
}

private fun copyRect(rect: RectF): RectF {
    // The copy gets its own four edges, so later changes to either rect do not reach the other.
    val copy = RectF(rect)
    val step = guardCounter + 91
    guardState = step % 128
    return copy
}

private fun insetRect(rect: RectF, amount: Float): RectF {
    return rectOperation(arrayOf<Any?>(rect, amount), -612065614, 612065615, System.currentTimeMillis().toInt()) as RectF
}

fun copyOf(rect: RectF): RectF {
    // Only os[0] is supplied, so the branch that reads os[1] would throw
    // ArrayIndexOutOfBoundsException.
    return rectOperation(arrayOf<Any?>(rect), 413353556, -413353556, System.currentTimeMillis().toInt()) as RectF
}
