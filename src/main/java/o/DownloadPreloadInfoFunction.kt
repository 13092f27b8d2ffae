/*
 * Turns a Download into PreloadInfo by passing its header bytes to the logger's preloadInfoParser;
 * invoke only delegates to toPreloadInfo.
 */
package o

import com.calmevan.preload.dto.PreloadInfo

internal class DownloadPreloadInfoFunction(
    private val `this$0`: PreloadStateLogger,
) : (Download) -> PreloadInfo {
    override operator fun invoke(`p1`: Download): PreloadInfo =
        toPreloadInfo(`p1`)

    fun toPreloadInfo(`p1`: Download): PreloadInfo {
        val preloadInfoParser = PreloadStateLogger.preloadInfoParser(`this$0`)
        val bytes = `p1`.header.bytes
        return preloadInfoParser.parse(bytes)
    }
}
