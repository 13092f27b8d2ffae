/*
 * Assembles a LandingUser from a User by copying its profile fields and adding the follow flag and
 * the guest pass SKU.
 */
package app

import com.raltabex.dto.GuestPassSkuResponse
import com.raltabex.dto.User

class LandingUserFactory @Injectable constructor() {

    /**
     * With shouldFetchTags set, tags info comes from LandingTagsResolver and can be null for a
     * success without a preferred entry; hasTags mirrors the flag.
     */
    fun build(
        shouldFetchTags: Boolean,
        isFollowing: Boolean,
        user: User,
        result: ItemsResult<List<Entry>, Throwable>,
        guestPassSku: GuestPassSkuResponse?
    ): LandingUser =
        LandingUser(
            id = user.id,
            username = user.username,
            imageUrl = user.imageUrl,
            relationship = user.relationship,
            location = user.location,
            tagsInfo = if (shouldFetchTags) LandingTagsResolver.resolve(result, user.tagsInfo) else user.tagsInfo,
            socialStats = user.socialStats,
            isFollowing = isFollowing,
            hasTags = shouldFetchTags,
            guestPassSku = guestPassSku?.sku
        )
}
