package app

import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheetParameter
import com.calmevan.ui.digital.button.Button
import common.BaseViewModel
import o.BaseViewDelegate

/**
 * The devices-info sheet's view logic (DevicesInfoBottomsheet): shows the icon and the explanation
 * of the device type that the sheet was opened for, and closes the sheet on "got it".
 */
class DevicesInfoDelegate @Inject constructor() : BaseViewDelegate() {

    private val icon: ImageView by views().bind(R.id.bottomsheet_devices_info_icon, ImageView::class)

    private val description: TextView by views().bind(R.id.bottomsheet_devices_info_text, TextView::class)

    private val gotItButton: Button by views().bind(R.id.bottomsheet_devices_info_button, Button::class)

    fun bind(views: DevicesInfoViews, sheet: DialogFragment) {
        bind(views)
        val parameter = sheet.requireArguments().getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY)
            as DevicesInfoBottomsheetParameter
        when (parameter.deviceType) {
            CompanionDeviceType.HEART_RATE_MONITOR -> {
                icon.setImageResource(o.R.drawable.ic_heart_rate)
                description.setText(o.R.string.inclass_connect_devices_heart_rate_monitor_info)
            }
            CompanionDeviceType.CADENCE_SENSOR -> {
                icon.setImageResource(o.R.drawable.ic_cadence_sensor_info)
                description.setText(o.R.string.inclass_connect_devices_cadence_sensor_info)
            }
        }
        gotItButton.setOnClickListener { sheet.dismiss() }
    }
}
