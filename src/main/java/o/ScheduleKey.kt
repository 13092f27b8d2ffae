/*
 * Holds a name, two ints and a long as a value whose equality and hash cover all four fields, so
 * equal keys match in hash-based collections.
 */
package o

data class ScheduleKey(val name: String, val first: Int, val second: Int, val value: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScheduleKey) {
            return false
        }
        return name == other.name && first == other.first && second == other.second && value == other.value
    }

    override fun hashCode(): Int {
        // Base-31 hash in field order: if name hashes to 0, first is 1, second is 2 and value is
        // 0, this gives ((1*31)+2)*31 = 1023.
        return (((((name.hashCode() * 31) + first) * 31) + second) * 31) + value.hashCode()
    }

    override fun toString(): String {
        return "setShowWeekNumber(setIconSize=" + name + ", accessgetALLcp=" + first + ", findIgnoreUnknownProperties=" + second + ", BuiltInFictitiousFunctionClassFactory=" + value + ")"
    }
}
