/*
 * Sets an absolute pixel size, color and typeface on spanned text, doing the same in both the draw
 * and measure passes so the measured width matches what is drawn.
 */
package com.calmevan.ui.core

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.ColorInt

internal class FontColorSpan(
    @ColorInt private val color: Int,
    private val typeface: Typeface?,
    size: Int
) : AbsoluteSizeSpan(size, false) {
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Keeps the paint's current style bits, or 0 when it has no typeface, so only the typeface
        // family changes.
        val typefaceStyle = textPaint.typeface?.style ?: 0
        textPaint.typeface = Typeface.create(typeface, typefaceStyle)
        textPaint.color = color
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        super.updateMeasureState(textPaint)
        val typefaceStyle = textPaint.typeface?.style ?: 0
        textPaint.typeface = Typeface.create(typeface, typefaceStyle)
        textPaint.color = color
    }
}
