package shared

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R as AppR
import com.calmevan.ui.common.modal.ModalFragment
import evvotra.ConnectDevicesModalViewModel
import evvotra.DeviceFormFactor
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The connect-devices modal's view logic (ConnectDevicesModal): its title, a row for the heart
 * rate monitor and, where a cadence sensor can be used, one for it. A row's label opens the
 * sensor's explanation, its value (the connected device's status, or "connect to a device") the
 * search that connects one; the view model decides, through the evvotra navigator.
 */
class ConnectDevicesDelegate @Inject constructor(
    private val viewModelProvider: common.ValueProvider<ConnectDevicesModalViewModel>,
    private val platformType: Provider<PlatformType>,
) {
    val viewModel: ConnectDevicesModalViewModel by lazy { viewModelProvider.get() }

    fun bind(views: ConnectDevicesModalContent, modal: ModalFragment) {
        val content = Views(views)
        val scope = modal.viewLifecycleOwner.lifecycleScope
        content.subtitle.setText(AppR.string.inclass_connect_devices_subtitle)
        viewModel.heartRateMonitorStatus
            .onEach { setStatus(content.hrmValue, it, AppR.string.inclass_connect_to_a_device) }
            .launchIn(scope)
        viewModel.accessTokens
            .combine(viewModel.cadenceSensorStatus) { state, status -> state to status }
            .onEach { (state, status) ->
                content.title.setText(state.title)
                content.cadenceViews.visibility = if (state.canConnectDevices) View.VISIBLE else View.GONE
                val fallback = if (state.enableConnectDevices) {
                    AppR.string.inclass_connect_to_a_device
                } else {
                    AppR.string.inclass_connect_unavailable
                }
                setStatus(content.cadenceValue, status, fallback)
            }
            .launchIn(scope)
        content.hrmLabel.setOnClickListener { viewModel.openHeartRateMonitorInfo() }
        content.hrmValue.setOnClickListener { viewModel.openHeartRateMonitorSetup() }
        content.cadenceLabel.setOnClickListener { viewModel.cancelCadenceSensor() }
        content.cadenceValue.setOnClickListener {
            val isPortrait = it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            viewModel.onCadenceSensorClick(isPortrait, DeviceFormFactor.of(platformType.get()))
        }
    }

    /** A turn of the screen drops a sensor picked for the tablet's side panel. */
    fun onConfigurationChanged() {
        viewModel.clearSelected()
    }

    /** The views of the modal's layout (modal_connect_devices) that this binds. */
    private class Views(finder: ConnectDevicesModalContent) {
        val title = finder.requireView(o.R.id.connect_devices_modal_title, TextView::class)
        val subtitle = finder.requireView(o.R.id.connect_devices_modal_subtitle, TextView::class)
        val hrmLabel = finder.requireView(o.R.id.connect_devices_modal_hrm_label, TextView::class)
        val hrmValue = finder.requireView(o.R.id.connect_devices_modal_hrm_value, TextView::class)
        val cadenceLabel = finder.requireView(o.R.id.connect_devices_modal_cadence_sensor_label, TextView::class)
        val cadenceValue = finder.requireView(o.R.id.connect_devices_modal_cadence_sensor_value, TextView::class)
        val cadenceViews = finder.requireView(o.R.id.connect_devices_modal_cadence_sensor_views, View::class)
    }

    private fun setStatus(view: TextView, status: String?, fallback: Int) {
        view.text = status ?: view.context.getString(fallback)
        // A device's status shows white, the prompt grey.
        view.setTextColor(view.context.getColor(if (status != null) o.R.color.white else o.R.color.gray_4))
    }
}
