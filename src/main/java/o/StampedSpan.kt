/*
 * Pairs a Span with an instant, an optional offset and a rule as a Stamp, with equality and
 * hashing over all four fields.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class StampedSpan(
    override val instant: Instant,
    override val offset: ZoneOffset?,
    val span: Span,
    override val rule: Rule
) : Stamp {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StampedSpan) return false
        if (span != other.span) return false
        if (instant != other.instant) return false
        if (offset != other.offset) return false
        if (rule != other.rule) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal stamps produce equal hashes.
        var result = span.hashCode()
        result = 31 * result + instant.hashCode()
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + rule.hashCode()
        return result
    }

    private companion object {
        private val REFERENCE_SPAN = Spans.of(1000)
    }
}
