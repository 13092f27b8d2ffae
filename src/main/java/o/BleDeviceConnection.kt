/*
 * Mirrors a device status flow into a state flow and reports each distinct change to a device
 * slot, while passing connect, stop and navigation requests on to collaborators. Collection begins
 * only when start runs, and it lives in the view-binding scope of this object. connect routes
 * through the companion dispatch, which casts the first argument back to the connection and calls
 * the manager's connect.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Observes the BLE device connection status, exposes it through [status]
 * and forwards connection and navigation requests.
 */
class BleDeviceConnection @ConstructorInject constructor(
  private val dispatchers: DispatcherProvider,
  private val statusSource: DeviceStatusSource,
  private val messageReader: MessageReader,
  private val connectionManager: ConnectionManager,
  private val deviceSlot: DeviceSlot,
  private val navigator: Navigator
) : ViewBindings(), Startable {

  /**
   * Holds Disconnected until the first status arrives from the source.
   */
  val status = MutableStateFlow<DeviceStatus>(ConnectionStates.Disconnected)

  override fun start() {
    observeStatus()
    MessageReader.dispatch(
        arrayOf<Any?>(messageReader), -1605253913, 1605253913,
        System.identityHashCode(messageReader)
    )
  }

  private fun observeStatus() {
    // Repeated equal statuses are dropped. Each flowOn affects only the operators above it, so
    // logging runs on the io dispatcher and state updates run on the main dispatcher.
    statusSource.statusFlow()
        .distinctUntilChanged()
        .onEach { Timber.d("BleDeviceConnectionStatus: $it") }
        .flowOn(dispatchers.ioDispatcher())
        .onEach {
          status.value = it
          deviceSlot.onStatusChanged(it)
        }
        .flowOn(dispatchers.mainDispatcher())
        .launchIn(ViewBindingScopes.scopeOf(this))
  }

  fun stop() {
    connectionManager.stop()
  }

  fun onDeviceLost() {
    navigator.navigateBack(Destination.MORE)
  }

  fun onDeviceFound() {
    deviceSlot.release()
    navigator.navigateTo(Destination.MORE)
  }

  fun onDeviceDisconnected() {
    navigator.clear()
  }

  fun onReset() {
    navigator.reset()
  }

  fun connect() {
    dispatch(arrayOf<Any?>(this), -775621164, 775621164, System.identityHashCode(this))
  }

  companion object {
    // Only the first element of args is used; the remaining arguments are ignored.
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, mask: Int, hash: Int): Any? = connectInternal(args)

    private fun connectInternal(args: Array<Any?>): Any? {
      // Throws if args is empty or its first element is not a BleDeviceConnection; connect passes
      // this.
      val connection = args[0] as BleDeviceConnection
      connection.connectionManager.connect()
      return null
    }
  }
}
