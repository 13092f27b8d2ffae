/*
 * Gathers every input needed to lay out one range of Android text in a single immutable object.
 * The init block checks the values when the object is built and throws IllegalArgumentException at
 * the first check that fails.
 */
package app

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Parameters for laying out a range of text. The ranges, sizes and line spacing are validated on construction.
 */
internal class TextLayoutParams(
    val text: CharSequence,
    val start: Int,
    val end: Int,
    val paint: TextPaint,
    val width: Int,
    val textDirection: TextDirectionHeuristic,
    val alignment: Layout.Alignment,
    val maxLines: Int,
    val ellipsize: TextUtils.TruncateAt?,
    val ellipsizedWidth: Int,
    val lineSpacingAdd: Float,
    val lineSpacingMultiplier: Float,
    val breakStrategy: Int,
    val addLastLineLineSpacing: Boolean,
    val includePad: Boolean,
    val hyphenationFrequency: Int,
    val justificationMode: Int,
    val firstLineIndent: Int,
    val restLineIndent: Int,
    val leftIndents: IntArray?,
    val rightIndents: IntArray?
) {
    init {
        // Together with the next check, this enforces 0 <= start <= end <= text.length. For text
        // of length 5, start 2 and end 5 pass, while start 3 and end 2 fail.
        require(start in 0..end)
        require(end in 0..text.length)
        require(maxLines >= 0)
        require(width >= 0)
        require(ellipsizedWidth >= 0)
        // A multiplier of zero is allowed, and lineSpacingAdd and the indents are not checked.
        require(lineSpacingMultiplier >= 0f)
    }
}
