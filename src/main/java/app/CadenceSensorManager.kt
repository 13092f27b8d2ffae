/*
 * Scans over BLE for cadence sensors using a fixed service-UUID filter, emits each hit as a Found
 * event on the channel, and hands one chosen device to a CadenceConnection. The class is its own
 * ScanCallback, and the scanning flag makes onScanResult ignore results that arrive after
 * stopScan. Calling connect stops scanning and drops any earlier connection before it builds a new
 * one. Every connection shares the status, the scanner provider, the scan factory and the
 * collector.
 */
package app

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import timber.log.Timber

/**
 * Discovers cadence sensors over BLE and manages the connection to one of them.
 */
class CadenceSensorManager(
  private val context: Context,
  private val channel: EventChannel<DiscoveryEvent>,
  private val connectionStatus: ConnectionStatus,
  deviceIdLookup: DeviceIdLookup,
  discoveryListener: DiscoveryListener,
  private val scannerProvider: ScannerProvider,
  private val scanFactory: BleScanFactory
) : ScanCallback() {

  /**
   * Built once and passed to every CadenceConnection that connect creates, so all connections
   * report through the same collector.
   */
  private val collector = DiscoveryCollector(connectionStatus, deviceIdLookup, discoveryListener)

  /**
   * Holds at most one live connection at a time; connect replaces it and the disconnect methods
   * clear it.
   */
  private var connection: CadenceConnection? = null
  /**
   * Set true just before startScan, and set false in stopScanning or when a start fails;
   * onScanResult drops results while it is false.
   */
  private var scanning: Boolean = false

  init {
    // Runs at construction, before any scan or connection, and registers the same context,
    // channel, status and lookup with the shared registry.
    BleRegistry.manager.attach(context, channel, connectionStatus, deviceIdLookup)
  }

  /**
   * Start a focused discovery on cadence sensors.
   *
   * @param type The device type to scan for
   */
  fun startFocusedDiscovery(type: Type) {
    if (type == Type.CADENCESENSOR) {
      // A focused scan is refused while a connection is in progress, so discovery never runs
      // alongside a connection attempt.
      if (connectionStatus.isConnecting()) {
        Timber.d("Cannot start focused discovery because a cadence sensor is connecting")
      } else {
        Timber.d("Starting focused cadence sensor BLE discovery on " + Thread.currentThread().name)
        startScanning()
      }
    } else {
      Timber.d("Cannot start a focused cadence sensor BLE discovery for incorrect type " + type)
    }
  }

  /**
   * Cancel discovery for cadence sensors.
   */
  fun cancelDiscovery() {
    try {
      Timber.d("Canceling cadence sensor BLE discovery")
      stopScanning()
    } catch (e: IllegalStateException) {
      Timber.e(e, "Failed to cancel cadence sensor BLE discovery")
    }
  }

  fun disconnectConnection() {
    try {
      Timber.d("Requesting disconnection for any active connected cadence BLE device")
      // If disconnect throws, the catch skips the next line and the old reference stays in place.
      connection?.disconnect()
      connection = null
    } catch (e: Exception) {
      Timber.e(e, "Failed to request a disconnection for any active connected BLE device")
    }
  }

  /**
   * Disconnect the actively connected device, if any.
   *
   * @param device unused; any active connection is dropped
   */
  fun disconnectDevice(device: CompanionDevice) {
    connection?.disconnect()
    connection = null
  }

  /**
   * Request a connection to the provided [CompanionDevice].
   *
   * @param device the device to connect to
   */
  fun connect(device: CompanionDevice) {
    try {
      Timber.d("Stopping BLE discovery to begin connection request to cadence BLE device id %s", device.id)
      // Scanning stops first, so any late results during the connection attempt are dropped by
      // onScanResult.
      stopScanning()

      Timber.d("Requesting disconnection for any actively connected BLE device before attempting a new cadence BLE connection")
      // Drops whatever connection is active, whichever device it belongs to, because the argument
      // is ignored.
      disconnectDevice(device)

      val connection = CadenceConnection(
        context,
        device,
        connectionStatus,
        scannerProvider,
        scanFactory,
        collector
      )

      Timber.d("Requesting connection to cadence BLE device id %s", device.id)
      connection.connect()
      // The field is assigned only after connect() returns, so a thrown IllegalStateException
      // leaves it null, since it was already cleared above.
      this.connection = connection
    } catch (e: IllegalStateException) {
      Timber.e(e, "Failed to connect to cadence BLE device id %s", device.id)
    }
  }

  override fun onScanResult(callbackType: Int, result: ScanResult?) {
    if (scanning) {
      Timber.d("Received a scan result for a cadence sensor BLE device")
      if (result != null) {
        // A null device only logs an error; otherwise the device is converted and emitted, and the
        // value returned from let is unused.
        result.device
          ?.let { btDevice ->
            val cadenceDevice = BluetoothDevices.toCadenceSensor(btDevice)
            Timber.d("Found BLE cadence sensor device id " + cadenceDevice.id)
            channel.emit(DiscoveryEvent.Found("Found", cadenceDevice))
            cadenceDevice
          }
          ?: Timber.e("BluetoothLeScanner scan result has no BluetoothDevice when receiving a scan result from discovery")
      } else {
        Timber.e("BluetoothLeScanner scan result is null when receiving a scan result for discovery")
      }
    } else {
      // Results that arrive after stopping are logged by address and never emitted.
      Timber.d("Received a scan result after stopping scan. Ignore " + result?.device?.let { BluetoothDevices.getAddressOrUnknown(it) })
    }
  }

  private fun stopScanning() {
    Timber.d("Stopping BLE discovery for BLE devices")
    scannerProvider.getBluetoothLeScanner()
      ?.apply {
        // The flag is cleared only when a scanner exists; with no scanner it keeps its previous
        // value.
        scanning = false
        stopScan(this@CadenceSensorManager)
      }
      ?: Timber.e("BluetoothLeScanner is not available to stop BLE discovery")
  }

  private fun startScanning() {
    scannerProvider.getBluetoothLeScanner()
      ?.also {
        Timber.d("Stopping BLE discovery to begin a BLE discovery for any cadence sensor BLE device")
        // Stops any earlier scan before a new one is started with this same callback.
        stopScanning()
        try {
          // set filters for scans
          val filter = scanFactory.createScanFilter("00001816-0000-1000-8000-00805f9b34fb")
          // A missing filter or settings ends the start with only a log; a missing scanner or a
          // failed start emits a Failure event.
          if (filter == null) {
            Timber.e("BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for any cadence sensor BLE device")
          } else {
            // Low-power mode trades slower discovery for lower battery use.
            val settings = scanFactory.createScanSettings(ScanSettings.SCAN_MODE_LOW_POWER)
            if (settings == null) {
              Timber.e("Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for any cadence sensor BLE device")
            } else {

              Timber.d("Starting BLE discovery for any cadence sensor BLE device")
              // Set before startScan so that results delivered right away are not treated as late.
              scanning = true
              it.startScan(listOf(filter), settings, this@CadenceSensorManager)
            }
          }
        } catch (e: IllegalStateException) {
          Timber.e(e, "Failed to start BLE scan for any cadence sensor BLE device")
          scanning = false
          // The flag is reset so stray results are ignored, and the Failure event tells listeners
          // that discovery never began.
          channel.emit(DiscoveryEvent.Failure("Failed to start BLE scan for any cadence sensor BLE device"))
        }
      }
      ?: run {
        val message = "BluetoothLeScanner is not available to start discovery for any cadence sensor BLE device"
        Timber.e(message)
        channel.emit(DiscoveryEvent.Failure(message))
      }
  }
}
