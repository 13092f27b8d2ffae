/*
 * Supplies a PlaybackInstantInfo each time it is asked.
 */
package o

import com.calmevan.playback.time.common.dto.PlaybackInstantInfo

interface PlaybackInstantInfoProvider {
    fun getInstantInfo(): PlaybackInstantInfo
}
