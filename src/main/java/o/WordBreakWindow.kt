/*
 * Sets up a locale-specific word BreakIterator over a text range after checking both indices, and
 * records a window widened by TEXT_LENGTH on each side and clamped to the text.
 */
package o

import java.text.BreakIterator
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class WordBreakWindow(text: CharSequence, start: Int, end: Int, locale: Locale) {
    
    private val text: CharSequence
    
    private val breakIterator: BreakIterator
    
    private val windowStart: Int
    
    private val windowEnd: Int

    companion object {

        /**
        * Number of characters added on each side of the start and end indices.
        */
        val TEXT_LENGTH: Int = 50;
        
    }

    init {
        this.text = text
        require(start in 0..text.length) { "input start index is outside the CharSequence" }
        require(end in 0..text.length) { "input end index is outside the CharSequence" }
        breakIterator = BreakIterator.getWordInstance(locale)
        // Example: start 20 and end 120 in 150 characters give a window from 0 to 150.
        windowStart = max(0, start - TEXT_LENGTH)
        windowEnd = min(text.length, end + TEXT_LENGTH)
        breakIterator.setText(TextRangeIterator(text, start, end))
    }
}
