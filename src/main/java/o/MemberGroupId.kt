package o

import com.calmevan.oauth.login.Scope

class MemberGroupId {
    @JvmField
    var id: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var slug: String? = null
    @JvmField
    var scopes: List<Scope>? = null

    /**
     * Any field may be unset before hashing; a null field hashes as zero.
     */
    override fun hashCode() =
        (((((id?.hashCode() ?: 0) * 31 + (title?.hashCode() ?: 0)) * 31 + (slug?.hashCode() ?: 0)) * 31 + (scopes?.hashCode() ?: 0)))

    /**
     * Like hashCode, equality compares nullable fields with ==, so nulls are allowed.
     */
    override fun equals(other: Any?) =
        this === other || other is MemberGroupId && id == other.id && title == other.title && slug == other.slug && scopes == other.scopes

    override fun toString() =
        "getGroupId(cancelAll=$id, valueOf=$title, values=$slug, INotificationSideChannel=$scopes)"
}
