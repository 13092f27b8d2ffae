/*
 * Builds a synced clock from a local clock, rejecting a clock that is already synced. The pieces
 * are chained: a network client and a cache-backed store feed the sync engine, which backs the
 * returned clock.
 */
package app

import kotlin.jvm.JvmStatic

object TokenRefreshFactory {

    @JvmStatic
    fun create(
        refreshInfo: DeviceClock,
        expirationTime: SyncCache,
        expiresAt: SyncListener?,
        scopes: List<String>,
        startTime: Long,
        endTime: Long,
        expiryTime: Long,
        graceTime: Long
    ): SyncedClock = when (refreshInfo) {
        is SyncedClock ->
            throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
        else -> {
            val sourceFields = TimeSyncClient(refreshInfo, DefaultHostResolver(), DefaultPacketFactory())
            val clock = DefaultSyncStore(expirationTime, refreshInfo)
            // The time values and scopes pass through unchanged to the sync engine.
            val accessTokenSource = DefaultTimeSync(
                sourceFields,
                refreshInfo,
                clock,
                expiresAt,
                scopes,
                startTime,
                endTime,
                expiryTime,
                graceTime
            )
            DefaultSyncedClock(accessTokenSource, refreshInfo)
        }
    }
}
