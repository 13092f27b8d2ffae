package app

import java.util.LinkedHashMap

data class MemberSource(
    @JvmField val source: String,
    @JvmField val otherMemberUserId: String? = null,
) {

    // Event properties; the other member's ID is only added when present.
    val cleared: Map<String, String>
        get() {
        // LinkedHashMap keeps insertion order, so "Source" always comes first.
        val map = LinkedHashMap<String, String>()
        map["Source"] = source
        // Local copy lets the compiler smart-cast the nullable property.
        val otherMemberUserId = otherMemberUserId
        if (otherMemberUserId != null) map["Other Member User ID"] = otherMemberUserId

        return map
    }
}
