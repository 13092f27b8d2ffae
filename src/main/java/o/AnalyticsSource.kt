/*
 * Carries a source string and an optional user ID and turns them into an insertion-ordered
 * parameter map.
 */
package o

data class AnalyticsSource(
    @JvmField val source: String,
    @JvmField val otherMemberUserId: String? = null
) {
    fun params(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["Source"] = source
        // A null ID adds no key at all, leaving one entry.
        otherMemberUserId?.let { params["Other Member User ID"] = it }
        return params
    }

    override fun toString(): String =
        "removeCastStateListener(ProtoBufTypeBuilder=$source, setIconSize=$otherMemberUserId)"
}
