/*
 * View helpers: draw a view into a new bitmap at its own measured size, and give it a random
 * positive id.
 */
@file:JvmName("ViewExtensions")

package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlin.random.Random

fun View.captureBitmap(): Bitmap {
    // Mode zero is UNSPECIFIED, so the view picks its own size. A zero size makes createBitmap
    // throw.
    val spec = View.MeasureSpec.makeMeasureSpec(0, 0)
    measure(spec, spec)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(0)
    draw(Canvas(bitmap))
    return bitmap
}

fun View.assignId() {
    id = Random.Default.nextInt(1, Int.MAX_VALUE)
}
