package o

@kotlin.jvm.JvmInline()
public value class TextRange(
    public val packedValue: Long,
) {
    // start is kept in the high 32 bits, end in the low 32 bits
    public val start: Int
        get() = (packedValue shr 32).toInt()

    /**
     * The mask keeps the low 32 bits, e.g. (3 shl 32) or 7 gives start 3, end 7.
     */
    public val end: Int
        get() = (packedValue and 4294967295).toInt()

    /**
     * min and max order the ends, so a reversed range still works.
     */
    public val min: Int
        get() = if (start > end) end else start

    public val max: Int
        get() = if (start > end) start else end

    public val collapsed: Boolean
        get() = start == end

    public override fun toString(): String = "TextRange($start, $end)"

    public companion object  {
        public val Zero: TextRange =
                textRangeOf(0)
    }
}

/** A collapsed range at [index]: start and end both [index], packed as start (high 32 bits) and end (low 32 bits). */
fun textRangeOf(index: Int): TextRange = TextRange((index.toLong() shl 32) or (index.toLong() and 4294967295))
