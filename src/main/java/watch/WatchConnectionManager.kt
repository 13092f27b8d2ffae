/*
 * Bridges a watch connection to the app's emitters and a command sender. Construction starts a
 * connection, subscribes to watch, connection and data streams from DeviceStreams, and registers a
 * receiver that turns six broadcast actions into WatchCommands. The AtomicBoolean isConnected
 * decides which connection states pass through: Connected sets it, and Disconnected or
 * disconnect() clear it through compareAndSet, so each connection yields at most one Disconnected
 * emission. Events bound for the Bradera service go through sendEvent.
 */
package watch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.calmevan.common.dto.CompanionDevice
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

internal class WatchConnectionManager(
    private val context: Context,
    private var watchId: String,
    private var autoConnect: Boolean,
    private val stateEmitter: WatchStateEmitter,
    private val connectionEmitter: ConnectionStateEmitter,
    private val dataEmitter: DataEmitter
) {

    /**
     * Built once from the same three emitters given to this class; it is nullable, so its only use
     * goes through a safe call.
     */
    private val braderaService: BraderaService? =
        BraderaService.create(context, stateEmitter, connectionEmitter, dataEmitter)
    private val deviceStreams = DeviceStreams.create()
    private val deviceHolder = DeviceHolder.create()
    private val commandSender = CommandSender.create()
    private val disposables = DisposableBag()
    /**
     * Shared by disconnect() and handleConnectionState, which can run on different threads; the
     * atomic compareAndSet makes check-and-clear a single step.
     */
    private val isConnected = AtomicBoolean(false)
    /**
     * Starts empty; registerActions fills it and must run before it is passed to registerReceiver.
     */
    private val appContext: IntentFilter = IntentFilter()
    private var watchConnector = WatchConnector(context.applicationContext)
    /**
     * Each known action becomes a WatchCommand passed to send; a null intent or an unlisted action
     * matches no branch and does nothing.
     */
    private val watchIntentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.calmevan.evvotra.wfd_intent_connect_action" -> {
                    send(WatchCommand(WatchCommand.Type.CONNECT, 2))
                }
                "com.calmevan.evvotra.wfd_intent_connecting_action" -> {
                    send(WatchCommand(WatchCommand.Type.CONNECTING, 0))
                }
                "com.calmevan.evvotra.wfd_intent_disconnect_action" -> {
                    send(WatchCommand(WatchCommand.Type.DISCONNECT, 0))
                }
                "com.calmevan.evvotra.wfd_intent_reconnect_action" -> {
                    send(WatchCommand(WatchCommand.Type.RECONNECTING, 2))
                }
                "com.calmevan.evvotra.wfd_intent_connect_error_action" -> {
                    send(WatchCommand(WatchCommand.Type.CONNECTION_ERROR, 0))
                }
                "com.calmevan.evvotra.wfd_intent_connect_timeout_action" -> {
                    send(WatchCommand(WatchCommand.Type.CONNECTION_TIMEOUT, 2))
                }
            }
        }
    }

    init {

        connect()

        disposables.add(
            deviceStreams.watchStates()
                .observeOn(SchedulerProvider.get())
                .subscribeOn(SchedulerProvider.get())
                .subscribe { s -> handleWatchState(s) }
        )

        // Unlike the other two streams, this one gets no observeOn or subscribeOn, so
        // handleConnectionState runs on whichever thread the stream emits on.
        disposables.add(
            deviceStreams.connectionStates().subscribe { state ->
                handleConnectionState(
                    state
                )
            }
        )

        disposables.add(
            deviceStreams.dataStates()
                .observeOn(SchedulerProvider.get())
                .subscribeOn(SchedulerProvider.get())
                .subscribe { dataState -> handleDataState(dataState) }
        )

        registerActions()
        // With RECEIVER_NOT_EXPORTED, other apps cannot deliver these actions to the receiver.
        ContextCompat.registerReceiver(context, watchIntentReceiver, appContext, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun connect() {
        Timber.d("Connecting to Bradera service")
        watchConnector.connect(watchId, autoConnect)
    }

    /**
     * Emits Connecting straight to connectionEmitter, bypassing handleConnectionState, which
     * ignores Connecting; for a device that is not a watch it only logs.
     */
    fun connectWatch(device: CompanionDevice) {
        if (deviceHolder.isWatch(device)) {
            Timber.d("Emitting connecting state")
            connectionEmitter.emit(ConnectionState.Connecting(device))
        } else {
            Timber.d("Requested device is not a watch")
        }
    }

    /**
     * Cancelling and sending StopEvent happen on every call, even when not connected; only the
     * emission depends on the flag, so two calls in a row emit Disconnected once.
     */
    fun disconnect() {
        watchConnector.cancel()
        sendEvent(StopEvent())
        if (isConnected.compareAndSet(true, false)) {
            Timber.d("Disconnecting watch and emitting disconnected state")
            connectionEmitter.emit(ConnectionState.Disconnected(deviceHolder.currentDevice()))
        } else {
            Timber.d("Cannot disconnect watch because watch is not connected")
        }
    }

    fun send(command: WatchCommand) {
        commandSender.send(command)
    }

    /**
     * Only Found and Error reach stateEmitter; Error is also forwarded to the service as an
     * ErrorEvent, and every other state is logged and dropped.
     */
    private fun handleWatchState(state: WatchState) {
        when (state) {
            is WatchState.Found -> {
                Timber.d("Emitting found state")
                stateEmitter.emit(state)
            }
            is WatchState.Error -> {
                Timber.d("Emitting error state ")
                stateEmitter.emit(state)
                sendEvent(ErrorEvent(state.error))
            }
            else -> {
                Timber.d("Unrecognized state cannot be emitted")
            }
        }
    }

    private fun handleConnectionState(state: ConnectionState) {
        when (state) {
            is ConnectionState.Connecting -> {
                // Nothing to emit
            }
            is ConnectionState.Reconnecting -> if (isConnected.get()) {
                Timber.d("Emitting reconnecting state")
                connectionEmitter.emit(state)
            } else {
                Timber.w("Could not emit reconnecting state, not connected")
            }
            is ConnectionState.Connected -> {
                Timber.d("Emitting connected state")
                isConnected.set(true)
                connectionEmitter.emit(state)
            }
            is ConnectionState.Disconnected -> {
                // If disconnect() already cleared the flag, this compareAndSet fails, so the same
                // disconnection is not emitted twice.
                if (isConnected.compareAndSet(true, false)) {
                    Timber.d("Emitting disconnected state")
                    connectionEmitter.emit(state)
                } else {
                    Timber.d("Cannot emit disconnected state because watch is not connected")
                }
            }
            else -> {
                // Any other connection state clears the flag and is always forwarded, whatever the
                // flag was before.
                Timber.d("Emitting failed or unknown state")
                isConnected.set(false)
                connectionEmitter.emit(state)
            }
        }
    }

    private fun handleDataState(state: DataState) {
        Timber.d("Emitting data state")
        // Data states are forwarded without filtering or touching the connection flag.
        dataEmitter.emit(state)
    }

    /**
     * When BraderaService.create returned null, events are silently dropped.
     */
    private fun sendEvent(event: WatchEvent) {
        braderaService?.sendCommand(event)
    }

    /**
     * Registers the same six actions the receiver's when matches; an action added to only one of
     * the two is either never delivered or ignored.
     */
    private fun registerActions() {
        appContext.addAction("com.calmevan.evvotra.wfd_intent_connect_action")
        appContext.addAction("com.calmevan.evvotra.wfd_intent_connecting_action")
        appContext.addAction("com.calmevan.evvotra.wfd_intent_disconnect_action")
        appContext.addAction("com.calmevan.evvotra.wfd_intent_reconnect_action")
        appContext.addAction("com.calmevan.evvotra.wfd_intent_connect_error_action")
        appContext.addAction("com.calmevan.evvotra.wfd_intent_connect_timeout_action")
    }
}
