/*
 * Holds the outcome of laying out text within a pixel size and answers line and offset geometry
 * queries by delegating each one to the wrapped multi-paragraph layout. Baselines and placeholder
 * rectangles are read from that layout once, at construction. The overflow flags are recomputed on
 * every read by comparing the layout's measured size against the available size. Equality and
 * hashing cover the three constructor values plus those three stored values.
 */
package o

public class TextLayoutResult(
    public val layoutInput: TextLayoutInput,
    public val multiParagraph: MultiParagraph,
    public val size: PixelSize,
) {
    public val firstBaseline: Float

    public val lastBaseline: Float

    public val placeholderRects: List<Rect>

    /**
     * True when the line limit was exceeded or the layout is taller than the available height; for
     * example, a height of 100 against a layout 120.5 tall gives true.
     */
    public val didOverflowHeight: Boolean
        get() = multiParagraph.didExceedMaxLines ||
                size.height
                .toFloat() < multiParagraph.height

    /**
     * The integer width is converted to float before the comparison, so a width of 200 against a
     * layout 200.4 wide counts as overflow.
     */
    public val didOverflowWidth: Boolean
        get() = size.width.toFloat() < multiParagraph.width

    public val didOverflow: Boolean
        get() = didOverflowWidth || didOverflowHeight

    public val lineCount: Int
        get() = multiParagraph.lineCount

    public fun getLineStart(lineIndex: Int): Int = multiParagraph.getLineStart(lineIndex)

    /**
     * visibleEnd is passed through unchanged and defaults to false.
     */
    public fun getLineEnd(
        lineIndex: Int,
        visibleEnd: Boolean = false,
    ): Int = multiParagraph.getLineEnd(lineIndex, visibleEnd)

    public fun getLineTop(lineIndex: Int): Float =
            multiParagraph.getLineTop(lineIndex)

    public fun getLineForOffset(offset: Int): Int = multiParagraph.getLineForOffset(offset)

    public fun getLineForVerticalPosition(y: Float): Int = multiParagraph.getLineForVerticalPosition(y)

    public fun getTextDirection(lineIndex: Int): TextDirection = multiParagraph.getTextDirection(lineIndex)

    public fun getOffsetForPosition(position: Long): Int = multiParagraph.getOffsetForPosition(position)

    public fun getBoundingBox(offset: Int): Rect = multiParagraph.getBoundingBox(offset)

    public fun getPathForRange(
        start: Int,
        end: Int,
    ): TextPath = multiParagraph.getPathForRange(start, end)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutResult) return false
        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        if (size != other.size) return false
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = layoutInput.hashCode()
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + size.hashCode()
        // Each float adds its bit pattern, mixed into the running result by the usual
        // multiply-by-31 step.
        result = 31 * result + firstBaseline.toBits()
        result = 31 * result + lastBaseline.toBits()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }

    public override fun toString():
            String {
        return "TextLayoutResult(layoutInput=$layoutInput, multiParagraph=$multiParagraph, size=" +
                "$size, firstBaseline=$firstBaseline, " +
                "lastBaseline=$lastBaseline, placeholderRects=$placeholderRects)"
    }

    /**
     * These vals have no initializers, so each must be assigned here exactly once.
     */
    init {
        firstBaseline = multiParagraph.firstBaseline
        lastBaseline = multiParagraph.lastBaseline
        placeholderRects = multiParagraph.placeholderRects
    }
}
