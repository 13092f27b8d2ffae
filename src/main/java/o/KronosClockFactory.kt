/*
 * Assembles a KronosClock from a local clock: a SyncMap cache and an NTP client feed a KronosSync,
 * which KronosClockImpl wraps together with that same local clock.
 */
package o

/**
 * This class is supposed to be used for creating KronosClock instance.
 */
object KronosClockFactory {

    @JvmStatic
    fun create(tickerProvider: Clock,
               responseCache: ResponseCache,
               syncStorage: SyncStorage?,
               ntpHosts: List<String>,
               requiredSamples: Long,
               minWaitBetweenSyncs: Long,
               syncPeriod: Long,
               responseTimeout: Long
    ): KronosClock {
        // Guards the local time base so the built clock never layers itself on top of another
        // KronosClock.
        if (tickerProvider is KronosClock) {
            throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
        }
        val cache = SyncMap(tickerProvider, DefaultTimeProvider(), InMemoryCache())
        val sntpClient = NtpClientImpl(responseCache, tickerProvider)
        val ntpSync = KronosSync(cache, tickerProvider, sntpClient, syncStorage, ntpHosts,
                requiredSamples, minWaitBetweenSyncs, syncPeriod, responseTimeout)
        return KronosClockImpl(ntpSync, tickerProvider)
    }
}
