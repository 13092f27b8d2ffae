/*
 * Supplies a single image resource, keyed user_avatar_small, sized from the avatar dimension.
 */
package o

import javax.inject.Inject

class UserAvatarSizeSource @Inject constructor(options: ImageSizeResolver) : ImageResourceProvider {
    override val all: Map<String, ImageResource> = mapOf(
        "user_avatar_small" to options.resize(R.dimen.user_list_avatar_size)
    )
}
