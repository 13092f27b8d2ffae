/*
 * Builds Android StaticLayout objects by packing the text, paint and every option into
 * StaticLayoutParams and passing them to one shared builder. By default the layout has unlimited
 * lines, no ellipsizing, an ellipsis width equal to the layout width and no extra spacing or
 * padding. It also uses simple line breaking with no hyphenation or justification.
 */
package app

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object StaticLayoutCreator {
    /**
     * The start and end arguments pick the part of the text to lay out, which is the whole text by
     * default.
     */
    fun buildLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        start: Int = 0,
        end: Int = text.length,
        textDirection: TextDirectionHeuristic = LayoutDefaults.defaultTextDirection(),
        alignment: Layout.Alignment = LayoutDefaults.defaultAlignment(),
        maxLines: Int = Int.MAX_VALUE,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
        spacingMult: Float = 1f,
        spacingAdd: Float = 0f,
        breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
        includePad: Boolean = false, // 默认不添加 padding
        useLineSpacingFromFallbacks: Boolean = true,
        hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
        justificationMode: Int = Layout.JUSTIFICATION_MODE_NONE,
        leftIndent: Int = 0,
        rightIndent: Int = 0,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null,
    ): StaticLayout {
        return boundingBox.measureLayout(
            StaticLayoutParams(
                text, start, end, paint, width, textDirection, alignment, maxLines, ellipsize, ellipsizedWidth,
                spacingMult, spacingAdd, breakStrategy, includePad, useLineSpacingFromFallbacks,
                hyphenationFrequency, justificationMode, leftIndent, rightIndent, leftIndents, rightIndents,
            ),
        )
    }

    /**
     * Returns the builder's applyLayoutFlag result unchanged.
     */
    fun checkLayout(
        layout: StaticLayout,
        flag: Boolean,
    ): Boolean {
        return boundingBox.applyLayoutFlag(layout, flag)
    }

   /**
    * Created when the object is first initialised and shared by every call.
    */
   private val `boundingBox`: StaticLayoutBuilder = DefaultStaticLayoutBuilder()

    const val STABILITY: Int = 8
}
