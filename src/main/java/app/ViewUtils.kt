package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import kotlin.random.Random

/**
 * Ids fall in 1 until Int.MAX_VALUE, so never zero or negative. Uniqueness among sibling ids is
 * not checked.
 */
fun View.setRandomId() = setId(Random.nextInt(1, Int.MAX_VALUE))

fun View.toBitmap(): Bitmap {
    // Measures at the view's natural size in both directions, then lays it out so draw has bounds.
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
