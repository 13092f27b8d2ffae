/*
 * Fills a landing-screen row for a connected device. bind sets only the fixed image and the
 * settings button label, while bindDevice writes the device's name, serial number, firmware
 * version and battery text and icon from a DeviceInfoModel. Views come from viewBinder property
 * delegates, text comes from the injected resolver, and battery output comes from the formatter.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button

class LandingConnectedHolder @AutoInject constructor(
    private val strings: StringResolver,
    private val formatter: DeviceInfoFormatter
) : BaseViewHolder() {
    private val image by viewBinder().bind(R.id.landing_connected_image, SimpleDraweeView::class)
    private val name by viewBinder().bind(R.id.landing_connected_name, TextView::class)
    private val batteryLevel by viewBinder().bind(R.id.landing_connected_battery_text, TextView::class)
    private val batteryImage by viewBinder().bind(R.id.landing_connected_battery_image, ImageView::class)
    private val serialNumber by viewBinder().bind(R.id.landing_connected_serial_number, TextView::class)
    private val firmwareVersion by viewBinder().bind(R.id.landing_connected_firmware_version, TextView::class)
    private val settingsButton by viewBinder().bind(R.id.landing_connected_settings_button, Button::class)

    /**
     * The item argument is not read, so device fields stay unchanged until bindDevice runs.
     */
    override fun bind(item: LandingItem) {
        image.loadImage(LandingAsset.LANDING_CONNECTED.imageUri())
        settingsButton.setText(R.string.hestia_landing_connected_settings_button)
    }

    fun bindDevice(model: DeviceState.DeviceInfoModel) {
        name.text = model.device().name
        // The device value is passed as the format argument of the resource string.
        serialNumber.text = strings.getString(
            R.string.hestia_landing_connected_ser_nbr,
            model.device().serialNumber
        )
        firmwareVersion.text = strings.getString(
            R.string.hestia_landing_connected_fiw_ver,
            model.device().firmwareVersion
        )

        bindBattery(model)
    }

    fun setOnSettingsClickListener(listener: View.OnClickListener) {
        settingsButton.setOnClickListener(listener)
    }

    /**
     * Both text and icon derive from battery() through the formatter.
     */
    private fun bindBattery(model: DeviceState.DeviceInfoModel) {
        batteryLevel.text = formatter.formatBattery(model.battery())
        batteryImage.setImageResource(formatter.imageFor(model.battery()))
    }
}
