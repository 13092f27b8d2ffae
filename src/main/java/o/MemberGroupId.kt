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
     * All four fields must be set before hashing; a null field throws here.
     */
    override fun hashCode() =
        ((((id!!.hashCode() * 31 + title!!.hashCode()) * 31 + slug!!.hashCode()) * 31 + scopes!!.hashCode()))

    /**
     * Unlike hashCode, equality compares nullable fields with ==, so nulls are allowed.
     */
    override fun equals(other: Any?) =
        this === other || other is MemberGroupId && id == other.id && title == other.title && slug == other.slug && scopes == other.scopes

    override fun toString() =
        "getGroupId(cancelAll=$id, valueOf=$title, values=$slug, INotificationSideChannel=$scopes)"
}
