/*
 * Polls a remote configuration endpoint to switch verbose log capture on or off, and sends the
 * captured log buffer when capture ends. fetchConfig sends the request, and responseHandler and
 * errorListener act on its outcome. A true enabledLogs value starts the periodic timer through
 * flushIfEnabled, and every other outcome calls refresh. While the timer runs, refresh only sets
 * drainPending. The next tick that finds the buffer too large or the busy budget used up then
 * persists a snapshot, sends the buffer and stops the timer. The buffer, timer and flags are
 * shared by all of these paths.
 */
package app

import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

public open class RemoteMonitor(
    private val configStore: ConfigStore,
    private val configSource: ConfigSource
) {
    private lateinit var timer: PeriodicTimer
    private var loggingEnabled: Boolean
    private lateinit var buffer: LogBuffer
    private var tickBudget: Long
    private var drainPending: Boolean
    private val tickInterval: Long
    private val maxBusyMs: Long
    private val maxBufferSize: Int
    private val maxSnapshotBytes: Int
    public lateinit var responseHandler: ConfigRequest.ResponseHandler
        private set
    public lateinit var errorListener: ConfigRequest.ErrorListener
        private set

    /**
     * The constants are assigned before setUp because setUp passes tickInterval to createTimer.
     */
    init {
        loggingEnabled = false
        drainPending = false
        tickBudget = 0L
        tickInterval = 5000L
        maxBusyMs = 60000L
        maxBufferSize = 400
        maxSnapshotBytes = 2000
        setUp()
    }

    private fun setUp() {
        ensureBuffer()
        // Each tick adds tickInterval to tickBudget until the budget reaches maxBusyMs. Starting
        // from 0 with steps of 5000, the twelfth tick brings it to 60000, so the thirteenth tick
        // persists and flushes unless the buffer passed 400 entries earlier. The budget is reset
        // even when no drain was pending.
        timer = createTimer(object : PeriodicTimer.TickListener {
            override fun onTick(elapsed: Long) {
                buffer.let {
                    // Persist and flush once the buffer is too large or the busy budget is used up
                    if (it.size() > maxBufferSize || tickBudget >= maxBusyMs) {
                        persistBuffer()
                        flushPending()
                        tickBudget = 0L
                    } else {
                        tickBudget += tickInterval
                    }
                }
            }
        }, tickInterval)

        // An empty or null body returns without calling refresh. A true enabledLogs value also
        // returns early, after enabling capture. A false value, a missing key or a parse error all
        // end in refresh.
        responseHandler = ConfigRequest.ResponseHandler { connection, body, headers, streams ->
            if (body == null || body.isEmpty()) return@ResponseHandler

            try {
                val payload = parseJson(body)
                if (payload.has("enabledLogs")) {
                    val enabled = payload.getBoolean("enabledLogs")
                    if (enabled) {
                        applyLoggingEnabled(enabled)
                        return@ResponseHandler
                    } else {
                        loggingEnabled = false
                    }
                }
            } catch (exc: JSONException) {
                Diagnostics.logger.log("Internal Error remote monitoring.... JSONException")
            } catch (exc: StringIndexOutOfBoundsException) {
                Diagnostics.logger.log("Internal Error remote monitoring... StringIndexOutOfBoundsException")
            }
            refresh()
        }

        errorListener = object : ConfigRequest.ErrorListener {
            override fun onError(connection: HttpURLConnection) {
                refresh()
            }

            override fun onFailure() {
                refresh()
            }
        }
    }

    public fun reload() {
        fetchConfig()
    }

    private fun fetchConfig() {
        val emptyParams: Map<String, String> = LinkedHashMap()
        // The parameters fetched here are both checked for the skip case and sent as the request's
        // parameters.
        val retrievedParams = configSource.parser().fetch(emptyParams, "/configuration").toMutableMap()
        // "nicetest" systems skip the remote request
        if ("nicetest" == retrievedParams["system"]) {
            refresh()
            return
        }

        val request = ConfigRequest(
            configSource.baseUrl(),
            "/configuration"
        )
        val pairs = mutableListOf<Pair<String, Any>>()
        retrievedParams.forEach { (k, v) ->
            pairs.add(k.toString() to (v as Any))
        }
        val paramMap = pairs.toMap()
        request.setParams(paramMap)
        request.setResponseHandler(responseHandler)
        request.setErrorListener(errorListener)
        request.execute()
    }

    /**
     * Only the true path reaches this method from the response handler.
     */
    private fun applyLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
        if (!loggingEnabled) {
            refresh()
        } else {
            flushIfEnabled()
        }
    }

    /**
     * Does nothing unless logging is enabled. It prepares the buffer, raises the logger to VERBOSE
     * and starts the timer if it is stopped. If the timer is already running, clearing
     * drainPending cancels a drain that an earlier refresh had asked for.
     */
    public fun flushIfEnabled() {
        if (!loggingEnabled) return

        ensureBuffer()
        Diagnostics.logger.setLevel(Diagnostics.LogLevel.VERBOSE)
        if (!timer.isRunning() && loggingEnabled) {
            timer.start()
        } else if (timer.isRunning() && loggingEnabled && drainPending) {
            drainPending = false
        }
    }

    private fun ensureBuffer() {
        if (!::buffer.isInitialized) {
            buffer = LogBuffer()
        }
        buffer.let {
            if (!Diagnostics.logger.isReady(it)) {
                Diagnostics.logger.prepare(it)
            }
        }
    }

    /**
     * The buffer is trimmed even when the logger was not ready and nothing was sent.
     */
    private fun sendBuffer() {
        buffer.let {
            if (Diagnostics.logger.isReady(it)) {
                Diagnostics.logger.send(it)
            }
            it.trim()
        }
    }

    /**
     * Sends the buffer and stops the timer only when refresh set drainPending while the timer was
     * running.
     */
    private fun flushPending() {
        if (drainPending) {
            sendBuffer()
            timer.stop()
            drainPending = false
        }
    }

    /**
     * A running timer defers the send to its next flushing tick. A stopped timer sends at once,
     * but only when logging is off and no drain is pending.
     */
    public fun refresh() {
        if (timer.isRunning()) {
            drainPending = true
        } else if (!loggingEnabled && !drainPending) {
            sendBuffer()
        }
    }

    private fun persistBuffer() {
        // The snapshot is read with a cap of maxSnapshotBytes before it is saved to configStore.
        val formatted = buffer.readAll(maxSnapshotBytes)
        configStore.save(formatted)
    }

    /**
     * Both factory methods are open, so a subclass can supply its own timer or JSON parsing.
     * createTimer is called from setUp during construction.
     */
    protected open fun createTimer(listener: PeriodicTimer.TickListener, interval: Long): PeriodicTimer {
        return PeriodicTimer(listener, interval)
    }

    @Throws(JSONException::class)
    protected open fun parseJson(body: String): JSONObject {
        return JSONObject(body)
    }
}
