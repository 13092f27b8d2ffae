/*
 * Finds the stream in an HLS manifest and reports it through the base parser's stream URL, stream
 * type and finish notification. parse takes the first URL ending in a playlist or media extension
 * and resolves it against the base URI when it is relative. It then either downloads a nested
 * playlist and parses that content again, or records a media segment as the stream. Each path
 * except a cancelled download ends in notifyParseFinished.
 */
package app

import java.net.HttpURLConnection
import java.util.Locale
import java.util.regex.Pattern

open class HlsParser(private val headers: Map<String, String>? = null) : StreamManifestParser(headers) {
    /**
     * Group 1 is the shortest non-blank run ending in a known extension and followed by a query,
     * line break or end of input; group 2 is the extension alone.
     */
    private val hlsPattern by lazy {
        Pattern.compile("(\\S*?(\\.m3u8|\\.m3u|\\.ts|\\.mp4|\\.m4s|\\.cmfv)(?:\\?\\S*|\\n|\\r|$))", Pattern.CASE_INSENSITIVE)
    }

    init {
        setStreamUrl(null)
    }

    /**
     * A null line yields false.
     */
    override fun canParse(line: String?): Boolean {
        return line?.contains("#EXTM3U") ?: false
    }

    override fun parse(
        line: String?,
        baseUri: String?,
        lastMediaInitUrl: String?
    ) {
        // Base for resolving relative URLs: the playlist's own URI when known, otherwise the line
        // itself.
        val inputLine = baseUri ?: line ?: ""
        // Turning ",URI=" into a line break and removing quotes lets a quoted URI attribute match
        // as its own token.
        val input = (lastMediaInitUrl ?: line)?.replace(",URI=", "\n")?.replace("\"", "")
        val matcher = hlsPattern.matcher(input)

        if (matcher.find()) {
            val streamUrl = matcher.toMatchResult().group(1)
            val streamExt = matcher.toMatchResult().group(2)?.lowercase(Locale.ROOT)
            if (streamUrl == null || streamExt == null) {
                setStreamUrl(streamUrl)
                notifyParseFinished()
                return
            } else {
                var streamUrlTrimmed = streamUrl.trim()
                val lastSlashPos = inputLine.lastIndexOf('/')

                // Only relative URLs are rewritten, and only when the base contains a slash.
                if (!streamUrlTrimmed.lowercase(Locale.getDefault()).startsWith("http") && lastSlashPos >= 0) {
                    val chars = streamUrlTrimmed.toCharArray()
                    streamUrlTrimmed = if (chars[0] == '/' && chars[1] != '/') {
                        val firstSlashPos = inputLine.indexOf('/') + 1
                        val secondSlashPos = firstSlashPos + inputLine.substring(firstSlashPos, inputLine.length).indexOf('/') + 1
                        val thirdSlashPos = secondSlashPos + inputLine.substring(secondSlashPos, inputLine.length).indexOf('/')
                        inputLine.substring(0, thirdSlashPos) + streamUrlTrimmed
                    } else {
                        // A path-relative URL replaces the last segment of the base, so "seg.ts"
                        // against ".../a/x.m3u8" becomes ".../a/seg.ts".
                        inputLine.substring(0, lastSlashPos + 1) + streamUrlTrimmed
                    }
                }

                // nested playlists are loaded and parsed again, media segments are taken as the stream directly
                when {
                    streamExt.endsWith("m3u8") || streamExt.endsWith("m3u") -> {
                        var m3u8Parser = createLoader(streamUrlTrimmed, null)
                        headers?.run { m3u8Parser.setHeaders(this) }
                        m3u8Parser.setOnResponseListener { response, parsedLine, lastSlashIndex, lastUrl ->
                            setManifestContent(parsedLine)
                            // The nested playlist's URL becomes the new base, so its relative
                            // entries resolve against it rather than against the master.
                            parse(parsedLine, streamUrlTrimmed, parsedLine) // Recursive call
                        }
                        m3u8Parser.setErrorCallback(object : HttpRequest.ErrorCallback {
                            override fun onError(connection: HttpURLConnection) {
                                // Reporting finish on a download error stops callers waiting on
                                // the chain; a cancelled request reports nothing.
                                notifyParseFinished()
                            }

                            override fun onCancelled() {
                            }
                        })

                        m3u8Parser.execute()
                    }
                    else -> { // mp4, ts, or other
                        // mp4 and m4s map to MP4, ts to TS and cmfv to CMF; the type is set before
                        // the URL.
                        val type = when {
                            streamExt.endsWith("mp4") || streamExt.endsWith("m4s") -> "MP4"
                            streamExt.endsWith("ts") -> "TS"
                            streamExt.endsWith("cmfv") -> "CMF"
                            else -> null
                        }
                        setStreamType(type)
                        setStreamUrl(streamUrlTrimmed)
                        notifyParseFinished()
                    }
                }
            }
        } else {
            AppLog.Default.log("Parse HLS Regex couldn't match.")
            notifyParseFinished()
        }
    }

    /**
     * Open so that subclasses can supply their own request for nested playlists.
     */
    open fun createLoader(url: String?, codecs: String?): HttpRequest {
        return HttpRequest(url, codecs)
    }
}
