/*
 * Reads text size, color and font family from a text appearance style and copies each value that
 * style defines onto a TextStyleTarget. applyStyle walks the defined attributes and dispatches on
 * each id. Fonts go through applyFont, which sets the typeface once loading reports back.
 */
package o

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * The same sorted array is passed to obtainStyledAttributes and used to map each index from
 * getIndex back to its attribute id.
 */
private val attrIds: IntArray by lazy(AttrIdsProvider)

fun TextStyleTarget.applyStyle(context: Context, textAppearance: Int) {
    // indexCount counts only the attributes this style defines, so attributes it leaves unset are
    // never applied.
    context.obtainStyledAttributes(textAppearance, attrIds).run {
        (0 until indexCount).forEach { i ->
            getIndex(i).let { index ->
                when (attrIds[index]) {
                    android.R.attr.textSize -> {
                        // The pixel size is divided by density to give dp; for example, 42 px at
                        // density 2.0 gives 21.0.
                        getDimensionPixelSize(index, -1)
                        .let { dpSize ->
                            this@applyStyle.setTextSize(
                                dpSize / context.resources.displayMetrics.density
                            )
                        }
                    }
                    android.R.attr.textColor -> {
                        getColor(index, -1)
                        .also { color ->
                            this@applyStyle.setTextColor(color)
                        }
                    }
                    android.R.attr.fontFamily -> {
                        getResourceId(index, -1)
                        .also { fontId ->
                            applyFont(this@applyStyle, context, fontId)
                        }
                    }
                    else -> {
                        /* NO-OP */
                    }
                }
            }
        }
        // This must come after all reads, because the typed array cannot be used once it is
        // recycled.
        recycle()
    }
}

private fun applyFont(style: TextStyleTarget, context: Context, font: Int) {
    ResourcesCompat.getFont(
        context, font,
        object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                style.setTypeface(typeface)
            }
            override fun onFontRetrievalFailed(reason: Int) {
                // Fall back to the bundled font
                style.setTypeface(
                    ResourcesCompat.getFont(context, R.font.inter_extralight)
                )
            }
        },
        null
    )
}
