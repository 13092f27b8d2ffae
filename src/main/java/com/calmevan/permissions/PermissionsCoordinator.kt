/*
 * Tracks the status of every Permission value in a state flow and exposes per-permission flows,
 * refreshed on each resume of the activity. Requests go out through the checker under a fresh
 * request code; onRequestResult matches that code, re-reads the status and passes it to the
 * dispatcher with the stored callback. A separate shared flow carries attention signals.
 */
package com.calmevan.permissions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import core.BluetoothPermissionState
import core.BluetoothPermissionStates
import javax.inject.Inject as InjectConstructor
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import core.LifecycleCallbacksDefaults
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import core.Permission
import core.PermissionCallback
import core.PermissionManager
import core.PermissionResultDispatcher
import core.PermissionStatus
import core.RequestCodes

class PermissionsCoordinator @InjectConstructor internal constructor(
    private val activity: FragmentActivity,
    private val checker: PermissionManager,
    private val requester: PermissionResultDispatcher,
) : LifecycleCallbacks {

    /**
     * Starts empty; init fills one entry per Permission. Each update assigns a new map, so the
     * StateFlow emits.
     */
    private val statuses = MutableStateFlow<Map<Permission, PermissionStatus>>(emptyMap())
    /**
     * No replay and no buffer, so emit suspends until current subscribers take the value, and a
     * value sent with no subscribers is lost.
     */
    private val notifications = MutableSharedFlow<Boolean>()
    private val attentionFlow = notifications.asSharedFlow()

    // Outstanding request codes mapped to the permission and the callback awaiting its result
    private var pendingRequests = emptyMap<Int, Pair<Permission, PermissionCallback>>()

    val permissionChecker: PermissionManager
        get() = checker

    /**
     * Emits a value whenever [requestAttention] is called.
     */
    val attentionRequests: SharedFlow<Boolean>
        get() = attentionFlow

    /**
     * Must run after the flows above are initialised. Every permission is seeded here, so the
     * per-permission flows have a value from the start.
     */
    init {
        activity.lifecycle.addObserver(this)
        Permission.values().forEach { permission ->
            statuses.value += permission to checker.getStatus(permission)
        }
    }

    /**
     * The code is recorded before checker.request so a result that comes back early still finds
     * its entry.
     */
    fun requestPermission(token: Permission, result: PermissionCallback) {
        val requestCode = RequestCodes.next()
        pendingRequests += requestCode to (token to result)
        checker.request(token, requestCode)
    }

    /**
     * Re-reads every tracked status. The per-permission flows emit only for permissions whose
     * status changed.
     */
    override fun onResume(selector: LifecycleHost) {
        LifecycleCallbacksDefaults.onResume(this, selector)
        statuses.value.keys.toList().forEach(::request)
    }

    /**
     * Unknown codes are ignored. The entry is removed before dispatch, so a second result with the
     * same code does nothing.
     */
    fun onRequestResult(requestCode: Int) {
        val (permission, callback) = pendingRequests[requestCode] ?: return
        pendingRequests -= requestCode
        request(permission)
            .let { requester.dispatch(permission, it, callback) }
    }

    suspend fun requestAttention() {
        notifications.emit(true)
    }

    /**
     * Every refresh goes through here, so the stored map and the flows stay in step with the
     * checker.
     */
    private fun request(token: Permission): PermissionStatus =
        checker.getStatus(token)
            .also { statuses.value += token to it }

    /**
     * Location-based permission state.
     */
    fun locationStatus(): Flow<PermissionStatus> =
        tokenFlow(Permission.LOCATION)

    /**
     * Bluetooth permission state.
     */
    fun bluetoothFraction(): Flow<BluetoothPermissionState> =
        tokenFlow(Permission.BLUETOOTH).map(BluetoothPermissionStates::fromStatus)

    /**
     * filterNotNull skips missing entries. distinctUntilChanged drops repeats, so a refresh that
     * reads GRANTED twice gives one emission.
     */
    private fun tokenFlow(token: Permission) =
        statuses
            .map { it[token] }
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * Retrieves current permission status with updated permission on request.
     */
    fun getStatus(token: Permission, refresh: Boolean = false): PermissionStatus? =
        if (refresh) request(token) else statuses.value[token]

    /**
     * These overrides only forward to LifecycleCallbacksDefaults. Only onResume adds work.
     */
    override fun onCreate(selector: LifecycleHost) {
        LifecycleCallbacksDefaults.onCreate(this, selector)
    }

    override fun onDestroy(selector: LifecycleHost) {
        LifecycleCallbacksDefaults.onDestroy(this, selector)
    }

    override fun onPause(selector: LifecycleHost) {
        LifecycleCallbacksDefaults.onPause(this, selector)
    }

    override fun onStart(selector: LifecycleHost) {
        LifecycleCallbacksDefaults.onStart(this, selector)
    }

    override fun onStop(selector: LifecycleHost) {
        LifecycleCallbacksDefaults.onStop(this, selector)
    }

    companion object {
        /** The second dev menu's keyed request for the notifications permission, which isn't among this coordinator's [Permission]s: nothing to ask. */
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int) = Unit
    }
}
