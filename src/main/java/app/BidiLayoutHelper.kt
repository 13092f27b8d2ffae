/*
 * Computes horizontal cursor positions in an Android Layout, correcting positions at line starts
 * and ends in mixed-direction text. The text is split into newline-terminated paragraphs, and
 * analyzeBidi builds and caches at most one java.text.Bidi per paragraph, on demand.
 * getHorizontalPosition uses that paragraph Bidi to derive the visual order of runs on a line,
 * then picks either a line edge or a neighbouring run boundary. paragraphEnds, paragraphBidi and
 * bidiProcessedParagraphs are parallel, indexed by paragraph, and a single char buffer is shared
 * across analyzeBidi calls.
 */
package app

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

class BidiLayoutHelper(private val layout: Layout) {
    /**
     * Scratch buffer reused by analyzeBidi; it is replaced by a buffer that produced no Bidi, and
     * dropped when a Bidi is built from it.
     */
    private var charArrayCache: CharArray? = null

    // End offset of every paragraph; the last entry is the text length
    private val paragraphEnds: List<Int> = buildList {
        // Example: "ab\ncd" gives [3, 5], "ab\n" gives [3] because the loop stops at the length,
        // and empty text gives [0] since the do-while runs once.
        var index = 0
        do {
            index = layout.text.indexOf('\n', index).run {
                if (this >= 0) plus(1) else layout.text.length
            }.also { add(it) }
        } while (index < layout.text.length)
    }

    /**
     * A null entry means either not yet analyzed or no reordering needed; bidiProcessedParagraphs
     * tells the two apart.
     */
    private val paragraphBidi = ArrayList<Bidi?>(paragraphEnds.size).apply {
        repeat(paragraphEnds.size) {
            add(null)
        }
    }

    private val bidiProcessedParagraphs = BooleanArray(paragraphEnds.size)

    private val paragraphCount = paragraphEnds.size

    /**
     * Returns the cached result on repeat calls; otherwise yields null when the paragraph needs no
     * bidi or is a single run. index must be in 0 until paragraphCount.
     */
    fun analyzeBidi(index: Int): Bidi? {
        if (bidiProcessedParagraphs[index]) {
            return paragraphBidi[index]
        }
        val start = if (index == 0) 0 else paragraphEnds[index - 1]
        val end = paragraphEnds[index]
        val len = end - start

        var chars = charArrayCache
        // A larger leftover buffer is kept, since only the first len chars are read.
        if (chars == null || chars.size < len) {
            chars = CharArray(len)
        }
        TextUtils.getChars(layout.text, start, end, chars, 0)

        val bidi = if (Bidi.requiresBidi(chars, 0, len)) {
            // The base direction comes from the Layout's direction for the paragraph's first line.
            val flag = if (isRtlParagraph(index)) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            // A single-run result is discarded, so callers treat it like plain unidirectional
            // text.
            Bidi(chars, 0, null, 0, len, flag)
                .takeIf { it.runCount != 1 }
        } else {
            null
        }
        paragraphBidi[index] = bidi
        bidiProcessedParagraphs[index] = true
        // Once a Bidi was built, the buffer it used is no longer kept in the cache
        charArrayCache = if (bidi != null) {
            if (chars === charArrayCache) null else charArrayCache
        } else {
            // A buffer that produced no Bidi becomes the cache for the next call.
            chars
        }
        return bidi
    }

    /**
     * An exact match on an end means the offset is the first char of the next paragraph, hence pos
     * + 1. With ends [3, 5], offset 3 gives 1, or 0 when preferPrev is set; offset 1 misses and
     * gives insertion point 0.
     */
    fun getParagraphForOffset(offset: Int, preferPrev: Boolean): Int {
        var pos = paragraphEnds.binarySearch(offset)
        pos = if (pos < 0) pos.inv() else pos + 1
        if (preferPrev && pos > 0 && offset == paragraphEnds[pos - 1]) {
            pos -= 1
        }
        return pos
    }

    fun getParagraphStart(index: Int): Int {
        return if (index == 0) 0 else paragraphEnds[index - 1]
    }

    /**
     * Returns whether the paragraph is RTL
     */
    fun isRtlParagraph(index: Int): Boolean {
        val line = layout.getLineForOffset(getParagraphStart(index))
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
    }

    /**
     * Get the primary or secondary horizontal position for the specified text
     * offset, with special handling when the offset is at the beginning or end
     * of a line (but not at the start or end of the text).
     *
     * @param isLeading Whether the leading cursor (primary) or trailing cursor
     * (secondary) is requested
     * @param multiLine If false, this method simply delegates to
     * {@link Layout#getPrimaryHorizontal(int)} or
     * {@link Layout#getSecondaryHorizontal(int)}
     */
    fun getHorizontalPosition(offset: Int, isLeading: Boolean, multiLine: Boolean): Float {
        if (!multiLine) {
            return getDefaultHorizontal(offset, isLeading)
        }

        val line = LayoutUtils.getLineForOffset(layout, offset, multiLine)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // Only offsets exactly at a line start or end need special handling.
        if (offset != lineStart && offset != lineEnd) {
            return getDefaultHorizontal(offset, isLeading)
        }
        // The start and end of the whole text keep the default positions.
        if (offset == 0 || offset == layout.text.length) {
            return getDefaultHorizontal(offset, isLeading)
        }
        // multiLine is true here, so an offset at a paragraph end resolves to the paragraph it
        // ends.
        val runIndex = getParagraphForOffset(offset, multiLine)
        var runIsRtl = isRtlParagraph(runIndex)
        // Trailing spaces are excluded so the line Bidi covers only visible text; maxOf keeps the
        // end from going before the start.
        val lineEndNoSpace = maxOf(lineStart, lineEndWithoutTrailingSpaces(lineEnd))
        val runStart = getParagraphStart(runIndex)
        // createLineBidi takes offsets relative to the paragraph start.
        val lineBidi = analyzeBidi(runIndex)?.createLineBidi(lineStart - runStart, lineEndNoSpace - runStart)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { i ->
                BidiRun(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1
                )
            }
            val levels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
            // Sorts runs into visual left-to-right order by their levels.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            if (offset == lineStart) {
                // Position, in visual order, of the run that begins at the offset.
                val visualIndex = runs.indexOfFirst { it.start == offset }
                val run = runs[visualIndex]
                if (isLeading || runIsRtl == run.isRtl) {
                    runIsRtl = !runIsRtl
                }
                // For example, with RTL chosen and the run leftmost, the position is the line's
                // left edge.
                if (visualIndex == 0 && runIsRtl) {
                    return layout.getLineLeft(line)
                }
                if (visualIndex == runs.lastIndex && !runIsRtl) {
                    return layout.getLineRight(line)
                }
                return if (runIsRtl) {
                    layout.getPrimaryHorizontal(runs[visualIndex - 1].start)
                } else {
                    layout.getPrimaryHorizontal(runs[visualIndex + 1].start)
                }
            }
            // An offset past the trimmed end is mapped back to the trimmed end so it can match a
            // run end.
            val offsetToFind = if (offset > lineEndNoSpace) maxOf(lineStart, lineEndWithoutTrailingSpaces(offset)) else offset
            val visualIndex = runs.indexOfFirst { it.end == offsetToFind }
            val run = runs[visualIndex]
            if (!isLeading && runIsRtl != run.isRtl) {
                runIsRtl = !runIsRtl
            }
            if (visualIndex == 0 && runIsRtl) {
                return layout.getLineLeft(line)
            }
            if (visualIndex == runs.lastIndex && !runIsRtl) {
                return layout.getLineRight(line)
            }
            return if (runIsRtl) {
                layout.getPrimaryHorizontal(runs[visualIndex - 1].end)
            } else {
                layout.getPrimaryHorizontal(runs[visualIndex + 1].end)
            }
        }
        // Reached when the line has no Bidi or a single run; the result is always one of the
        // line's edges.
        val lineIsRtl = layout.isRtlCharAt(lineStart)
        if (isLeading || runIsRtl == lineIsRtl) {
            runIsRtl = !runIsRtl
        }
        val useLineLeft = if (offset == lineStart) runIsRtl else !runIsRtl
        return if (useLineLeft) {
            layout.getLineLeft(line)
        } else {
            layout.getLineRight(line)
        }
    }

    private fun getDefaultHorizontal(offset: Int, isLeading: Boolean): Float {
        return if (isLeading) {
            layout.getPrimaryHorizontal(offset)
        } else {
            layout.getSecondaryHorizontal(offset)
        }
    }

    private fun lineEndWithoutTrailingSpaces(offset: Int): Int {
        var pos = offset
        // Walks back over bidi spaces, never going below 0.
        while (pos > 0 && isBidiSpace(layout.text[pos - 1])) {
            pos--
        }
        return pos
    }

    /**
     * Returns true if the passed character is whitespace that is skipped at the end of a line.
     */
    fun isBidiSpace(c: Char): Boolean {
        // Covers U+2000 to U+200A except U+2007, plus the listed single characters.
        return c == ' ' || c == '\n' || c == '\u1680' ||
                c >= '\u2000' && c < '\u200B' && c != '\u2007' || c == '\u205F' || c == '\u3000'
    }

    /**
     * start is inclusive and end exclusive, both absolute text offsets.
     */
    private data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)
}
