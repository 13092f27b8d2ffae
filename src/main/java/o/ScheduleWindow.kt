/*
 * Holds a schedule window: an ordinal, a weight, start and end LocalDateTime values, and its list
 * of ScheduleEntry items. Equality and hashing use all five fields.
 */
package o

import app.ScheduleEntry

import org.joda.time.LocalDateTime

public class ScheduleWindow(
    public val ordinal: Int,
    public val weight: Int,
    public val start: LocalDateTime,
    public val end: LocalDateTime,
    public val entries: List<ScheduleEntry>
) {

    /**
     * Fields are checked in declaration order and the check stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScheduleWindow) {
            return false
        }
        if (ordinal != other.ordinal) {
            return false
        }
        if (weight != other.weight) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        // Lists are compared in order, so the same entries in a different order make the windows
        // unequal.
        if (entries != other.entries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and then adds the next hash. For example, ordinal 1 and
        // weight 2 give 1*31+2 = 33 before the date and list hashes are folded in.
        return (((ordinal * 31 + weight) * 31 + start.hashCode()) * 31 + end.hashCode()) * 31 + entries.hashCode()
    }

    override fun toString(): String {
        return "defaultSerializeDateValue(accessgetALLcp=" + this.ordinal + ", ProtoBufTypeBuilder=" + this.weight + ", findIgnoreUnknownProperties=" + this.start + ", setIconSize=" + this.end + ", BuiltInFictitiousFunctionClassFactory=" + this.entries + ")"
    }
}
