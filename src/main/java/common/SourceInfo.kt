/*
 * Holds where a record came from plus an optional second member id, with value equality and a map
 * form for reporting. toMap, toString, hashCode and equals all advance two shared mod-128
 * counters, and some paths throw NullPointerException on the checked parity.
 */
package common

class SourceInfo(
    @JvmField val source: String,
    @JvmField val otherMemberUserId: String? = null
) {

    fun toMap(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so "Source" always comes first and the member entry
        // appears only when the id is non-null.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["Source"] = source
        if (otherMemberUserId != null) {
            val step = guardState + 91
            guardCounter = step % 128
            map["Other Member User ID"] = otherMemberUserId
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        val step = guardCounter + 87
        guardState = step % 128
        return map
    }

    override fun toString(): String {
        val text = "getBikePowerAntId(ProtoBufTypeBuilder=" + source + ", setIconSize=" + otherMemberUserId + ")"
        val step = guardState + 11
        guardCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val hash = source.hashCode()
        val memberHash: Int
        if (otherMemberUserId == null) {
            val step = guardCounter + 5
            guardState = step % 128
            memberHash = if (step % 2 != 0) 1 else 0
        } else {
            memberHash = otherMemberUserId.hashCode()
        }
        // Combines the two field hashes as hash * 31 + memberHash, so the member id still changes
        // the result when sources match.
        val result = hash * 31 + memberHash
        val step = guardState + 39
        guardCounter = step % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = guardState + 15
        guardCounter = step % 128
        if (this === other) {
            return true
        }
        // Any non-SourceInfo argument returns false; a SourceInfo with a different source returns
        // false before the member ids are compared.
        if (other is SourceInfo) {
            if (source != other.source) {
                return false
            }
            if (otherMemberUserId != other.otherMemberUserId) {
                val next = guardState + 1
                guardCounter = next % 128
                return next % 2 == 0
            }
            val next = guardState + 9
            guardCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        return false
    }

    private companion object {
        private var guardState = 0
        private var guardCounter = 1
    }
}
