package app

import common.CoroutineDispatchers
import o.ImagePrefetcher

/**
 * What loading invited users' avatars needs: the prefetcher that warms the image cache, and the
 * dispatchers whose main one runs the avatar binding.
 */
internal class InviteAvatarLoader @Injected constructor(
    val imagePrefetcher: ImagePrefetcher,
    val dispatchers: CoroutineDispatchers
)
