/*
 * Builds an Android ExtractedText snapshot of a text input's full text and selection for an input
 * method, marking it single-line when it has no newline.
 */
package common

import android.view.inputmethod.ExtractedText

object ExtractedTextConverter {
    @JvmStatic
    fun toExtractedText(source: TextInputState): ExtractedText {
        val text = ExtractedText()

        text.text = source.text
        text.startOffset = 0
        text.partialEndOffset = source.text.length
        // A partialStartOffset of -1 tells the input method that the whole text is reported, not a
        // changed slice.
        text.partialStartOffset = -1

        text.selectionStart = source.selection.start
        text.selectionEnd = source.selection.end

        // Any newline clears the single-line flag; for example, "a\nb" gives flags 0, while "ab"
        // gives FLAG_SINGLE_LINE.
        text.flags = if (source.text.contains('\n')) {
            0
        } else {
            ExtractedText.FLAG_SINGLE_LINE
        }
        return text
    }
}
