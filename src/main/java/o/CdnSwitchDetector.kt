package o

import java.net.HttpURLConnection
import java.util.Timer
import java.util.TimerTask

/**
 * This class is used to detect if a user should update the CDN she is using in a player.
 *
 *
 * The class provides a listener registration interface that should be used in order to
 * be aware of CDN switch status.
 */
class CdnSwitchDetector(val polygon: MultiPolygon) {
    private val headerName: String
    private val listeners: ArrayList<Listener>
    private var timer: Timer? = null

    init {
        listeners = ArrayList()
        headerName = "X-CDN"
    }

    /**
     * Checks if we should switch CDN.
     */
    fun checkHeader() {
        // Without a source nothing is requested; the source URL falls back to
        // polygon.withExperimentId().
        val source = polygon.HttpsURLConnectionExtension1() ?: return
        val url: String = source.lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2() ?: polygon.withExperimentId()

        request(url)
    }

    /**
     * Performs the request to fetch the CDN http header
     *
     * @param url - the url to request
     */
    fun request(url: String) {
        val callback = HeaderRequest(url, null)

        callback.setOnResponseListener { _: HttpURLConnection?, _: String?, _: Map<String?, String?>?, headers: Map<String?, List<String>?>? ->
            val delayTime: FollowPuckViewportStateOptionsBuilder? = polygon.AccessTokenCompanionCREATOR1()
            // The next check is scheduled on every response, before and regardless of the header
            // found.
            if (delayTime != null) {
                scheduleRefresh(delayTime._parseString())
            }

            var cdn: String? = null
            for (entry in headers!!.entries) {
                if (entry == null) {
                    continue
                }

                val key = entry.key

                // Matches any header name containing "X-CDN", case-sensitively; if several match,
                // the last one iterated wins and only its first value is used.
                if (key != null && key.indexOf(headerName) > -1) {
                    val value = entry.value

                    with (value) {
                        cdn = value!![0]
                    }
                }
            }

            // Listeners are notified even when no header matched, with null.
            notifyWithHeader(cdn)
        }
        callback.setOnErrorListener(object : HeaderRequest.ErrorListener {
            override fun onComplete() {
            }

            override fun onError(urlConnection: HttpURLConnection) {
                val polyPointsJson: FollowPuckViewportStateOptionsBuilder? = polygon.AccessTokenCompanionCREATOR1()
                if (polyPointsJson != null) {
                    scheduleRefresh(polyPointsJson._parseString())
                }

                AppLogger.log("CDN switch detection request failed")
                // On failure listeners get onRefresh, not onRefreshWithHeader.
                notifyListeners()
            }
        })

        callback.execute()
    }

    private fun notifyWithHeader(header: String?) {
        for (listener in listeners) {
            listener.onRefreshWithHeader(this, header)
        }
    }

    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onRefresh(this)
        }
    }

    fun addListener(listener: Listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener)
    }

    interface Listener {
        fun onRefresh(detector: CdnSwitchDetector?)

        fun onRefreshWithHeader(detector: CdnSwitchDetector?, header: String?)
    }

    // Runs checkHeader once after ttl seconds, then stops the timer.
    private fun scheduleRefresh(ttl: Int) {
        // Seconds to milliseconds, e.g. ttl 30 gives 30000 ms; ttl must be positive, since Timer
        // rejects a zero or negative period.
        val delay = ttl.toLong() * 1000

        timer?.cancel()
        val current = Timer()
        timer = current
        current.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                checkHeader()
                current.cancel()
                current.purge()
            }
        }, delay, delay)
    }
}
