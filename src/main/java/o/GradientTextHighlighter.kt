/*
 * Wraps a string in a Spannable and attaches a gradient span to the first match, using a color
 * array loaded once at construction. buildHighlightedText passes the text as both source and
 * match, so the gradient spans the whole string.
 */
package o

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import javax.inject.Inject

class GradientTextHighlighter @Inject constructor(
    private val resourceProvider: CircularRevealFrameLayout
) {
    private val gradientColors: IntArray =
        resourceProvider.OverwritingInputMerger(R.array.membership_tiering_gradient)

    fun buildHighlightedText(text: String, paint: Paint): Spannable {
        return highlightMatches(text, text, paint)
    }

    // Applies the gradient span to the first occurrence of match in originalText.
    private fun highlightMatches(originalText: String, match: String, paint: Paint): Spannable {
        val spannableStringBuilder = SpannableStringBuilder(originalText)
        // When the match equals the text, as buildHighlightedText arranges, index is 0 and the
        // span runs from 0 to text.length.
        val index = originalText.indexOf(match)
        if (index >= 0) {
            app.GradientSpans.applyGradient(spannableStringBuilder, gradientColors, paint, index, match.length + index)
        }
        return spannableStringBuilder
    }
}
