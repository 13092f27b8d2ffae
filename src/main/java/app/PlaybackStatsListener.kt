/*
 * Collects playback event data into readable counters and last-seen values, and passes errors to
 * the session's logger. Fields can only be changed by the event callbacks or by reset().
 */
package app

import app.PlaybackEventListener.EventTime

class PlaybackStatsListener(
    private val session: Session
) : PlaybackEventListener {
    fun reset() {
        // Count restarts at -1, so a first onItemsCounted with delta 3 leaves it at 2.
        count = -1
        total = 0
        lastValue = 0
        clientId = null
        secondName = null
        firstName = null
    }

    var count = -1
        private set
    var total: Long = 0
        private set
    var lastValue: Long = 0
        private set
    var clientId: String? = null
        private set
    var secondName: String? = null
        private set
    var firstName: String? = null
        private set

    /**
     * The session must implement ErrorLogger, otherwise the cast throws ClassCastException.
     */
    override fun onError(channel: EventTime, error: Exception) {
        // Reports the cause's class name (if any) together with the message
        (session as ErrorLogger<*>).logError(error.cause?.javaClass?.name, error.message)
    }

    override fun onItemsCounted(channel: EventTime, delta: Int, elapsed: Long) {
        count += delta
    }

    override fun onTransferEstimate(channel: EventTime, duration: Int, amount: Long, latest: Long) {
        // Amounts are summed across calls: 100 then 50 gives 150, while lastValue keeps only the
        // latest.
        total += amount
        lastValue = latest
    }

    override fun onLoadStarted(channel: EventTime, loadInfo: LoadInfo, loadData: LoadData) {
        // Only the most recent load's source is kept.
        clientId = loadInfo.source.toString()
    }

    override fun onFirstFormatChanged(channel: EventTime, format: TrackFormat, details: FormatChangeDetails?) {
        firstName = format.name
    }

    override fun onSecondFormatChanged(channel: EventTime, format: TrackFormat, details: FormatChangeDetails?) {
        secondName = format.name
    }
}
