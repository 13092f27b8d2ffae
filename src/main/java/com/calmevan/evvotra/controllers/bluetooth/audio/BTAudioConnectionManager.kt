/*
 * Manages the Bluetooth link of one companion audio device. At construction it registers as a
 * receiver for ACL connect, ACL disconnect and bond-state broadcasts, and it asks the adapter for
 * A2DP and HEADSET profile proxies. A connect call either emits Connected at once or hands off to
 * bondOrConnect. Once the A2DP proxy exists, bondOrConnect requests a bond or a profile
 * connection, or simply waits, and every waiting path starts a 10-second timer that re-checks the
 * state. Matching broadcasts cancel that timer and report Connected or Disconnected through the
 * emitter. cleanUpResources unregisters the receiver, releases the proxies and disposes all
 * timers.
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
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable as AtmosphereDslReceiverDefaultImpls
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import o.BluetoothHelper
import o.DeviceEvent
import shared.DeviceEventEmitter
import shared.DeviceTypeResolver
import shared.ProfileInvoker
import timber.log.Timber

/**
 * One instance serves as both the profile ServiceListener and the BroadcastReceiver, so proxy
 * callbacks and system intents share the a2dp, headset and connectionTimeout fields.
 */
internal class BTAudioConnectionManager(
    context: Context,
    internal val device: CompanionDevice,
    private val emitter: DeviceEventEmitter,
    private val bluetoothHelper: BluetoothHelper
) : BluetoothProfile.ServiceListener, BroadcastReceiver() {

    /**
     * The context is held weakly, so registering, requesting proxies and unregistering silently do
     * nothing once it has been collected.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Holds every timer subscription. disconnect clears it, which cancels pending timers but keeps
     * it usable, while cleanUpResources disposes it for good.
     */
    private val disposables = AtmosphereDslReceiverDefaultImpls()
    /**
     * Only the most recently started timer; older ones remain reachable only through disposables.
     */
    private var connectionTimeout: Disposable? = null
    /**
     * Null until onServiceConnected delivers the A2DP proxy, and null again after
     * onServiceDisconnected. bondOrConnect does nothing while it is null.
     */
    private var a2dp: BluetoothA2dp? = null
    private var headset: BluetoothHeadset? = null

    /**
     * The receiver is registered before the proxies are requested, so bond and ACL broadcasts are
     * caught even while the A2DP proxy, which arrives asynchronously, is still null.
     */
    init {
        registerForBluetoothEvents()
        requestProfileProxies()
    }

    fun copyDevice(): CompanionDevice = device.copy()

    /**
     * skipBondCheck = true emits Connected without consulting the helper or the bond state. If the
     * helper reports no connection while a2dp is still null, bondOrConnect only logs, and the work
     * is picked up when the A2DP proxy callback runs bondOrConnect.
     */
    fun connect(skipBondCheck: Boolean = false) {
        // Discovery is stopped first, because an ongoing scan competes with bonding and connection
        // requests.
        stopDiscovery()
        if (bluetoothHelper.isConnectedToProfileOrSystem(
                a2dp,
                device.id
            ) || skipBondCheck
        ) {
            Timber.d(
                "Audio device id ${device.id} is already connected on system level on profile: $a2dp. " +
                        "Emitting connected state"
            )
            // Emits directly instead of through emitConnected, so isConnectedEmitted is not
            // checked on this path.
            emitter.emit(DeviceEvent.Connected(device))
        } else {
            Timber.d(
                "Audio device id ${device.id} is not connected on system level. Going to check bond state before " +
                        "making connection request"
            )
            bondOrConnect()
        }
    }

    fun disconnect() {
        // With no adapter, nothing is cleared or emitted, and any pending timer keeps running.
        val adapter = bluetoothHelper.getBluetoothAdapter()
        if (adapter == null) {
            Timber.e("BluetoothAdapter is not available to disconnect audio device id ${device.id}")
        } else {
            // Cancels pending timers so that none of them fires an Error or a Connected after a
            // disconnect was requested.
            disposables.clear()
            // A disabled adapter or an unconnected device cannot be torn down through the
            // profiles, so Disconnected is emitted directly as the final state.
            if (!adapter.isEnabled) {
                val message = "BluetoothAdapter is not enabled. Cannot disconnect audio device id ${device.id} via profile"
                Timber.d(message)
                emitDisconnected(message)
            } else if (!bluetoothHelper.isConnectedToProfileOrSystem(a2dp, device.id)) {
                val message = "Cannot disconnect audio device id ${device.id} since it is not connected on system level"
                Timber.d(message)
                emitDisconnected(message)
            } else {
                // Both profiles are asked to disconnect. The Disconnected event itself arrives
                // later, from the ACL_DISCONNECTED broadcast handled in onDisconnectAction.
                val remoteDevice = bluetoothHelper.getBluetoothDevice(device.id)
                if (remoteDevice != null) {
                    Timber.d("Making a disconnect request using BluetoothA2dp profile for audio device id ${device.id}")
                    disconnectProfile(remoteDevice, a2dp)
                    Timber.d("Making a disconnect request using BluetoothHeadset profile for audio device id ${device.id}")
                    disconnectProfile(remoteDevice, headset)
                } else {
                    Timber.e("Audio device id ${device.id} does not exist on BluetoothAdapter when handling disconnect request")
                }
            }
        }
    }

    /**
     * disconnect runs first, while the receiver and proxies still exist, so it can issue profile
     * requests. The receiver is removed next, so a later ACL_DISCONNECTED broadcast is not seen,
     * which is why Disconnected is emitted here directly unless it was already emitted.
     */
    fun cleanUpResources() {
        Timber.d("Cleaning up BT resources for audio device id ${device.id}")
        disconnect()
        unregisterReceiver()
        unregisterProfiles()
        // Unlike clear, dispose also makes any later add call dispose the added timer immediately.
        disposables.dispose()
        emitDisconnected("BTAudioConnectionManager cleanUpResources")
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("BluetoothConnectionManager received intent: ${intent.toUri(0)}")
        // Only the three actions added in registerForBluetoothEvents can normally arrive here.
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> onConnectAction(intent)
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> onDisconnectAction(intent)
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> onBondStateChanged(intent)
            else -> Timber.d("Unknown action: ${intent.action}")
        }
    }

    /**
     * Callback when a BluetoothProfile proxy object requested through getProfileProxy has been connected.
     *
     * @param profile the profile id; BluetoothProfile.HEADSET and BluetoothProfile.A2DP are handled
     * @param proxy corresponding BluetoothProfile proxy object
     */
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        Timber.d("Profile $profile connected")
        when (profile) {
            // A failed cast is logged and leaves headset unchanged. The HEADSET proxy is only
            // stored, never used to drive connection logic.
            BluetoothProfile.HEADSET -> try {
                Timber.d("Handling connected HEADSET profile")
                headset = proxy as BluetoothHeadset
            } catch (e: ClassCastException) {
                Timber.e(e, "Invalid profile $profile returned")
            }
            BluetoothProfile.A2DP -> try {
                Timber.d("Handling connected A2DP profile")
                // Runs on every A2DP proxy connection, whether or not connect was called. A newly
                // constructed manager therefore starts bonding or connecting as soon as this proxy
                // is ready.
                a2dp = proxy as BluetoothA2dp
                if (bluetoothHelper.isConnectedToProfileOrSystem(a2dp, device.id)) {
                    Timber.d(
                        "Audio device id ${device.id} is already connected on system level. Emitting " +
                                "connected state and ignoring connection request"
                    )
                    emitConnected()
                } else {
                    Timber.d(
                        "Audio device id ${device.id} is not connected on system level. Going to handle " +
                                "connection request again by checking bond state before making connection request"
                    )
                    bondOrConnect()
                }
            } catch (e: ClassCastException) {
                Timber.e(e, "Invalid profile $profile returned")
            }
            else -> Timber.d("Unknown profile $profile returned")
        }
    }

    /**
     *  Callback when a BluetoothProfile proxy object has been disconnected.
     *
     *  @param profile the profile id; BluetoothProfile.HEADSET and BluetoothProfile.A2DP are handled
     */
    override fun onServiceDisconnected(profile: Int) {
        Timber.d("Profile $profile disconnected")
        // Clearing a field makes later bondOrConnect calls wait (for A2DP) and makes
        // disconnectProfile skip that profile.
        when (profile) {
            BluetoothProfile.HEADSET -> {
                Timber.d("Handling disconnected HEADSET profile")
                this.headset = null
            }
            BluetoothProfile.A2DP -> {
                Timber.d("Handling disconnected A2DP profile")
                this.a2dp = null
            }
            else -> Timber.d("Unknown profile $profile returned when disconnected")
        }
    }

    private fun registerForBluetoothEvents() {
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }
        Timber.d("Registering receiver for BluetoothDevice actions for audio device id ${device.id}")
        // Registered without a handler, so onReceive runs on the main thread.
        contextRef.get()?.registerReceiver(this, filter)
    }

    private fun requestProfileProxies() {
        val adapter = bluetoothHelper.getBluetoothAdapter()
        if (adapter == null) {
            Timber.d("BluetoothAdapter is null when trying to register proxies for audio device id ${device.id}")
        } else {
            Timber.d("BluetoothAdapter is available, registering proxies for audio device id ${device.id}")
            contextRef.get()?.let {
                // Each call leads to its own onServiceConnected callback, one for A2DP and one for
                // HEADSET.
                adapter.getProfileProxy(it, this, BluetoothProfile.A2DP)
                adapter.getProfileProxy(it, this, BluetoothProfile.HEADSET)
            } ?: Timber.d("BluetoothAdapter is null when trying to register proxies for audio device id ${device.id}")
        }
    }

    private fun unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, hence
        // the catch.
        try {
            Timber.d("Unregistering receiver for audio device id ${device.id}")
            contextRef.get()?.unregisterReceiver(this)
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Had issues unregistering receiver for audio device id ${device.id}")
        }
    }

    /**
     * Branches in this order: no A2DP proxy means wait; no remote device means Error; not bonded
     * means a bond request or a timer restart; bonded and connected means Connected; bonded but
     * not connected means a timer restart or a connect request.
     */
    private fun bondOrConnect() {
        val profile = a2dp
        if (profile == null) {
            Timber.d(
                "BluetoothA2dp is not registered yet. Need to wait before making a bond or connection " +
                        "request for audio device id ${device.id}"
            )
        } else {
            val remoteDevice = bluetoothHelper.getBluetoothDevice(device.id)
            if (remoteDevice == null) {
                val message = "Audio device id ${device.id} is not available to make a bond or connection request"
                Timber.e(message)
                emitter.emit(DeviceEvent.Error(device, message))
            } else {
                // When isBonded is false and isNotBonded is also false, the bond is treated as
                // under way through system settings, and only the timer is restarted.
                if (!bluetoothHelper.isBonded(device.id)) {
                    if (bluetoothHelper.isNotBonded(device.id)) {
                        Timber.d("Audio device id ${device.id} is not bonded on the system level. Making a bond request")
                        emitter.emit(DeviceEvent.BondRequested(device))
                        // createBond returning true only means the request started. Success is
                        // learned later from BOND_BONDED or from the timer.
                        if (remoteDevice.createBond()) {
                            Timber.d("Successfully made a bond request for audio device id ${device.id}")
                            startConnectionTimeout()
                        } else {
                            val message = "Failed to make a bond request for audio device id ${device.id}"
                            Timber.e(message)
                            emitter.emit(DeviceEvent.Error(device, message))
                        }
                    } else {
                        Timber.d("Audio device id ${device.id} is currently bonding through system setting. Ignoring " +
                                "bond request")
                        connectionTimeout?.dispose()
                        startConnectionTimeout()
                    }
                } else {
                    if (bluetoothHelper.isConnectedToProfileOrSystem(a2dp, device.id)) {
                        Timber.d("Audio device id ${device.id} is bonded and connected on the system level. Ignoring connection " +
                                "request because device connected through bond process")
                        emitConnected()
                    } else {
                        Timber.d("Audio device id ${device.id} is bonded on the system level and not connected on the system level. " +
                                "Making a connection request")
                        // isConnectedToProfileOrSystem being false while isConnectedToProfile is
                        // true is read as a connection still in progress.
                        if (bluetoothHelper.isConnectedToProfile(a2dp, device.id)) {
                            Timber.d("Audio device id ${device.id} is currently connecting through system setting. Ignoring " +
                                    "connection request")
                            connectionTimeout?.dispose()
                            startConnectionTimeout()
                        } else if (ProfileInvoker.invokeConnect(profile, remoteDevice)) {
                            Timber.d("Successfully made a connection request for audio device id ${device.id}")
                            connectionTimeout?.dispose()
                            startConnectionTimeout()
                        } else {
                            val message = "Failed to make a connection request for audio device id ${device.id}"
                            Timber.e(message)
                            emitter.emit(DeviceEvent.Error(device, message))
                        }
                    }
                }
            }
        }
    }

    private fun startConnectionTimeout() {
        Timber.d("Beginning connection timeout for audio device id ${device.id}")
        // Observed on the main thread, where broadcasts are also delivered. For example, a bond is
        // requested at t=0 and BOND_BONDED arrives at t=4, which disposes this timer.
        // bondOrConnect then starts a new 10-second one, so the deadline moves to t=14.
        val timeout = Completable.timer(10L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Re-checks the connection state once the 10 second timer has run out
                if (bluetoothHelper.isConnectedToProfileOrSystem(a2dp, device.id)) {
                    Timber.d("Audio device id ${device.id} is connected on the system level. Ignoring connection timeout")
                    emitConnected()
                } else {
                    val message = "Connection timeout expired for audio device id ${device.id}"
                    Timber.e(message)
                    emitter.emit(DeviceEvent.Error(device, message))
                }
            }
        // Stored so the broadcast handlers can cancel it, and added so that disconnect and
        // cleanUpResources can cancel it too.
        connectionTimeout = timeout
        disposables.add(timeout)
    }

    /**
     * A null proxy, such as a HEADSET proxy not yet delivered, is logged and skipped, so the other
     * profile's request still goes out.
     */
    private fun disconnectProfile(remoteDevice: BluetoothDevice, profile: BluetoothProfile?) {
        if (profile == null) {
            Timber.e("BluetoothProfile is null. Cannot make a disconnect request for audio device id ${remoteDevice.address}")
        } else {
            if (ProfileInvoker.invokeDisconnect(profile, remoteDevice)) {
                Timber.d("Successfully made a disconnect request for audio device id ${remoteDevice.address}")
            } else {
                Timber.e("Failed to make a disconnect request for audio device id ${remoteDevice.address}")
            }
        }
    }

    private fun onConnectAction(intent: Intent) {
        Timber.d("Received a connect action")
        val remoteDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        if (remoteDevice == null) {
            Timber.e("There is no BluetoothDevice available to query when receiving a connect action")
        } else {
            // The receiver sees ACL events for every device. Only devices that DeviceTypeResolver
            // classifies as AUDIO, and whose address equals device.id, are acted on.
            if (DeviceTypeResolver.getDeviceType(remoteDevice) == Type.AUDIO) {
                if (remoteDevice.address == device.id) {
                    Timber.d("Audio device id ${device.id} is currently connected")
                    val timeout = connectionTimeout
                    if (timeout != null) {
                        Timber.d("Disposing connection timeout when receiving a connect action")
                        // Stops the pending timer so it cannot later emit an Error for a device
                        // that did connect.
                        timeout.dispose()
                    } else {
                        Timber.d("No connection timeout was triggered when receiving a connect action")
                    }
                    emitConnected()
                } else {
                    Timber.d("BluetoothDevice id ${remoteDevice.address} does not match requested audio device id ${device.id}. Ignoring connected event")
                }
            } else {
                Timber.e("BluetoothDevice id ${remoteDevice.address} is not classified as an audio device when receiving a connect action")
            }
        }
    }

    private fun onDisconnectAction(intent: Intent) {
        Timber.d("Received a disconnect action")
        val remoteDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        if (remoteDevice == null) {
            Timber.e("There is no BluetoothDevice available to query when receiving a disconnect action")
        } else {
            // Unlike the connect handler, no audio-type check is made here; any event with a
            // matching address emits Disconnected.
            if (remoteDevice.address == device.id) {
                Timber.d("Audio device id ${device.id} is currently disconnected")
                val timeout = connectionTimeout
                if (timeout != null) {
                    Timber.d("Disposing connection timeout when receiving a disconnection action")
                    timeout.dispose()
                } else {
                    Timber.d("No connection timeout was triggered when receiving a disconnect action")
                }
                emitDisconnected("BTAudioConnectionManager disconnect device on intent ${intent.action}")
            } else {
                Timber.d("BluetoothDevice id ${remoteDevice.address} does not match requested audio device id ${device.id}. Ignoring disconnected event")
            }
        }
    }

    private fun onBondStateChanged(intent: Intent) {
        // A missing extra defaults to BOND_NONE, which only logs.
        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        when (bondState) {
            BluetoothDevice.BOND_NONE -> {
                val remoteDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (remoteDevice != null) {
                    Timber.d("BluetoothDevice id ${remoteDevice.address} does not have a bond")
                } else {
                    Timber.e("Cannot get BluetoothDevice from Intent when receiving BOND_NONE state")
                }
            }
            BluetoothDevice.BOND_BONDING -> {
                val remoteDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (remoteDevice != null) {
                    Timber.d("BluetoothDevice id ${remoteDevice.address} went into a bonding state")
                } else {
                    Timber.e("Cannot get BluetoothDevice from Intent when receiving BOND_BONDING state")
                }
            }
            BluetoothDevice.BOND_BONDED -> {
                val remoteDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (remoteDevice != null) {
                    Timber.d("BluetoothDevice id ${remoteDevice.address} is bonded on the system level. ")
                    if (remoteDevice.address == device.id) {
                        Timber.d("Bonded BluetoothDevice id matches requested audio device id ${device.id}. Making a connection request")
                        // The bond timer is cancelled first. bondOrConnect now takes its bonded
                        // branch and starts a fresh timer if it sends a connect request.
                        connectionTimeout?.dispose()
                        bondOrConnect()
                    } else {
                        Timber.d("Bonded BluetoothDevice id ${remoteDevice.address} does not match requested audio device id ${device.id}. Ignoring bonded action and not making a connection request")
                    }
                } else {
                    Timber.e("Cannot get BluetoothDevice from Intent when receiving BOND_BONDED state")
                }
            }
            else -> Timber.e("Unknown intent extra value $bondState was received when a bond state changed")
        }
    }

    private fun stopDiscovery() {
        Timber.d("Stopping BluetoothAdapter discovery")
        bluetoothHelper.stopDiscovery()
    }

    private fun unregisterProfiles() {
        Timber.d("Unregistering BluetoothProfiles for audio device id ${device.id}")
        // Null proxies are passed as they are; what happens to them is up to the helper.
        bluetoothHelper.unregisterProxies(listOf(
            Pair(BluetoothProfile.A2DP, a2dp),
            Pair(BluetoothProfile.HEADSET, headset)
        ))
    }

    private fun emitConnected() {
        // The check rests on emitter state. For example, if onServiceConnected and onConnectAction
        // both reach this method, only the first produces an event.
        if (!emitter.isConnectedEmitted()) {
            emitter.emit(DeviceEvent.Connected(device))
        } else {
            Timber.d("Connected state has already been emitted for audio device id ${device.id}")
        }
    }

    private fun emitDisconnected(reason: String) {
        // disconnect followed by cleanUpResources can both reach this method, and only the first
        // call emits.
        if (!emitter.isDisconnectedEmitted()) {
            emitter.emit(DeviceEvent.Disconnected(device, reason))
        } else {
            Timber.d("Disconnected state has already been emitted for audio device id ${device.id}")
        }
    }
}
