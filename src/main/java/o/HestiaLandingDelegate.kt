package o

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.DeviceManager
import com.calmevan.common.dto.Type
import javax.inject.Inject

/**
 * The Hestia heart rate monitor's landing screen (HestiaLandingFragment): its toolbar goes back, and its
 * list shows the one card that fits the phone's state, read again on each [refresh] (as once the Bluetooth
 * permission is answered): the Bluetooth permission to grant, Bluetooth to turn on, the heart rate monitor
 * that the device layer (app.DeviceManager) has connected, whose settings button opens the Hestia settings
 * (HestiaNavigator.showSettings), or the monitor not connected.
 */
class HestiaLandingDelegate @Inject constructor(
    private val deviceManager: DeviceManager,
    private val navigator: HestiaNavigator,
) {

    private var fragment: Fragment? = null
    private var recycler: RecyclerView? = null
    private var permissions: ActivityResultLauncher<Array<String>>? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        permissions = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { refresh() }
        view.findViewById<Toolbar>(R.id.hrm_landing_toolbar)
            .setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
        recycler = view.findViewById<RecyclerView>(R.id.landing_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
    }

    fun refresh() {
        val fragment = fragment ?: return
        val context = fragment.requireContext()
        val card = when {
            !hasBluetoothPermission(context) -> Card(R.layout.view_landing_bluetooth_permission,
                R.id.landing_bluetooth_permission_enable_button) {
                permissions?.launch(BLUETOOTH_PERMISSIONS)
            }
            context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled != true ->
                Card(R.layout.view_landing_bluetooth, R.id.landing_bluetooth_enable_button) {
                    fragment.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            else -> connectedMonitor()?.let { monitor ->
                Card(R.layout.view_landing_connected, R.id.landing_connected_settings_button, { view ->
                    view.findViewById<TextView>(R.id.landing_connected_name).text = monitor.name
                    view.findViewById<TextView>(R.id.landing_connected_serial_number).text =
                        context.getString(R.string.hestia_landing_connected_ser_nbr) + " " + monitor.serialNumber.orEmpty()
                    view.findViewById<TextView>(R.id.landing_connected_firmware_version).text =
                        context.getString(R.string.hestia_landing_connected_fiw_ver) + " " + monitor.firmwareVersion.orEmpty()
                }) { navigator.showSettings() }
            } ?: Card(R.layout.view_landing_disconnected, View.NO_ID) {}
        }
        recycler?.adapter = CardAdapter(card)
    }

    private fun hasBluetoothPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || BLUETOOTH_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun connectedMonitor() = deviceManager.connectedDevices().value
        .firstOrNull { it.type == Type.HEARTRATEMONITOR || it.type == Type.HEARTRATEMONITOR_BLE }

    private class Card(val layout: Int, val buttonId: Int, val bind: (View) -> Unit = {}, val onClick: () -> Unit)

    private class CardAdapter(private val card: Card) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(card.layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            card.bind(holder.itemView)
            holder.itemView.findViewById<View>(card.buttonId)?.setOnClickListener { card.onClick() }
        }
    }

    companion object {
        private val BLUETOOTH_PERMISSIONS =
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }
}
