/*
 * Exposes a read-only PlaybackInstantInfo property for implementers to supply.
 */
package shared

import com.calmevan.playback.time.common.dto.PlaybackInstantInfo

interface PlaybackInstantProvider {
    val instantInfo: PlaybackInstantInfo
}
