/*
 * Creates bitmaps from an integer format, an alpha flag and a color space model, and maps a
 * bitmap's color space back to a model.
 */
package o

import android.graphics.Bitmap

object BitmapCreator {
    /**
     * The format integer is translated to a Bitmap.Config and the model to a ColorSpace, and the
     * display metrics argument is passed as null.
     */
    @JvmStatic
    fun createBitmap(
        width: Int,
        height: Int,
        format: Int,
        hasAlpha: Boolean,
        colorSpaceModel: ColorSpaceModel
    ): Bitmap = Bitmap.createBitmap(null, width, height, BitmapConfigs.configForFormat(format),
        hasAlpha, ColorSpaceConverter.toColorSpace(colorSpaceModel))

    @JvmStatic
    fun toColorSpaceModel(bitmap: Bitmap): ColorSpaceModel {
        val defaults = DefaultColorSpaces
        // Fallback when the bitmap has no color space or no model matches it
        return bitmap.colorSpace?.let { ColorSpaceConverter.fromColorSpace(it) }
            ?: DefaultColorSpaces.call(arrayOf<Any?>(defaults), 496604168, -496604165,
                System.identityHashCode(defaults)) as ColorSpaceModel
    }
}
