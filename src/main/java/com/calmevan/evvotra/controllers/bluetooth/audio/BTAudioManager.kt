/*
 * Keeps at most one BTAudioConnectionManager, for a single Bluetooth audio device, and creates or
 * reuses it when the app asks, when the system reports an ACL connection, or when the A2DP profile
 * shows an already connected device. initialize must run before anything else, because it fills
 * the lateinit collaborators, registers for found and ACL broadcasts and asks for the A2DP and
 * headset proxies. Both requestConnection and the ACL-connected broadcast go through
 * isDeviceManaged and then connectDevice, which cleans up the old manager before it replaces it.
 * Discovery passes found audio devices to attachDetachRegistry. ACL disconnects unbond only the
 * addresses held in unbondRequests.
 */
package com.calmevan.evvotra.controllers.bluetooth.audio

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

import o.BluetoothHelper as AdapterProvider
import o.AttachDetachRegistry
import o.AudioDeviceEvent
import o.ConnectingStateChecker
import o.DeviceEvent
import o.DeviceEventListener
import o.DiscoveryScheduler
import o.Event
import o.fetchActiveDevice
import o.toCompanionDevice
import o.unbondDevice

import timber.log.Timber

import java.util.concurrent.ConcurrentHashMap

/**
 * Gets device broadcasts as a receiver and the profile proxies as a ServiceListener; both kinds of
 * callback change the same fields.
 */
class BTAudioManager : BroadcastReceiver(), BluetoothProfile.ServiceListener {
  private lateinit var appContext: Context
  /**
   * Nullable, so notifyListener drops events when no listener was given.
   */
  private var listener: DeviceEventListener? = null
  private lateinit var attachDetachRegistry: AttachDetachRegistry
  private lateinit var adapterProvider: AdapterProvider
  private lateinit var connectingChecker: ConnectingStateChecker
  private lateinit var discoveryScheduler: DiscoveryScheduler
  /**
   * The one manager that is currently active; connectDevice replaces it, and isDeviceManaged reads
   * its device id.
   */
  private var connectionManager: BTAudioConnectionManager? = null
  /**
   * Keyed by device address; only the keys are read in this class, to decide whether an ACL
   * disconnect should unbond the device.
   */
  private val unbondRequests: ConcurrentHashMap<String, Long> =
    ConcurrentHashMap()

  /**
   * Set from onServiceConnected and cleared in onServiceDisconnected; syncWithSystemConnections
   * does nothing useful while this is null.
   */
  private var a2dpProfile: BluetoothA2dp? = null
  private var headsetProfile: BluetoothHeadset? = null
  /**
   * Read once, and used only to pick how syncWithSystemConnections finds the system's connected
   * device.
   */
  private val sdkVersion = Build.VERSION.SDK_INT

  override fun onReceive(context: Context, intent: Intent) {
    when (val action = intent.action) {
      BluetoothDevice.ACTION_FOUND -> handleFoundDevice(intent)

      BluetoothDevice.ACTION_ACL_CONNECTED -> handleAclConnected(intent)

      BluetoothDevice.ACTION_ACL_DISCONNECTED -> handleAclDisconnected(intent)

      else -> Timber.d("Unknown action: $action")
    }
  }

  override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
    Timber.d("Profile $profile connected")
    when(profile) {
      BluetoothProfile.HEADSET -> {
        try {
          Timber.d("Handling connected HEADSET profile")
          // If the proxy is of the wrong type the cast throws, the error is logged and the field
          // keeps its old value.
          headsetProfile = proxy as BluetoothHeadset
        } catch (e: ClassCastException) {
          Timber.e(e, "Invalid profile $profile returned")
        }
      }

      BluetoothProfile.A2DP -> {
        try {
          Timber.d("Handling connected A2DP profile and syncing with system level")
          a2dpProfile = proxy as BluetoothA2dp
          // Syncing happens here because it needs a2dpProfile, which is first usable at this
          // point; if the cast fails, no sync is attempted.
          syncWithSystemConnections()
        } catch (e: ClassCastException) {
          Timber.e(e, "Invalid profile $profile returned")
        }
      }

      else -> {
        Timber.d("Unknown profile $profile returned")
      }
    }
  }

  override fun onServiceDisconnected(profile: Int) {
    Timber.d("Profile $profile disconnected")
    when(profile) {
      BluetoothProfile.HEADSET -> {
        Timber.d("Handling disconnected HEADSET profile")
        headsetProfile = null
      }

      BluetoothProfile.A2DP -> {
        Timber.d("Handling disconnected A2DP profile")
        a2dpProfile = null
      }

      else -> {
        Timber.d("Unknown profile $profile return when disconnected")
      }
    }
  }

  /**
   * Hands the manager what it works with, registers it for the found and ACL broadcasts and asks the
   * adapter for the A2DP and headset profile proxies (onServiceConnected takes them).
   */
  fun initialize(
    context: Context,
    eventListener: DeviceEventListener?,
    registry: AttachDetachRegistry,
    provider: AdapterProvider,
    checker: ConnectingStateChecker,
    scheduler: DiscoveryScheduler
  ) {
    // The application context is what gets stored, and it is used for the receiver registration,
    // the profile proxies and every new connection manager.
    appContext = context.applicationContext
    listener = eventListener
    attachDetachRegistry = registry
    adapterProvider = provider
    connectingChecker = checker
    discoveryScheduler = scheduler
    val filter = IntentFilter().apply {
      addAction(BluetoothDevice.ACTION_FOUND)
      addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
      addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
    }
    ContextCompat.registerReceiver(appContext, this, filter, ContextCompat.RECEIVER_EXPORTED)
    // With no adapter, no proxies are requested, so a2dpProfile stays null and syncing only logs
    // an error.
    provider.getBluetoothAdapter()?.let {
      it.getProfileProxy(appContext, this, BluetoothProfile.A2DP)
      it.getProfileProxy(appContext, this, BluetoothProfile.HEADSET)
    }
  }

  fun cancelAudioDiscovery() {
    Timber.d("Cancelling audio discovery")
    cancelPendingDiscovery()
  }

  /**
   * Requests a connection to the given audio device.
   * If the given device is already being managed, the manager will try to connect to it again.
   * Otherwise, any manager will be cleaned up and a new manager will be created for the device.
   */
  fun requestConnection(device: CompanionDevice) {
    Timber.d("Stopping audio discovery to begin a connection request to audio device id ${device.id}")
    cancelPendingDiscovery()

    // An id that matches the current manager, with the device still bonded, reuses that manager
    // and sends no listener event; otherwise a new manager is built and the listener is told the
    // request came from "Application".
    if (isDeviceManaged(device.id)) {
      Timber.d("Audio device id ${device.id} is being managed. Requesting a connection again")
      connectionManager?.connect()
    } else {
      // Request connection on new device
      connectDevice(device)
      notifyListener(AudioDeviceEvent(device, "Application"))
    }
  }

  fun requestDisconnection() {
    Timber.d("Requesting disconnection for any connected audio device")
    connectionManager?.disconnect()
  }

  /**
   * On API 28 and up this uses the A2DP active device; below that it takes the first entry of
   * connectedDevices, so with two connected devices only index 0 is requested. Each path goes
   * through requestConnection, which also cancels discovery.
   */
  fun syncWithSystemConnections() {
    val profile = a2dpProfile
    if (profile != null) {
      if (sdkVersion >= Build.VERSION_CODES.P) {
        val activeDevice = profile.fetchActiveDevice()
        if (activeDevice != null) {
          Timber.d("BluetoothDevice id ${activeDevice.address} is active device. Sync with managers")
          requestConnection(activeDevice.toCompanionDevice())
        } else {
          Timber.d("There is no active device. No need to request connection")
        }
      } else {
        Timber.d("API $sdkVersion. Need to check connected devices instead")
        val connectedDevices = profile.connectedDevices
        if (connectedDevices != null) {
          if (connectedDevices.isEmpty()) {
            Timber.d("No audio device is connected on system level")
          } else {
            val device = connectedDevices[0].toCompanionDevice()
            Timber.d("Syncing managers with device id ${device.id}")
            requestConnection(device)
          }
        } else {
          Timber.e("A2DP profile connected devices are null")
        }
      }
    } else {
      Timber.e("A2DP profile is not available to handle syncing with system level")
    }
  }

  /**
   * A non-audio type, or a connection still in progress according to connectingChecker, returns
   * without touching discovery.
   */
  fun startDiscovery(type: Type) {
    if (type != Type.AUDIO) {
      Timber.d("Cannot start a focused audio discovery for incorrect type $type")
      return
    }

    val isConnecting = connectingChecker.isConnecting()
    if (isConnecting) {
      Timber.d("Cannot start focused discovery because an audio device is connecting")
      return
    }

    Timber.d("Starting focused audio discovery on ${Thread.currentThread().name}")
    startDiscoveryInternal()
  }

  /**
   * Reports the bonded audio devices as found, stops scanning while a discovery
   * is scheduled and then starts the adapter's discovery for audio devices.
   */
  private fun startDiscoveryInternal() {
    // Cancel any pending discovery
    cancelPendingDiscovery()

    val adapter = adapterProvider.getBluetoothAdapter()

    if (adapter != null) {
      // Bonded devices are reported first, so paired audio devices reach the registry even if the
      // scan finds nothing; non-audio ones are filtered out in onDeviceFound.
      adapter.bondedDevices?.let {
        for (bondedDevice in it) {
          onDeviceFound(bondedDevice.toCompanionDevice())
        }
      } ?: Timber.e("BluetoothAdapter bonded devices is null when trying to start audio discovery")

      // A scheduled scan is stopped before adapter.startDiscovery is called.
      if (discoveryScheduler.isScheduled()) {
        discoveryScheduler.stopScan()
      }

      Timber.d("Starting discovery for audio devices")
      adapter.startDiscovery()
    } else {
      Timber.d("BluetoothAdapter is null or not enabled when trying to start audio discovery")
    }
  }

  private fun cancelPendingDiscovery() {
    adapterProvider.stopDiscovery()
  }

  private fun handleFoundDevice(intent: Intent) {
    val dev = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
    if (dev != null) {
      onDeviceFound(dev.toCompanionDevice())
    } else {
      Timber.e("There is no BluetoothDevice available to query when receiving found action")
    }
  }

  /**
   * Only devices typed AUDIO are registered; any other type is dropped without a log line.
   */
  private fun onDeviceFound(device: CompanionDevice) {
    if (device.type == Type.AUDIO) {
      Timber.d("Found audio device ${device.id}")
      attachDetachRegistry.register(
        Event.DeviceFound(
          "Found an audio device through BluetoothAdapter",
          device
        )
      )
    }
  }

  private fun handleAclConnected(intent: Intent) {
    val dev = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
    if (dev != null) {
      // The broadcast's address is compared with the managed device's id, so a bonded device that
      // is already managed causes no second manager and no event.
      if (isDeviceManaged(dev.address)) {
        // No new action necessary
        Timber.d("Audio device ${dev.address} is already being managed.")
      } else {
        // Create an audio manager
        val device = dev.toCompanionDevice()
        when (device.type) {

          Type.AUDIO -> {
            Timber.d("Audio device ${dev.address} needs a manager.")
            // Passes true so the new manager's connect knows the connection began in system
            // settings, and the listener gets the source "System Settings".
            connectDevice(device, true)
            notifyListener(AudioDeviceEvent(device, "System Settings"))
          }

          else -> {
            Timber.d("Cannot create audio manager for device type ${device.type} with id ${device.id}")
          }
        }
      }
    } else {
      Timber.d("There is no BluetoothDevice available to query when receiving connected action")
    }
  }

  private fun handleAclDisconnected(intent: Intent) {
    val dev = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
    if (dev != null) {
      // The address is removed before unbonding, so a later disconnect broadcast for the same
      // address is ignored and does not unbond again.
      if (unbondRequests.containsKey(dev.address)) {
        Timber.d("Cleaning up requested unbond devices and unbond device id ${dev.address}")
        unbondRequests.remove(dev.address)
        dev.unbondDevice()
      } else {
        Timber.d("Received disconnected action for a device that was not requested for unbond. Ignoring disconnected event")
      }
    } else {
      Timber.d("There is no BluetoothDevice available to query when receiving disconnected action")
    }
  }

  /* Returns true when the given device is managed by the current manager and
   * is still bonded, so the same manager can be reused. Otherwise a new
   * manager is needed. */
  private fun isDeviceManaged(deviceId: String): Boolean {
    // The field is copied into a local so it can be null-checked and read without it changing in
    // between.
    val manager = connectionManager
    if (manager == null) {
      Timber.d("No audio device is being managed")
    } else {
      val managedDevice = manager.device.id
      if (managedDevice == deviceId) {
        // A matching id still gives false once the adapter reports the device unbonded, which
        // makes the caller build a new manager.
        if (adapterProvider.isNotBonded(managedDevice)) {
          // New action necessary
          Timber.d("Audio device id $managedDevice is being managed but has been unbonded. Need a new maanger")
        } else {
          Timber.d("Audio device id $managedDevice is being managed and is bonded. Reuse same manager")
          return true
        }
      } else {
        Timber.d("Audio device id $managedDevice is being managed does not match requested device id $deviceId")
      }
    }
    return false
  }

  /**
   * fromSystemSettings defaults to false for app requests; only handleAclConnected passes true.
   */
  private fun connectDevice(device: CompanionDevice, fromSystemSettings: Boolean = false) {
    Timber.d("Requesting disconnection and unregister listeners for any connected audio device before making a connection request for audio device id ${device.id}")

    // The old manager's resources are released before the new one is made, so two managers never
    // act on audio at the same time.
    connectionManager?.let {
      Timber.d("Cleaning up connection for audio device id ${it.device.id}")
      it.cleanUpResources()
    } ?: Timber.d("There is no audio device being managed to clean up")

    val manager = BTAudioConnectionManager(appContext, device, connectingChecker, adapterProvider)
    Timber.d("Making a connection request for audio device ${device.id}")
    manager.connect(fromSystemSettings)

    // The field is assigned only after connect returns, so during that call connectionManager
    // still points at the manager just cleaned up.
    connectionManager = manager
  }

  private fun notifyListener(event: DeviceEvent) {
    listener?.onEvent(event)
  }
}
