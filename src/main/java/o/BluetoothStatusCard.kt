/*
 * Tracks whether the device's Bluetooth adapter is on, off or missing, and exposes that as a
 * read-only StateFlow. The constructor registers the object as an observer of the activity
 * lifecycle and computes a first state. onCreate then subscribes to adapter state-change
 * broadcasts, each of which recomputes the state, and onDestroy unsubscribes. enableBluetooth
 * opens the system request-enable screen through the activity, and any resulting adapter change
 * reaches the flow through the same broadcast path.
 */
package o

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BluetoothStatusCard @Inject constructor(
    private val context: Context,
    private val intentFactory: IntentFactory,
    private val activity: FragmentActivity,
    private val bluetoothProvider: BluetoothAdapterProvider,
    private val receiverRegistrar: ReceiverRegistrar
) : DefaultLifecycleObserver {

    /**
     * UNKNOWN is overwritten by updateState in init before any caller can reach the flow through
     * getState.
     */
    private val _state = MutableStateFlow<BluetoothState>(BluetoothState.UNKNOWN)
    private val stateFlow: StateFlow<BluetoothState> = _state.asStateFlow()
    /**
     * The intent's extras are ignored; the state is always re-read from the adapter. This one
     * instance must be both registered in onCreate and unregistered in onDestroy.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.bluetooth.adapter.action.STATE_CHANGED") {
                updateState()
            }
        }
    }

    init {
        // If the activity is already past creation, the lifecycle replays onCreate to this new
        // observer, so the receiver is still registered.
        activity.lifecycle.addObserver(this)
        updateState()
    }

    // A missing adapter or an unmapped enabled flag both count as unavailable
    private fun updateState() {
        val adapter: BluetoothAdapter? = bluetoothProvider.getBluetoothAdapter()
        val mapped: BluetoothState? = if (adapter != null) {
            BluetoothStateMapper.fromEnabled(adapter.isEnabled)
        } else {
            BluetoothState.BLUETOOTH_NOT_AVAILABLE
        }
        _state.value = mapped ?: BluetoothState.BLUETOOTH_NOT_AVAILABLE
    }

    override fun onCreate(owner: LifecycleOwner) {
        val intentFilter: IntentFilter = intentFactory.createFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        receiverRegistrar.registerReceiver(this.context, this.receiver, intentFilter, 4)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Must use the same context and receiver instance that were handed to the registrar in
        // onCreate.
        this.context.unregisterReceiver(this.receiver)
    }

    fun enableBluetooth() {
        val intent = this.intentFactory.newIntent()
        intent.action = "android.bluetooth.adapter.action.REQUEST_ENABLE"
        this.activity.startActivity(intent)
    }

    /**
     * StateFlow skips values equal to the current one, so repeated broadcasts that leave the
     * enabled flag unchanged emit nothing new.
     */
    fun getState(): StateFlow<BluetoothState> {
        return stateFlow
    }
}
