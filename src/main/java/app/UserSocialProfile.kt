/*
 * Holds a user's social profile: identity fields, nullable relationship, location, tags and stats,
 * privacy and current-user flags, and bio. The class is immutable data with generated equality and
 * copy. Its string form is written by hand.
 */
package app

import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.UserSocialStats

data class UserSocialProfile(
    val id: String,
    val username: String,
    val displayName: String,
    val relationship: Relationship?,
    val location: String?,
    val tagsInfo: TagsInfo?,
    val socialStats: UserSocialStats?,
    val isPrivate: Boolean,
    val isCurrentUser: Boolean,
    val bio: String?
) {
    /**
     * Lists every property in declaration order under its own label, which differs from the
     * property name; null fields print as "null".
     */
    override fun toString(): String =
        "ByteStringAbstractByteIterator(getPurchaseDetailsMap=" + id +
            ", buildTransitiondefault=" + username +
            ", ProtoBufTypeBuilder=" + displayName +
            ", OverwritingInputMerger=" + relationship +
            ", BuiltInFictitiousFunctionClassFactory=" + location +
            ", getCertificatePinner=" + tagsInfo +
            ", ChannelKtcollect1=" + socialStats +
            ", setIconSize=" + isPrivate +
            ", findIgnoreUnknownProperties=" + isCurrentUser +
            ", accessgetALLcp=" + bio + ")"
}
