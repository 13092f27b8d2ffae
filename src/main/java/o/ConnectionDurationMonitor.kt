/*
 * Counts, during playback, how long the network stays connected and how long GPS stays accurate,
 * as two counters that step by 1000. Playback states are filtered and de-duplicated, then paired
 * once with a connectivity flag and once with a GPS accuracy flag. start() launches one collector
 * per pair. Each emission whose flag is true adds 1000 to the matching counter, and both counters
 * are exposed as read-only state flows.
 */
package o

import app.PlaybackState.PlayingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class ConnectionDurationMonitor @Injectable constructor(
    private val durationSource: DurationSource,
    private val networkStateSource: NetworkStateSource,
    private val scopeHolder: ScopeHolder,
    private val locationSource: LocationSource
) {
    /**
     * Both counters start at 0, are written only inside start(), and only grow in steps of 1000.
     */
    private val gpsDurationFlow = MutableStateFlow<Long>(0)
    private val networkDurationFlow = MutableStateFlow<Long>(0)
    val networkDuration = networkDurationFlow.asStateFlow()
    /**
     * Shared by both pairings: raw playback states are narrowed to PlayingState values, passed
     * through PlaybackPlayingStateFlow, and consecutive equal states are dropped.
     */
    private val playingState = PlaybackPlayingStateFlow(
        PlayingStateMapFlow(
            DurationSource.playbackStates(
                arrayOf<Any>(durationSource), -1519485637, 1519485639, System.identityHashCode(durationSource)
            ) as StateFlow<Any>
        )
    ).distinctUntilChanged()
    private val isNetworkConnected = NetworkStateFlow(
        NetworkStateSource.networkStates(
            arrayOf<Any>(networkStateSource), 75960724, -75960724, System.identityHashCode(networkStateSource)
        ) as Flow<NetworkState>
    ).distinctUntilChanged()
    private val isGpsDataAccurate = GpsAccuracyFlow(
        locationSource.locationStates()
    ).distinctUntilChanged()
    /**
     * Evaluated on each access through the companion helper, which wraps gpsDurationFlow in a new
     * read-only view.
     */
    val gpsDuration: StateFlow<Long>
        get() = gpsDurationOf(
            arrayOf<Any?>(this), -344371199, 344371199, System.identityHashCode(this)
        ) as StateFlow<Long>

    /**
     * Each call launches two more collectors, so a second call makes each qualifying emission add
     * 1000 once per running collector.
     */
    fun start() {
        FlowCombiner.combinePair(
            playingState, isNetworkConnected
        ).onEach { (playingState: PlayingState, isNetworkConnected: Boolean) ->
            Timber.d("ConnectionDurationMonitor combine() -> playingState: $playingState, isNetworkConnected $isNetworkConnected")
            // The counter tracks emissions, not clock time: three pair emissions while connected
            // move 0 to 3000, and emissions with the flag false leave it unchanged.
            if (isNetworkConnected) {
                networkDurationFlow.value = networkDurationFlow.value + 1000
            }
        }.launchIn(
            ScopeFactory.scopeOf(scopeHolder)
        )
        FlowCombiner.combinePair(
            playingState, isGpsDataAccurate
        ).onEach { (playingState: PlayingState, isGpsDataAccurate: Boolean) ->
            Timber.d("ConnectionDurationMonitor combine() -> playingState: $playingState, isGpsDataAccurate $isGpsDataAccurate")
            if (isGpsDataAccurate) {
                gpsDurationFlow.value = gpsDurationFlow.value + 1000
            }
        }.launchIn(
            ScopeFactory.scopeOf(scopeHolder)
        )
    }

    companion object {
        // Returns the GPS duration flow of the monitor passed as the first argument; the other arguments are not used.
        @JvmStatic
        fun gpsDurationOf(args: Array<Any?>, key1: Int, key2: Int, hash: Int): Any = readGpsDuration(args)

        private fun readGpsDuration(args: Array<Any?>): Any {
            val monitor = args[0] as ConnectionDurationMonitor
            return monitor.gpsDurationFlow.asStateFlow()
        }
    }
}
