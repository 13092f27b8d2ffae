/*
 * Value object that holds a source label and an optional other member's user id, exposes them as a
 * property map, and compares equal when both fields match.
 */
package app

public class MemberInfo(
    @JvmField public val source: String,
    @JvmField public val otherMemberUserId: String? = null,
) {
    /**
     * Builds a new LinkedHashMap on every read, so entries keep insertion order. "Source" always
     * comes first, and the other-member entry is added only when that id is non-null. For example,
     * a null id gives a one-entry map.
     */
    public val properties: Map<String, String>
        get() {
            val hashMap = LinkedHashMap<String, String>()
            hashMap.put("Source", source)
            otherMemberUserId?.let {
                hashMap.put("Other Member User ID", it)
            }
            return hashMap
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberInfo) return false
        if (source != other.source) return false
        if (otherMemberUserId != other.otherMemberUserId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null id contributes 0, the same as any id whose hashCode is 0.
        result = 31 * result + (otherMemberUserId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "injectValues(cancelAll=" + source + ", valueOf=" + otherMemberUserId + ")"
    }
}
