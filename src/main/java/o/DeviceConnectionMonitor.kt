/*
 * Feeds the connection source's status stream into the public `status` flow and into the status
 * handler, and passes the connect, disconnect, reset and refresh commands through to the source
 * and the trim and release calls to the pool. `status` stays at Idle until `start` begins
 * collecting.
 */
package o

import com.calmevan.companion.devices.digital.hestia.HestiaSearcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class DeviceConnectionMonitor @InjectConstructor constructor(
    private val dispatchers: DispatcherProvider,
    private val source: DeviceConnectionSource,
    private val searcher: HestiaSearcher,
    private val pool: ConnectionPool,
    private val statusHandler: StatusHandler
) : ConnectionHandlerBase(), Startable {

    val status = MutableStateFlow<ConnectionStatus>(DeviceConnectionStatus.Idle)

    override fun start() {
        // `distinctUntilChanged` drops repeated equal statuses. The first `flowOn` moves logging
        // to the io dispatcher, and the second moves the state update and handler call to main.
        source
            .statuses()
            .distinctUntilChanged()
            .onEach { Timber.d("BleDeviceConnectionStatus: $it") }
            .flowOn(dispatchers.io())
            .onEach {
                status.value = it
                statusHandler.onStatus(it)
            }
            .flowOn(dispatchers.main())
            .launchIn(coroutineScopeOf(this))
        // Runs at once, without waiting for any status, because `launchIn` does not suspend.
        searcher.cancel()
    }

    fun trimPool() {
        pool.trim()
    }

    fun disconnect() {
        source.disconnect(ConnectionReason.MORE)
    }

    fun reset() {
        statusHandler.reset()
        source.stop(ConnectionReason.MORE)
    }

    fun connect() {
        source.connect()
    }

    fun refresh() {
        source.refresh()
    }

    fun releasePool() {
        pool.release()
    }
}
