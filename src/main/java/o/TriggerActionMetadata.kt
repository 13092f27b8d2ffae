/*
 * Maps caret offsets in a wrapped Android text layout to horizontal pixel positions, with special
 * handling when an offset sits on a soft line break inside mixed-direction text. The constructor
 * splits the text into newline-terminated paragraphs, and findLine and lineStartOffset convert
 * between character offsets and paragraph indices. getBidi analyses one paragraph only when first
 * asked, caches the result, and reuses a scratch char buffer between calls. getOffsetHorizontal
 * defers to the layout's own primary or secondary horizontal, except at a wrap boundary, where it
 * orders the visual line's bidi runs and picks the edge of a neighbouring run.
 */
package o

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

class TriggerActionMetadata(private val layout: Layout) {

    private data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

    private val lineCount: Int
    /**
     * Exclusive end offset of each paragraph in ascending order, which findLine binary-searches;
     * "ab\ncd" gives [3, 5] and empty text gives [0].
     */
    private val lineEnds: List<Int>
    private val bidiCache: MutableList<Bidi?>
    /**
     * Marks paragraphs already analysed, so a cached null, meaning no reordering is needed, is not
     * computed again.
     */
    private val bidiComputed: BooleanArray
    /**
     * Scratch buffer shared across getBidi calls until a Bidi instance takes it.
     */
    private var charBuffer: CharArray? = null

    init {
        // Offsets just past each newline, plus the text length for the last paragraph
        val ends = mutableListOf<Int>()
        var start = 0
        do {
            start = layout.text.indexOf('\n', start)
            val lineEnd = if (start < 0) layout.text.length else start + 1
            ends.add(lineEnd)
            start = lineEnd
        } while (lineEnd < layout.text.length)
        lineEnds = ends
        bidiCache = MutableList(lineEnds.size) { null }
        bidiComputed = BooleanArray(lineEnds.size)
        lineCount = lineEnds.size
    }

    fun getBidi(line: Int): Bidi? {
        if (bidiComputed[line]) return bidiCache[line]

        val lineStart = lineStartOffset(line)
        val lineEnd = lineEnds[line]
        val lineLen = lineEnd - lineStart

        val buf = charBuffer.let { if (it == null || it.size < lineLen) CharArray(lineLen) else it }
        TextUtils.getChars(layout.text, lineStart, lineEnd, buf, 0)

        // Paragraphs that need no reordering, or that resolve to a single run, cache null so
        // callers treat them as single-direction text.
        val bidi = if (!Bidi.requiresBidi(buf, 0, lineLen)) {
            null
        } else {
            // The base direction comes from the layout's direction for this paragraph.
            Bidi(buf, 0, null, 0, lineLen, if (isRtlAt(line)) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT)
                .let { if (it.runCount == 1) null else it }
        }

        bidiCache[line] = bidi
        bidiComputed[line] = true
        // A buffer handed to a Bidi instance is not kept for reuse
        charBuffer = if (bidi != null) {
            if (buf === charBuffer) null else charBuffer
        } else {
            buf
        }

        return bidi
    }

    /**
     * Uses the binary-search insertion point in lineEnds. With ends [3, 5], offset 4 gives 1, and
     * offset 3, a paragraph end, gives 1, or 0 when clamp is set.
     */
    fun findLine(offset: Int, clamp: Boolean): Int {
        var line = lineEnds.binarySearch(offset)
        line = if (line < 0) -(line + 1) else line + 1
        if (clamp && line > 0 && offset == lineEnds[line - 1]) line--
        return line
    }

    fun lineStartOffset(line: Int): Int {
        return if (line == 0) 0 else lineEnds[line - 1]
    }

    /**
     * The argument is used as a paragraph index: the paragraph's start offset is located in the
     * layout to read its direction.
     */
    fun isRtlAt(offset: Int): Boolean {
        val line = layout.getLineForOffset(lineStartOffset(offset))
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
    }

    fun getOffsetHorizontal(offset: Int, primary: Boolean, clamped: Boolean): Float {
        // Unclamped offsets, offsets inside a visual line, and the two ends of the text use the
        // layout's own measurement.
        if (!clamped) return horizontalAt(offset, primary)

        val line = LayoutUtils.findLineForOffset(layout, offset, clamped)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)

        val atBoundary = offset == lineStart || offset == lineEnd
        if (!atBoundary || offset == 0 || offset == layout.text.length) {
            return horizontalAt(offset, primary)
        }

        // A character offset, not a pixel value: the line end with trailing whitespace dropped.
        val horizontal = lineLength(line)
        val paragraphDir = findLine(offset, clamped)
        val rtl = isRtlAt(paragraphDir)

        val lineBidi = getBidi(paragraphDir)
        // The range is made relative to the paragraph start because the paragraph's Bidi indexes
        // from zero.
        val lineBidi2 = lineBidi?.createLineBidi(lineStart - lineStartOffset(paragraphDir), horizontal - lineStartOffset(paragraphDir))

        // With one run the caret sits at a line edge: in an LTR paragraph with primary set, the
        // line start maps to getLineLeft and the line end to getLineRight.
        if (lineBidi2 == null || lineBidi2.runCount == 1) {
            val isRtlAtOffset = layout.isRtlCharAt(lineStart)
            val useRight = if (primary || rtl == isRtlAtOffset) !rtl else rtl
            val atLeft = if (offset == lineStart) useRight else !useRight
            return if (atLeft) layout.getLineLeft(line) else layout.getLineRight(line)
        }

        // Runs are built in logical order with absolute offsets, odd levels marking RTL, and are
        // then put into visual left-to-right order by their levels.
        val runs = Array(lineBidi2.runCount) { i ->
            BidiRun(lineBidi2.getRunStart(i) + lineStart,
                    lineBidi2.getRunLimit(i) + lineStart,
                    lineBidi2.getRunLevel(i) % 2 == 1)
        }
        Bidi.reorderVisually(ByteArray(lineBidi2.runCount) { lineBidi2.getRunLevel(it).toByte() }, 0, runs, 0, runs.size)

        // The code expects some run to begin at the line start. If that run is visually first or
        // last on the chosen side, the line edge is returned; otherwise the primary horizontal of
        // the adjacent run's start is returned.
        if (offset == lineStart) {
            var i = -1
            for (j in runs.indices) {
                if (runs[j].start == offset) {
                    i = j
                    break
                }
            }
            val run = runs[i]
            val startLeft = if (primary || rtl == run.isRtl) !rtl else rtl
            if (i == 0 && startLeft) return layout.getLineLeft(line)
            if (i == runs.lastIndex && !startLeft) return layout.getLineRight(line)
            return if (startLeft) layout.getPrimaryHorizontal(runs[i - 1].start)
            else layout.getPrimaryHorizontal(runs[i + 1].start)
        }

        // An offset inside trailing whitespace is pulled back to the trimmed end so that it can
        // match a run end.
        val offset2 = if (offset > horizontal) lineLength(line) else offset
        var i = -1
        for (j in runs.indices) {
            if (runs[j].end == offset2) {
                i = j
                break
            }
        }
        val run = runs[i]
        // Mirrors the line-start case using run ends; an LTR paragraph with primary set gives
        // endLeft false.
        val endLeft = if (!primary && rtl != run.isRtl) !rtl else rtl
        if (i == 0 && endLeft) return layout.getLineLeft(line)
        if (i == runs.lastIndex && !endLeft) return layout.getLineRight(line)
        return if (endLeft) layout.getPrimaryHorizontal(runs[i - 1].end)
        else layout.getPrimaryHorizontal(runs[i + 1].end)
    }

    fun lineLength(line: Int): Int {
        return skipTrailingSpaces(layout.getLineEnd(line), layout.getLineStart(line))
    }

    private fun horizontalAt(offset: Int, primary: Boolean): Float {
        val line = layout.getLineForOffset(offset)
        val end = layout.getLineEnd(line)
        // Caps the offset at its line's end before measuring.
        val caretOffset = offset.coerceAtMost(end)
        return if (primary) layout.getPrimaryHorizontal(caretOffset)
        else layout.getSecondaryHorizontal(caretOffset)
    }

    /**
     * Walks back from offset while the preceding char is whitespace, never going below limit; a
     * line "ab  " spanning 0 to 4 yields 2.
     */
    private fun skipTrailingSpaces(offset: Int, limit: Int): Int {
        var result = offset
        while (result > limit) {
            if (!isWhitespace(layout.text[result - 1])) break
            result--
        }
        return result
    }

    fun isWhitespace(c: Char): Boolean {
        // Because && binds tighter than ||, the U+2007 exclusion applies only to the U+2000 to
        // U+200A range.
        return c == ' ' || c == '\n' || c == '\u1680' || c in '\u2000'..'\u200a' && c != '\u2007' || c == '\u205f' || c == '\u3000'
    }
}
