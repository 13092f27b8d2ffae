/*
 * Groups the sync API, store, clock, preferences, scheduler and logger with one coroutine Mutex.
 * It also holds two interval constants that every instance shares.
 */
package o

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex

public class SyncTimings(private val syncApi: SyncApi, private val syncStore: SyncStore, private val syncClock: SyncClock, private val syncPreferences: SyncPreferences, private val syncScheduler: SyncScheduler, private val syncLogger: SyncLogger) {

    private val mutex: Mutex = Mutex();

    public companion object {
        /**
         * 4 seconds, which is 4000 ms.
         */
        private val SHORT_INTERVAL_MS: Long = TimeUnit.SECONDS.toMillis(4L);
        /**
         * 45 minutes, which is 2,700,000 ms.
         */
        private val LONG_INTERVAL_MS: Long = TimeUnit.MINUTES.toMillis(45L);
    }
}
