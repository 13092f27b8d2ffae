package o

import android.icu.text.BreakIterator
import androidx.annotation.RequiresApi

/**
 * Splits text into user-perceived characters (grapheme clusters), so an emoji or a letter with
 * combining marks stays one unit. Uses android.icu, hence API 24 and up; runningConcatenation
 * falls back to one char per unit below that.
 */
@RequiresApi(24)
object TextSplitter {
    fun splitCharacters(text: String): List<String> {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val parts = ArrayList<String>()
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            parts.add(text.substring(start, end))
            start = end
            end = iterator.next()
        }
        return parts
    }
}
