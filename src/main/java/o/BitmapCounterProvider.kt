/*
 * Bridges a watch companion connection to the app's sinks. On construction it starts a service
 * connection, subscribes to three device streams (find results, connection states and tracking
 * data), and registers a non-exported receiver that turns six broadcast actions into watch
 * intents. Find results go to findSink and data goes to dataSink. Connection states pass through
 * an AtomicBoolean connected flag that decides which states reach stateEmitter. The first init
 * block must fill the intent filter before the second registers the receiver, which holds because
 * Kotlin runs initializers in declaration order.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.calmevan.common.dto.CompanionDevice
import java.util.concurrent.atomic.AtomicBoolean
import o.ConnectionState.Connected
import o.ConnectionState.Connecting
import o.ConnectionState.Disconnected
import o.ConnectionState.Reconnecting
import o.FindResult.Error
import o.FindResult.Found
import timber.log.Timber

internal class BitmapCounterProvider(private val context: Context,
                                     private val tag: String,
                                     private var autoConnect: Boolean,
                                     private val findSink: FindResultSink,
                                     private val stateEmitter: ConnectionStateEmitter,
                                     private val dataSink: DataSink) {

    private val connector = Connector.create(context, findSink, stateEmitter, dataSink)
    private val deviceStreams = DeviceStreams.create()
    private val watchMatcher = WatchDeviceMatcher.create()
    private val intentSender = WatchIntentSender.create()
    private val disposables = DisposableContainer()
    /**
     * True from a Connected state until the next Disconnected, failed or unknown state, or
     * disconnect(). It gates Reconnecting and Disconnected emissions so that each connected period
     * yields at most one Disconnected.
     */
    private val connected = AtomicBoolean(false)
    private val intentFilter = IntentFilter()
    private val braderaService = BraderaService(context.applicationContext)
    /**
     * Runs before receiver is initialized, so this block must not touch receiver. It only fills
     * intentFilter, which the later init block reads when registering.
     */
    init {
        connect()

        disposables.add(
                deviceStreams.findResults
                .observeOn(AppSchedulers.scheduler())
                .subscribeOn(AppSchedulers.scheduler())
                .subscribe {
                    handleFindResult(it)
                }
        )

        // Unlike the other two streams, no scheduler is applied here, so handleState runs on
        // whichever thread emits the state.
        disposables.add(deviceStreams.connectionStates.subscribe {
            handleState(it)
        })

        disposables.add(
                deviceStreams.trackingData
                .observeOn(AppSchedulers.scheduler())
                .subscribeOn(AppSchedulers.scheduler())
                .subscribe {
                    handleDataState(it)
                }
        )

        registerActions()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            // A null intent or null action returns early, and an action not listed matches no
            // branch, so nothing is sent.
            when (intent?.action ?: return) {
                "com.calmevan.evvotra.wfd_intent_connect_action" -> {
                    sendIntent(WatchIntent(WatchIntent.Action.CONNECT, 2))
                }
                "com.calmevan.evvotra.wfd_intent_disconnect_action" -> {
                    sendIntent(WatchIntent(WatchIntent.Action.DISCONNECT, 0))
                }
                "com.calmevan.evvotra.wfd_intent_reconnect_action" -> {
                    sendIntent(WatchIntent(WatchIntent.Action.RECONNECTING, 2))
                }
                "com.calmevan.evvotra.wfd_intent_connecting_action" -> {
                    sendIntent(WatchIntent(WatchIntent.Action.CONNECTING, 0))
                }
                "com.calmevan.evvotra.wfd_intent_connect_error_action" -> {
                    sendIntent(WatchIntent(WatchIntent.Action.CONNECTION_ERROR, 0))
                }
                "com.calmevan.evvotra.wfd_intent_connect_timeout_action" -> {
                    sendIntent(WatchIntent(WatchIntent.Action.CONNECTION_TIMEOUT, 2))
                }
            }
        }
    }

    init {
        // Registration must stay here rather than in the first init block, because receiver is
        // declared between the two blocks and is not yet initialized during the first. By this
        // point the filter holds the six actions added by registerActions.
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun connect() {
        Timber.d("Connecting to Bradera service")
        braderaService.connect(tag, autoConnect)
    }

    /**
     * Tells the service to disconnect and resets the connector, then emits Disconnected only if
     * the flag was true. For example, after Connected this emits once and clears the flag, so a
     * Disconnected that later arrives from the stream is dropped in handleState.
     */
    fun disconnect() {
        braderaService.disconnect()
        handleConnectorEvent(ResetEvent())

        //Prevent unnecessary double disconnected state emissions
        if (connected.compareAndSet(true, false)) {
            val reason = "Disconnecting watch and emitting disconnected state"
            Timber.d(reason)
            stateEmitter.emit(Disconnected(watchMatcher.getConnectedDevice(), reason))
        } else {
            Timber.d("Cannot disconnect watch because watch is not connected")
        }
    }

    /**
     * Emits Connecting only for devices the matcher accepts, and starts no connection itself.
     * Because handleState ignores Connecting states from the stream, this is the only path that
     * emits Connecting.
     */
    fun handleDevice(device: CompanionDevice) {
        if (watchMatcher.matches(device)) {
            Timber.d("Emitting connecting state")
            stateEmitter.emit(Connecting(device))
        } else {
            Timber.d("Requested device is not a watch")
        }
    }

    private fun handleFindResult(result: FindResult) {
        if (result is Found) {
            Timber.d("Emitting found state")
            findSink.emit(result)
        } else if (result is Error) {
            Timber.d("Emitting error state ")
            findSink.emit(result)
            // After the sink sees the error, it is also passed to the connector as an ErrorEvent
            // carrying the cause.
            handleConnectorEvent(ErrorEvent(result.cause))
        } else {
            Timber.d("Unrecognized state cannot be emitted")
        }
    }

    fun sendIntent(intent: WatchIntent) = intentSender.send(intent)

    private fun handleDataState(state: TrackingDataState) {
        Timber.d("Emitting data state")
        dataSink.send(state)
    }

    private fun handleConnectorEvent(event: ConnectorEvent) {
        connector?.handle(event)
    }

    /**
     * Filters stream states through the connected flag. Connecting is dropped, Reconnecting passes
     * only while connected, Connected sets the flag, Disconnected passes once per connected
     * period, and any other state clears the flag and is always emitted.
     */
    private fun handleState(state: ConnectionState) {
        when (state) {
            is Connecting -> {
                //NoOp
            }
            is Reconnecting -> {
                //Prevent unnecessary reconnecting state emissions
                if (connected.get()) {
                    Timber.d("Emitting reconnecting state")
                    stateEmitter.emit(state)
                } else {
                    Timber.w("Could not emit reconnecting state, not connected")
                }
            }
            is Connected -> {
                Timber.d("Emitting connected state")
                connected.set(true)
                stateEmitter.emit(state)
            }
            is Disconnected -> {
                //Prevent unnecessary disconnected state emissions
                if (connected.compareAndSet(true, false)) {
                    Timber.d("Emitting disconnected state")
                    stateEmitter.emit(state)
                } else {
                    Timber.d("Cannot emit disconnected state because watch is not connected")
                }
            }
            else -> {
                Timber.d("Emitting failed or unknown state")
                //This will prevent reconnecting state from being emitted after a failure
                connected.set(false)
                stateEmitter.emit(state)
            }
        }
    }

    /**
     * Each string here matches a branch in receiver. The filter is read at registration, so
     * actions added after the second init block would not be delivered.
     */
    private fun registerActions() {
        intentFilter.addAction("com.calmevan.evvotra.wfd_intent_connect_action")
        intentFilter.addAction("com.calmevan.evvotra.wfd_intent_connecting_action")
        intentFilter.addAction("com.calmevan.evvotra.wfd_intent_disconnect_action")
        intentFilter.addAction("com.calmevan.evvotra.wfd_intent_reconnect_action")
        intentFilter.addAction("com.calmevan.evvotra.wfd_intent_connect_error_action")
        intentFilter.addAction("com.calmevan.evvotra.wfd_intent_connect_timeout_action")
    }
}
