/*
 * Immutable value of a start date, an end date, a source and an enabled flag, with equality and
 * hashing over all four fields.
 */
package app

import org.joda.time.LocalDate

class DateRangeState (val startDate: LocalDate,
                      val endDate: LocalDate,
                      val source: DateRangeSource,
                      val enabled: Boolean) {
    override fun toString(): String {
        val start: LocalDate = startDate
        val end: LocalDate = endDate
        val rangeSource: DateRangeSource = source
        val isEnabled: Boolean = enabled
        // The output lists the fields in the order start, end, source, enabled, each under a fixed
        // key.
        return "setInsertionPoint(ProtoBufTypeBuilder=$start, accessgetALLcp=$end, " +
                "BuiltInFictitiousFunctionClassFactory=$rangeSource, " +
                "findIgnoreUnknownProperties=$isEnabled)"
    }

    /**
     * Uses the 31-multiplier scheme over the same four fields as equals, so equal states get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    /**
     * Any single differing field makes two states unequal, and no ordering between the dates is
     * checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRangeState) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (source != other.source) return false
        if (enabled != other.enabled) return false

        return true
    }
}
