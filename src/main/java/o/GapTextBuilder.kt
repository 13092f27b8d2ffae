package o

import kotlin.math.max
import kotlin.math.min

/**
 * Text holder that doesn't copy entire underlying text when it is changed. Instead, internally
 * maintains a gap buffer, where only part of the text is copied.
 *
 * @property text underlying text of the builder ([toString] shows text with all changes applied).
 */
class GapTextBuilder(text: String) {

    var text: String = text

    /**
     * Internal buffer that stores replace operations that were not applied to [text] to prevent O(n)
     * copying.
     */
    private var buffer: GapBuffer? = null

    /**
     * Index of the start of range (inclusive), that is held in [buffer]. Value `-1` means that
     * nothing was changed. If this value is greater than `-1`, [buffer] is not `null`.
     */
    private var gapStart: Int = -1

    /**
     * Index of the end of range (exclusive), that was changed within this text. Value `-1` means
     * that nothing was changed. If this value is greater than `-1`, [buffer] is not `null`.
     */
    private var gapEnd: Int = -1

    /**
     * For example, 10 chars of text with gap 2..6 and a 7-char buffer give 10 - 4 + 7 = 13.
     */
    val length: Int
        get() = buffer?.let { text.length - (gapEnd - gapStart) + it.length() } ?: text.length

    /**
     * Replaces text within the specified range ([start], [end]) with the ([replacement]).
     *
     * @param start the beginning (inclusive) of the range to replace.
     * @param end the end (exclusive) of the range to replace.
     * @param replacement the text to replace the range.
     *
     * @throws IllegalArgumentException if [end] is less than [start] or [start] is negative.
     */
    fun replace(start: Int, end: Int, replacement: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        var buf = buffer

        if (buf == null) {
            // The buffer is at least 255 chars, or the replacement plus 128 spare, so later edits
            // fit without reallocating.
            val gapSize = max(GAP_SIZE, replacement.length + MIN_GAP_SIZE)
            val newBuf = CharArray(gapSize)

            // Up to 64 chars on each side of the range are copied in, so nearby edits stay inside
            // the buffer. For example, start = 10 copies only 10 chars.
            val copyLeftSize = min(start, GAP_LIMIT)
            val copyRightSize = min(text.length - end, GAP_LIMIT)
            // Left context goes at the front, right context at the back, and the replacement
            // follows the left context. The free space lies between them.
            text.toCharArray(newBuf, 0, start - copyLeftSize, start)
            text.toCharArray(newBuf, gapSize - copyRightSize, end, end + copyRightSize)
            replacement.toCharArray(newBuf, copyLeftSize, 0)
            buf = GapBuffer(newBuf, copyLeftSize + replacement.length, gapSize - copyRightSize)

            buffer = buf
            // These are indices into text and include the copied context; text itself is not
            // modified.
            gapStart = start - copyLeftSize
            gapEnd = end + copyRightSize
            return
        }

        val gapRelativeStart = start - gapStart
        val gapRelativeEnd = end - gapStart

        // An edit outside the buffered region flattens all pending changes into text, which is an
        // O(n) copy, then starts a fresh buffer.
        if ((gapRelativeStart < 0) || (gapRelativeEnd > buf.length())) {
            // the range doesn't lie within the gap buffer completely
            text = toString()
            buffer = null
            gapStart = -1
            gapEnd = -1
            // This recursion happens only once, because buffer is now null.
            replace(start, end, replacement)
            return
        }

        buf.replace(gapRelativeStart, gapRelativeEnd, replacement)
    }

    operator fun get(index: Int): Char {
        val buf = buffer ?: return text[index]
        return when {
            index < gapStart -> text[index]
            index < (gapStart + buf.length()) -> buf.get(index - gapStart)
            else -> text[index - (gapStart + buf.length() - gapEnd)]
        }
    }

    override fun toString(): String {
        val buf = buffer ?: return text
        return StringBuilder().run {
            append(text, 0, gapStart)
            buf.append(this)
            append(text, gapEnd, text.length)
        }.toString()
    }

    companion object {
        /**
         * Minimum free space added to the buffer beyond the length of the replacement.
         */
        private const val MIN_GAP_SIZE = 128

        /**
         * Minimum size of the buffer.
         */
        private const val GAP_SIZE = MIN_GAP_SIZE * 2 - 1

        /**
         * Maximum size of text on each side of the changed range included into gap buffer. Rest of
         * the string is stored as a java [String].
         */
        private const val GAP_LIMIT = 64
    }
}
