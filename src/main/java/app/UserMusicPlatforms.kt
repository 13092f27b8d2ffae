/*
 * Gives the status of the user's first Spotify auth entry, or null if there is none.
 */
package app

import com.raltabex.dto.MusicPlatformProvider
import com.raltabex.dto.MusicPlatformStatus

fun com.raltabex.dto.User.spotifyStatus(): MusicPlatformStatus? {
    return externalMusicAuthList.find {
        it.provider == MusicPlatformProvider.SPOTIFY
    }?.status
}
