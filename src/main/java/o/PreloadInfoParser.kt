/*
 * Turns a preload request into preload info by decoding the payload of the request body with the
 * tracker's decoder.
 */
package o

import com.calmevan.preload.dto.PreloadInfo

/**
 * Parses the given [PreloadRequest] into a [PreloadInfo].
 */
internal class PreloadInfoParser(
    private val tracker: PreloadTracker
) : (PreloadRequest) -> PreloadInfo {

    override fun invoke(request: PreloadRequest): PreloadInfo = parse(request)

    fun parse(request: PreloadRequest): PreloadInfo {
        return tracker.decoder.decode(request.body.payload)
    }
}
