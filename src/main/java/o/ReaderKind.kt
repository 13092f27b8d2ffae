package o

import kotlin.jvm.JvmInline

/**
 * Kind of reader, held as a bit mask.
 */
@JvmInline
value class ReaderKind(val mask: Int) {
    companion object;

    /**
     * Prints the raw mask, so ReaderKind(5) prints as "ReaderKind(mask=5)".
     */
    override fun toString(): String {
        return "ReaderKind(mask=$mask)"
    }
}
