/*
 * Loads an MPD manifest, fetching it over HTTP when no text is given, and follows a <Location>
 * element that names a different address by loading again from there. Once no redirect applies, it
 * picks the playback URL from BaseURL, then SegmentURL media, then SegmentTemplate media, and
 * otherwise the request URL. It also derives the container type from the video mimeType, stores
 * the manifest and calls notifyFinished. A failed request ends in notifyFinished as well.
 */
package o

import java.net.HttpURLConnection
import java.util.regex.Matcher
import java.util.regex.Pattern

open class MpdParser(
    private val headers: Map<String, String>? = null
): ManifestParser(headers) {

    override fun load(
            manifestUrl: String,
            body: String?,
            manifest: String?
    ) {
        if (null == manifest) {
            // Retries are off, so one failed fetch goes straight to onFailure; the response body
            // is stored as the manifest before any redirect is checked.
            createRequest(manifestUrl).apply {
                this@MpdParser.headers?.let {
                    setHeaders(it)
                }
                this.setRetryCount(0)
                setOnResponse { _, responseBody, _, _ ->
                    this@MpdParser.setManifest(responseBody)
                    resolveLocation(manifestUrl, responseBody)
                }
                this.setCallback(object: ManifestRequest.Callback {
                    override fun onComplete() {}

                    override fun onFailure(connection: HttpURLConnection) {
                        // Ends the load on HTTP failure so callers waiting on notifyFinished are
                        // not left hanging.
                        this@MpdParser.notifyFinished()
                    }
                })
            }.execute()
        } else {
            resolveLocation(manifestUrl, manifest)
        }
    }

    // Follows a <Location> redirect in the manifest, if it points elsewhere.
    private fun resolveLocation(requestUrl: String, manifest: String) {
        Pattern.compile(".*<Location>(.+)</Location>.*")
            .matcher(manifest)
            .let { matcher ->
                val location = if (matcher.find()) {
                    matcher.toMatchResult()
                        .group(1)
                } else {
                    null
                }

                if (location == null || location.contentEquals(requestUrl)) {
                    resolveBaseUrl(requestUrl, manifest)
                } else {
                    load(location, null, null)
                }
            }
    }

    private fun resolveBaseUrl(requestUrl: String, manifest: String?) {
        if (null != manifest) {
            val baseUrlPattern = Pattern.compile(".*<BaseURL>(.+)</BaseURL>.*")
            val baseUrlMatcher: Matcher = baseUrlPattern.matcher(manifest)
            val segmentPattern = Pattern.compile(".*<SegmentURL.*media=\"([^\"]+)\".*")
            val segmentUrlMatcher: Matcher = segmentPattern.matcher(manifest)
            val segmentTemplatePattern = Pattern.compile(".*<SegmentTemplate.*media=\"([^\"]+)\".*")
            val segmentTemplateMatcher = segmentTemplatePattern.matcher(manifest)

            resolveMimeType(manifest)

            setUrl(
                if (baseUrlMatcher.find()) {
                    baseUrlMatcher.toMatchResult().group(1)
                } else if (segmentUrlMatcher.find()) {
                    segmentUrlMatcher.toMatchResult().group(1)
                } else if (segmentTemplateMatcher.find()) {
                    segmentTemplateMatcher.toMatchResult().group(1)
                } else {
                    requestUrl
                }
            )
        }
        // This runs even for a null manifest. A URL not starting with http, such as a relative
        // BaseURL of video/, is replaced by the request URL; https passes.
        setUrl(getUrl().let {
            if (it?.startsWith("http") == true) {
                it
            } else {
                requestUrl
            }
        })
        setManifest(manifest)
        notifyFinished()
    }

    private fun resolveMimeType(manifest: String) {
        Pattern.compile(".*<AdaptationSet.*mimeType=\"video/([^\"]+)\".*")
            .matcher(manifest)
            .let { matcher ->
                if (matcher.find()) {
                    // An unknown subtype sets null, while no match at all leaves the container
                    // type unchanged.
                    setContainerType(
                        matcher.toMatchResult()
                            .group(1)
                            ?.let { mimeTypeExtension ->
                                when (mimeTypeExtension) {
                                    "m4s",
                                    "mp4" -> "MP4"

                                    "cmfv" -> "CMF"

                                    "mp2t" -> "TS"

                                    else -> null
                                }
                            }
                    )
                }
            }
    }

    open fun createRequest(url: String) = ManifestRequest(url, null)
    override fun canParse(manifest: String?): Boolean = manifest?.contains("<MPD") ?: false
}
