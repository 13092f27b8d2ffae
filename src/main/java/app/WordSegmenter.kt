/*
 * Wraps a locale-specific SegmentIterator spanning the whole text, from 0 to its length.
 */
package app

import java.util.Locale

class WordSegmenter(locale: Locale, charSequence: CharSequence) {
    private val segmentIterator: SegmentIterator =
        SegmentIterator(charSequence, 0, charSequence.length, locale)
}
