package shared

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.DeviceManager
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import common.ModalAction
import javax.inject.Inject
import o.R

/**
 * The Hestia heart rate monitor's settings screen (HestiaSettingsFragment): it shows the linked monitor's
 * name, model, firmware and serial number (app.DeviceManager's linked devices); its reset button asks in
 * an alert modal (HestiaNavigator.showAlert), whose primary button forgets the monitor
 * and closes the screen; the toolbar's back and the system back close it (HestiaNavigator.popBackStack).
 */
class HestiaSettingsDelegate @Inject constructor(
    private val deviceManager: DeviceManager,
    private val navigator: o.HestiaNavigator,
) {

    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<TextView>(R.id.toolbar_title).setText(R.string.hestia_settings_title)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onCallback() }
        val monitor = monitor()
        view.findViewById<EditText>(R.id.device_name).setText(monitor?.name.orEmpty())
        view.findViewById<TextView>(R.id.model).text = monitor?.model.orEmpty()
        view.findViewById<TextView>(R.id.firmware).text = monitor?.firmwareVersion.orEmpty()
        view.findViewById<TextView>(R.id.serial_number).text =
            view.context.getString(R.string.hestia_settings_ser_nbr) + " " + monitor?.serialNumber.orEmpty()
        view.findViewById<TextView>(R.id.reset).setText(R.string.hestia_settings_reset)
        view.findViewById<TextView>(R.id.reset_button).apply {
            setText(R.string.hestia_settings_reset_button)
            setOnClickListener { showResetModal() }
        }
    }

    fun onModalResult(result: AlertModalResult) {
        if (result.label == RESET_MODAL && result.action == ModalAction.PRIMARY) {
            deviceManager.disconnectHeartRateMonitor(true)
            onCallback()
        }
    }

    /** Back closes the screen. */
    fun onCallback() {
        navigator.popBackStack()
    }

    private fun monitor(): CompanionDevice? =
        deviceManager.linkedDevices().value.lastOrNull { it.type == Type.HEARTRATEMONITOR }

    private fun showResetModal() {
        val fragment = fragment ?: return
        val context = fragment.requireContext()
        navigator.showAlert(
            AlertModalConfiguration(
                title = context.getString(R.string.hestia_settings_modal_reset_title),
                message = context.getString(R.string.hestia_settings_modal_reset_message),
                positiveText = context.getString(R.string.hestia_settings_modal_reset_primary_button),
                negativeText = context.getString(R.string.hestia_settings_modal_reset_secondary_button),
                tag = RESET_MODAL,
            )
        )
    }

    private companion object {
        const val RESET_MODAL = "hestia_settings_reset"
    }
}
