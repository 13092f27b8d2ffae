/*
 * Maps a Download to PreloadInfo by parsing its header bytes with the logger's preloadInfoParser.
 */
package o

import com.calmevan.preload.dto.PreloadInfo

internal class DownloadPreloadInfoMapper(
    private val `this$0`: PreloadStateLogger,
) : (Download) -> PreloadInfo {
    override operator fun invoke(`input`: Download): PreloadInfo =
        PreloadStateLogger.preloadInfoParser(`this$0`).parse(`input`.header.bytes)
}
