/*
 * Holds a name, an optional code and a level, with equality and hashing over all three fields.
 */
package app

class LevelEntry constructor(
    val name: String,
    val code: Int?,
    val level: Int
) {
    override fun toString(): String {
        return "bufferOrRendezvousSend(findIgnoreUnknownProperties=$name, ProtoBufTypeBuilder=$code, accessgetALLcp=$level)"
    }

    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        // A null code contributes 0, so a null code and a code of 0 give the same hash but remain
        // unequal.
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + level
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelEntry) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (level != other.level) return false

        return true
    }
}
