/*
 * Renders a Drawable into a Bitmap with a requested config and target size. A BitmapDrawable's own
 * bitmap is returned unchanged when its config equals the normalized config and either software
 * rendering is forced or the scale to the target is exactly 1. Otherwise the mutated drawable is
 * drawn onto a new bitmap whose size comes from ScaleMath.sizeMultiplier, and its bounds are
 * restored afterwards.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

object DrawableBitmapConverter {

    fun toBitmap(
        input: Drawable,
        config: Bitmap.Config,
        canvasOperations: TargetSize,
        layout: ScaleMode,
        forceSoftwareBitmap: Boolean
    ): Bitmap {
        if (input is BitmapDrawable) {
            val bitmap = input.bitmap
            if (hasMatchingConfig(bitmap, config) &&
                fitsSize(forceSoftwareBitmap, bitmap, canvasOperations, layout)
            ) {
                return bitmap
            }
        }

        val drawable = input.mutate()
        // Fall back to 512 px when the drawable reports no positive size.
        val drawableWidth = DrawableDimensions.width(drawable).let {
            if (it > 0) it else 512
        }
        val drawableHeight = DrawableDimensions.height(drawable).let {
            if (it > 0) it else 512
        }

        // Each target side is the drawable's own size when the target is original; otherwise it is
        // converted to pixels by DrawableDimensions.toPx under the layout.
        val scale = ScaleMath.sizeMultiplier(
            drawableWidth,
            drawableHeight,
            if (canvasOperations.isOriginal()) drawableWidth
            else DrawableDimensions.toPx(canvasOperations.width(), layout),
            if (canvasOperations.isOriginal()) drawableHeight
            else DrawableDimensions.toPx(canvasOperations.height(), layout),
            layout
        )

        // Example: a drawable with no intrinsic size falls back to 512x512, and a scale of 0.5
        // then gives a 256x256 bitmap.
        val width = (drawableWidth * scale).roundToInt()
        val height = (drawableHeight * scale).roundToInt()

        val result = Bitmap.createBitmap(width, height, BitmapConfigs.normalize(config))

        // The caller's bounds are saved so that the temporary full-bitmap bounds used for drawing
        // can be undone afterwards.
        val left = drawable.bounds.left
        val top = drawable.bounds.top
        val right = drawable.bounds.right
        val bottom = drawable.bounds.bottom

        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(result))
        drawable.setBounds(left, top, right, bottom)

        return result
    }

    private fun hasMatchingConfig(input: Bitmap, config: Bitmap.Config): Boolean =
        input.config == BitmapConfigs.normalize(config)

    private fun fitsSize(
        forceSoftwareBitmap: Boolean,
        input: Bitmap,
        canvasOperations: TargetSize,
        layout: ScaleMode
    ): Boolean {
        // When software rendering is forced the size check is skipped, so a matching config alone
        // lets the existing bitmap be reused.
        if (forceSoftwareBitmap) return true
        val scale = ScaleMath.sizeMultiplier(
            input.width, input.height,
            if (canvasOperations.isOriginal()) input.width
            else DrawableDimensions.toPx(canvasOperations.width(), layout),
            if (canvasOperations.isOriginal()) input.height
            else DrawableDimensions.toPx(canvasOperations.height(), layout),
            layout
        )
        // Only an exact 1.0 multiplier counts as a fit, so any rescale forces a redraw.
        return scale == 1.0
    }
}
