package o

import com.calmevan.navigation.common.NavigationSource

/** Takes the URL of a short video that is playing, with its movement's id and name (used by [ShortVideoLoader]). */
interface ShortVideoStore {
    suspend fun cacheShortVideo(url: String, movementId: String, movementName: String, source: NavigationSource)
}
