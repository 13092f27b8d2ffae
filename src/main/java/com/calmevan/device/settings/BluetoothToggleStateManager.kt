/*
 * Exposes whether Bluetooth is unavailable, enabled or disabled as a StateFlow, and can launch the
 * system request to turn it on. Construction observes the activity lifecycle and reads the current
 * adapter state. onCreate registers a receiver for adapter state-change broadcasts, and onDestroy
 * removes it.
 */
package com.calmevan.device.settings

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import common.BluetoothAdapters
import common.BluetoothState
import common.BluetoothStates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.IntentFactory
import o.ReceiverRegistrar
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class BluetoothToggleStateManager @Inject constructor(
    private val context: Context,
    private val intents: IntentFactory,
    private val activity: FragmentActivity,
    private val adapterProvider: BluetoothAdapters.Lookup,
    private val receiverRegistrar: ReceiverRegistrar
) : DefaultLifecycleObserver {

    private val receiver = BluetoothUpdatesReceiver(this)

    /**
     * UNKNOWN is overwritten in init, before construction returns.
     */
    private val _state = MutableStateFlow(BluetoothState.UNKNOWN)
    val state: StateFlow<BluetoothState> = _state.asStateFlow()

    /**
     * addObserver replays lifecycle events up to the activity's current state, so onCreate still
     * fires when the activity is already created.
     */
    init {
        activity.lifecycle.addObserver(this)
        updateState()
    }

    internal fun updateState() {
        // Reads the adapter afresh on every call. When find() returns null the state becomes
        // BLUETOOTH_NOT_AVAILABLE; otherwise isEnabled is mapped.
        _state.value = adapterProvider.find()?.let { adapter ->
            BluetoothStates.Mapper.fromEnabled(adapter.isEnabled)
        } ?: BluetoothState.BLUETOOTH_NOT_AVAILABLE
    }

    override fun onCreate(owner: LifecycleOwner) {
        val filter = intents.newFilterWithActions(BluetoothAdapter.ACTION_STATE_CHANGED)
        receiverRegistrar.register(context, receiver, filter, Context.RECEIVER_EXPORTED)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Uses the same context as the registration in onCreate, which is required to undo it.
        context.unregisterReceiver(receiver)
    }

    /**
     * Fire and forget: any resulting state change arrives through the receiver, not through this
     * call.
     */
    fun requestEnable() {
        intents.newIntent().apply {
            action = BluetoothAdapter.ACTION_REQUEST_ENABLE
        }.also(activity::startActivity)
    }
}
