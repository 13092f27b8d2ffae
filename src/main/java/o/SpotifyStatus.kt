/*
 * Looks up a user's Spotify authorization status, or null when there is no Spotify entry.
 */
package o

import com.raltabex.dto.MusicPlatformProvider
import com.raltabex.dto.MusicPlatformStatus
import com.raltabex.dto.User

fun User.spotifyStatus(): MusicPlatformStatus? {
  // The provider is compared by reference (===), and the first match wins.
  return externalMusicAuthList
      .firstOrNull { it.provider === MusicPlatformProvider.SPOTIFY }
      ?.status
}
