/*
 * Defines a link span that draws with an optional colour and a fixed underline setting, and a
 * helper that copies text-appearance attributes from a style resource onto a TextView. The helper
 * first sorts the attribute ids and maps each one to its position, then reads the style's values
 * through that mapping.
 */
package o

import android.R
import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import java.util.Arrays

abstract class NumberSerializer(
    private val color: Int?,
    url: String,
    private val underlined: Boolean
) : URLSpan(url) {
    /**
     * Colour is changed only when one was given, otherwise the paint keeps its current colour;
     * underline is always forced to the constructor flag.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (color != null) {
            ds.color = color
        }
        ds.isUnderlineText = underlined
    }

    /**
     * super is not called, so a click only redraws the view and URLSpan's own URL handling does
     * not run.
     */
    override fun onClick(view: View) {
        view.invalidate()
    }

    class BigDecimalAsStringSerializer

    open class TextAppearanceApplier {
        // Sorted attribute ids together with a lookup from each id to its index.
        open class AttributeMap internal constructor(private val indices: IntArray, private val attrs: SparseIntArray) {
            open fun values(): IntArray {
                return indices
            }

            open fun indexOf(attr: Int): Int {
                return attrs.get(attr)
            }
        }
        companion object {
            private val attrs = intArrayOf(
                AppResources.attr.fontLegacy, R.attr.textSize, R.attr.textAllCaps,
                R.attr.lineSpacingExtra, R.attr.letterSpacing
            )
            @JvmStatic
            fun apply(context: Context, tv: TextView, appearance: Int) {
                // obtainStyledAttributes expects the id array sorted ascending, which is why the
                // ids go through of() first.
                val map = of(*attrs)
                val ta = context.obtainStyledAttributes(appearance, map.values())
                // A missing font attribute reads as -1 and is passed on to fontFromAttr unchanged.
                tv.typeface = NumberSerializers.FloatSerializer.loadTypeface(
                    context,
                    NumberSerializers.FloatSerializer.fontFromAttr(ta.getInt(map.indexOf(AppResources.attr.fontLegacy), -1))
                )
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimensionPixelSize(map.indexOf(R.attr.textSize), -1).toFloat()
                )
                tv.setAllCaps(ta.getBoolean(map.indexOf(R.attr.textAllCaps), false))
                // Only the extra spacing comes from the style; the view's current multiplier is
                // kept.
                tv.setLineSpacing(
                    ta.getDimensionPixelSize(map.indexOf(R.attr.lineSpacingExtra), 0)
                        .toFloat(), tv.lineSpacingMultiplier
                )
                tv.letterSpacing = ta.getFloat(map.indexOf(R.attr.letterSpacing), 0.0f)
                // Must run after the last read; the TypedArray is unusable once recycled.
                ta.recycle()
            }
            @JvmStatic
            fun of(vararg attrs: Int): AttributeMap {
                // Cloned so sorting does not reorder the caller's array. For ids {30, 10, 20} the
                // sorted array is {10, 20, 30} and the map holds 10→0, 20→1, 30→2.
                val indices = attrs.clone()
                Arrays.sort(indices)
                val mattrs = SparseIntArray(indices.size)
                for (i in indices.indices) {
                    // A duplicate id keeps the later index: {5, 5} maps 5→1. An id not in the map
                    // reads as 0 from indexOf.
                    mattrs.put(indices[i], i)
                }
                return AttributeMap(indices, mattrs)
            }
        }
    }
}
