package o

import android.content.Context

object ClockSyncFactory {
    /**
     * Creates a new [DefaultTimeSource].
     */
    @JvmStatic
    fun createTimeSource(): TimeSource {
        // Each call returns a new instance; nothing is cached or shared between callers.
        return DefaultTimeSource()
    }

    /**
     * Starts the sync implementation with a new [TimeSource] and a [PrefsStorage] backed by the
     * private "com.lyft.kronos.shared_preferences" preferences of the given [Context].
     * Omitted arguments take their values from [SyncDefaults].
     * @param context
     *  A [Context] used to open the preferences for the storage.
     * @param listener
     * An optional [SyncListener].
     * @param servers
     * The servers to sync with.
     * @param requestTimeoutMs
     * Request timeout in milliseconds.
     * @param syncIntervalMs
     * Interval between syncs in milliseconds.
     * @param minWaitMs
     * Minimum wait in milliseconds.
     * @param maxWaitMs
     * Maximum wait in milliseconds.
     */
    @JvmStatic
    fun create(
            context: Context,
            listener: SyncListener? = null,
            servers: List<String> = SyncDefaults.defaultServers(),
            requestTimeoutMs: Long = SyncDefaults.defaultRequestTimeout(),
            syncIntervalMs: Long = SyncDefaults.defaultSyncInterval(),
            minWaitMs: Long = SyncDefaults.defaultMinWait(),
            maxWaitMs: Long = SyncDefaults.defaultMaxWait()
    ): SyncResult {
        // Every call opens a new storage over the same private preferences file, so separate
        // starts share whatever that storage keeps there.
        return SyncEngine.start(
                timeSource = createTimeSource(),
                storage = PrefsStorage(context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)),
                listener = listener,
                servers = servers,
                requestTimeoutMs = requestTimeoutMs,
                syncIntervalMs = syncIntervalMs,
                minWaitMs = minWaitMs,
                maxWaitMs = maxWaitMs
        )
    }
}
