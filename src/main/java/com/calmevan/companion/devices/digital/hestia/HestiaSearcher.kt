/*
 * Watches for nearby eligible devices on behalf of a hosting activity and records each newly seen
 * one in a registry. A suppression flag, the Bluetooth and location permission streams and the
 * session user are combined into a user-or-null stream. A non-null user switches to a stream of
 * found devices from the devices manager, and null switches to a single NearbyDevice.None. The
 * class observes the activity lifecycle: the screen receiver is registered in onCreate and
 * unregistered in onDestroy, while onStart, screen-on broadcasts and resumeSearch clear the flag
 * and suppressSearch sets it.
 */
package com.calmevan.companion.devices.digital.hestia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SCREEN_OFF
import android.content.Intent.ACTION_SCREEN_ON
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.permissions.PermissionsCoordinator
import com.raltabex.dto.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import app.BluetoothPermissionSource
import app.ConnectionStateSource
import app.DeviceRules
import app.IntentFilterFactory
import app.NearbyDevice
import app.NearbyDeviceRegistry
import app.PermissionChecks
import o.UserSession
import timber.log.Timber

class HestiaSearcher @Inject constructor(
    private val devicesManager: EvvoTraManager,
    private val activity: FragmentActivity,
    private val userSession: UserSession,
    private val permissionsCoordinator: PermissionsCoordinator,
    private val bluetoothPermissionSource: BluetoothPermissionSource,
    private val intentFilterFactory: IntentFilterFactory,
    private val deviceRegistry: NearbyDeviceRegistry,
    private val connectionState: ConnectionStateSource,
) : DefaultLifecycleObserver {

    /**
     * Starts false, so search runs until suppressSearch is called; as a StateFlow it emits only on
     * real changes, so repeated sets of the same value do not rerun the combine.
     */
    private val searchSuppressed = MutableStateFlow(false)

    private val screenStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only screen-on clears suppression; screen-off is logged and leaves the flag
            // unchanged.
            when (intent?.action) {
                ACTION_SCREEN_ON -> {
                    Timber.d("Received ACTION_SCREEN_ON, unsuppressing search for devices.")
                    searchSuppressed.value = false
                }
                ACTION_SCREEN_OFF -> Timber.d("Received ACTION_SCREEN_OFF")
                else -> Unit
            }
        }
    }

    init {
        // An observer added late is brought up to the lifecycle's current state, so onCreate, and
        // onStart if already started, still run and register the receiver.
        activity.lifecycle.addObserver(this)
        // Collection starts during construction, before the receiver is registered in onCreate.
        beginSearch()
    }

    fun suppressSearch() {
        searchSuppressed.value = true
    }

    fun resumeSearch() {
        searchSuppressed.value = false
    }

    private fun registerScreenReceiver() {
        val intentFilter = intentFilterFactory.create(
            ACTION_SCREEN_OFF,
            ACTION_SCREEN_ON
        )
        // RECEIVER_NOT_EXPORTED means other apps cannot send broadcasts to this receiver.
        ContextCompat.registerReceiver(
            activity,
            screenStateReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    // Emits the current user while search is not suppressed and both permissions are granted, otherwise null.
    private fun hrmUserFlow(): Flow<User?> =
        combine(
            searchSuppressed,
            bluetoothPermissionSource.bluetoothPermission(),
            permissionsCoordinator.locationPermission(),
            userSession.user()
        ) { isSuppressed, hasBluetoothPermission, hasLocationPermission, user ->
            if (
                isSuppressed
                || !PermissionChecks.hasBluetooth(hasBluetoothPermission)
                || !PermissionChecks.hasLocation(hasLocationPermission)
                || user == null
            ) {
                // combine emits only after all four sources have emitted once, and any single
                // failing check gives null; for example, both permissions granted and not
                // suppressed but no user still yields null.
                Timber.d(
                    "HRM notification is suppressed: " +
                        "searchSuppressed=$isSuppressed, " +
                        "hasBluetoothPermission=$hasBluetoothPermission, " +
                        "hasLocationPermission=$hasLocationPermission, " +
                        "user=$user"
                )
                // A null here makes beginSearch cancel any running device search and switch to
                // NearbyDevice.None.
                null
            } else {
                Timber.d("HRM notification is unsuppressed")
                user
            }
        }

    private fun beginSearch() {
        Timber.d("Beginning search for devices")

        fun User?.nearbyDeviceFlow(): Flow<NearbyDevice> {
            if (this == null) return flowOf(NearbyDevice.None)

            // pairedDevices is read from the receiver user and is used below to drop devices
            // already paired.
            Timber.d("Current users HRMs: $pairedDevices")

            val nearbyDeviceFlow =
                devicesManager.nearbyDevices()
                    .combineTransform(devicesManager.selectedDevice()) { devicesById, selectedDevice ->
                        Timber.d("found devices: $devicesById")
                        // Only the first eligible device in the map's iteration order is
                        // considered per snapshot; others wait until it drops out.
                        val foundDevice =
                            devicesById.values
                                .firstOrNull { DeviceRules.isEligible(it) }
                        // The combineTransform block reruns when either source emits; for example,
                        // with selected id A, a found id A emits nothing while a found id B emits
                        // Found(B).
                        val isNewDevice =
                            foundDevice != null &&
                                foundDevice.id != null &&
                                foundDevice.id != selectedDevice?.id
                        if (isNewDevice) emit(NearbyDevice.Found(foundDevice))
                    }
                    .distinctUntilChanged { old, new -> old.device.id == new.device.id }
                    // Skip devices the user has already paired
                    .filterNot { nearbyDevice ->
                        pairedDevices.any { it.serialNumber == nearbyDevice.device.id }
                    }

            return nearbyDeviceFlow
        }

        activity.lifecycleScope.cancelAll {
            // The first distinctUntilChanged stops the combine's repeated equal users from
            // restarting search; transformLatest cancels the previous device flow on each new
            // user, and the later distinctUntilChanged drops repeated equal results such as
            // back-to-back None.
            hrmUserFlow()
                .distinctUntilChanged()
                .transformLatest { user: User? -> emitAll(user.nearbyDeviceFlow()) }
                .distinctUntilChanged()
                .collect { nearbyDevice ->
                    val connected = connectionState.connected().first()
                    // Connection state is read once per found device with first(), so the recorded
                    // flag is the value at that moment.
                    when (nearbyDevice) {
                        is NearbyDevice.Found -> {
                            Timber.d("Found nearby device: $nearbyDevice")
                            deviceRegistry.record(
                                device = nearbyDevice.device,
                                connected = connected
                            )
                        }
                        is NearbyDevice.None -> Unit
                    }
                }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        registerScreenReceiver()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Each start clears suppression, so a suppressSearch call lasts only until the activity
        // starts again, the screen turns on or resumeSearch is called.
        searchSuppressed.value = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pairs with the registration in onCreate.
        activity.unregisterReceiver(screenStateReceiver)
    }
}
