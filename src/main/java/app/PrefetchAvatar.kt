package app

/**
 * Prefetches [tag] with this loader's image prefetcher.
 * @param tag the image URL to prefetch
 * @return the result reported by the prefetcher
 */
internal suspend fun InviteAvatarLoader.prefetchAvatar(tag: String): Boolean =
    imagePrefetcher.prefetch(tag)
