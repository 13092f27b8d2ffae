/*
 * Holds an immutable snapshot of one user's profile data: id, display text, optional relationship,
 * image, tags and social stats, follow and block flags and slug. Equality, hashing and the text
 * form all cover all ten fields, so two instances with the same values compare and hash alike and
 * can serve as map keys or set members.
 */
package o

import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.UserSocialStats

class UserDetails(
    val id: String,
    val title: String,
    val subtitle: String,
    val relationship: Relationship?,
    val imageUrl: String?,
    val tagsInfo: TagsInfo?,
    val socialStats: UserSocialStats?,
    val isFollowing: Boolean,
    val isBlocked: Boolean,
    val slug: String?
) {
    /**
     * Compares every field with ==, so a null field equals only null, and a change in isFollowing
     * or isBlocked alone makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDetails) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (relationship != other.relationship) return false
        if (imageUrl != other.imageUrl) return false
        if (tagsInfo != other.tagsInfo) return false
        if (socialStats != other.socialStats) return false
        if (isFollowing != other.isFollowing) return false
        if (isBlocked != other.isBlocked) return false
        return slug == other.slug
    }

    /**
     * Folds fields in declaration order with multiplier 31; null fields add 0 and booleans add 1
     * or 0, so flipping only isFollowing shifts the result by 31*31 = 961, modulo Int wraparound.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (relationship?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (tagsInfo?.hashCode() ?: 0)
        result = 31 * result + (socialStats?.hashCode() ?: 0)
        result = 31 * result + (if (isFollowing) 1 else 0)
        result = 31 * result + (if (isBlocked) 1 else 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all ten fields in declaration order under the labels shown; null fields appear as
     * null.
     */
    override fun toString(): String {
        return "_initForReading(asInterface=$id, asBinder=$title, INotificationSideChannel=$subtitle, INotificationSideChannel\$Stub=$relationship, values=$imageUrl, notify=$tagsInfo, INotificationSideChannel\$Default=$socialStats, cancel=$isFollowing, cancelAll=$isBlocked, valueOf=$slug)"
    }
}
