/*
 * Reads the font family, text size and text color from a style resource and pushes each value the
 * style defines into a TextStyleTarget. Fonts are requested through a callback, with a bundled
 * fallback font.
 */
package o

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a text appearance style into this [TextStyleTarget], applying the font family, text size
 * and text color it specifies.
 */
internal fun TextStyleTarget.applyTextAppearance(context: Context, resId: Int) {
    context.obtainStyledAttributes(resId, attrIds).apply {
        for (i in 0 until indexCount) {
            val index = getIndex(i)
            // getIndex gives a position in attrIds, which maps back to the attribute, and only
            // attributes the style defines are visited.
            when (attrIds[index]) {
                android.R.attr.fontFamily -> applyFont(
                    context,
                    getResourceId(index, -1)
                )
                // Pixel size divided by density gives density-independent units, e.g. 42 px at
                // density 2.625 becomes 16.
                android.R.attr.textSize -> setTextSize(getDimensionPixelSize(index, -1) / context.resources.displayMetrics.density)
                android.R.attr.textColor -> setTextColor(getColor(index, -1))
            }
        }
    }.recycle()
}

/**
 * Sorted because obtainStyledAttributes expects attribute ids in ascending order.
 */
private val attrIds by lazy {
    intArrayOf(
        android.R.attr.fontFamily,
        android.R.attr.textSize,
        android.R.attr.textColor
    ).apply { sort() }
}

private fun TextStyleTarget.applyFont(
    context: Context,
    fontId: Int
) {
    ResourcesCompat.getFont(context, fontId, object : ResourcesCompat.FontCallback() {
        override fun onFontRetrieved(typeface: Typeface) {
            this@applyFont.setTypeface(typeface)
        }

        override fun onFontRetrievalFailed(reason: Int) {
            // On failure the bundled font is loaded synchronously instead.
            this@applyFont.setTypeface(ResourcesCompat.getFont(context, R.font.notkinetic_inter_extralight))
        }
    }, null)
}
