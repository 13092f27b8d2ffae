/*
 * Holds a level number, a count and an active flag as an immutable value. Equality and hashing
 * cover all three fields, and the first-level flag is derived from the level.
 */
package app

class LevelStatus(val level: Int, val count: Int, private val active: Boolean) {
    /**
     * This is computed once at construction and is true only when level is exactly 1. Level 0 or a
     * negative level gives false.
     */
    private val firstLevel: Boolean = level == 1

    fun isFirstLevel(): Boolean {
        return firstLevel
    }

    fun isActive(): Boolean {
        return active
    }

    override fun toString(): String {
        return "ArrayTypeAdapter(ProtoBufTypeBuilder=" + level + ", findIgnoreUnknownProperties=" + count + ", accessgetALLcp=" + active + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LevelStatus)
            return false
        if (level != other.level)
            return false
        if (count != other.count)
            return false
        return active == other.active
    }

    override fun hashCode(): Int {
        val levelHash = level
        val countHash = (levelHash * 31) + count
        return (countHash * 31) + active.hashCode()
    }
}
