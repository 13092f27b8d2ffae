/*
 * Shows a small overlay that reports a companion device's connection state as an icon, a name
 * line, a colored status line and a value line. setConnecting, setConnected and setDisconnected
 * paint fixed icons and colors. setHeartRateData instead takes its icon, status text and color
 * from a HeartRateState through three exhaustive when-mappings. The four child views are looked up
 * once in init. Each setter then overwrites them in place.
 */
package com.calmevan.companion.devices.digital.heartrate.connectionlistener

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import java.nio.charset.StandardCharsets
import o.BatteryLevelUtil
import o.CommonColorR
import o.HeartRateState
import javax.inject.Inject as Injected
import o.KdColorR
import o.KdIconR
import o.R
import o.SystemResources
import o.hide
import o.inflateLayout
import o.setShown
import o.tint

/** HUD showing the connection state of a companion device. */
class CompanionDeviceConnectivityHud @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set before setConnecting, setConnected or setDisconnected runs, because reading this
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var systemResources: SystemResources

    /**
     * Must be set before setHeartRateData runs, since showHeartRate reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var batteryLevelUtil: BatteryLevelUtil

    private val iconView: ImageView
    private val nameView: TextView
    private val statusView: TextView
    private val batteryView: TextView

    init {
        // The layout is inflated before the lookups below, so it must contain all four toast ids.
        inflateLayout(R.layout.companion_device_connectivity_hud)
        // Giving the HUD a fixed id lets a lookup by that id in the view hierarchy find it.
        id = R.id.hrm_hud

        iconView = findViewById(R.id.companion_device_connection_toast_icon)
        nameView = findViewById(R.id.companion_device_connection_toast_name)
        statusView = findViewById(R.id.companion_device_connection_toast_status)
        batteryView = findViewById(R.id.companion_device_connection_toast_battery_level)
    }

    /**
     * Renders [device] in connecting state and hides the battery level.
     */
    fun setConnecting(device: CompanionDevice) {
        // Only these three types get their own icon; any other Type falls back to the Bluetooth
        // icon.
        val iconRes = when (device.type) {
            Type.HEARTRATEMONITOR_BLE -> KdIconR.drawable.ic_kd_heart_circle_filled_24dp
            Type.CADENCESENSOR -> KdIconR.drawable.ic_kd_bike_24dp
            Type.THIRD_PARTY_TREADMILL -> KdIconR.drawable.ic_kd_tread_24dp
            else -> KdIconR.drawable.ic_kd_bluetooth_24dp
        }

        nameView.text = device.name
        iconView.setImageResource(iconRes)
        iconView.setColorFilter(ContextCompat.getColor(context, KdColorR.color.kd_ref_gray100))
        statusView.setText(systemResources.getString(R.string.companion_device_toast_connecting))
        statusView.setTextColor(ContextCompat.getColor(context, KdColorR.color.kd_ref_gray100))
        batteryView.setShown(false)
    }

    /**
     * Renders a successful connection for [deviceInfo].
     */
    fun setConnected(deviceInfo: String) {
        nameView.text = deviceInfo
        iconView.setImageResource(KdIconR.drawable.ic_kd_checkmark_circle_filled_24dp)
        iconView.setColorFilter(ContextCompat.getColor(context, KdColorR.color.kd_ref_green50))
        statusView.setText(systemResources.getString(R.string.companion_device_toast_connected))
        statusView.setTextColor(ContextCompat.getColor(context, KdColorR.color.kd_ref_green50))
        batteryView.hide()
    }

    /**
     * Unlike the other setters, this one sets no color filter, so the tint from an earlier
     * setConnecting, setConnected or setDisconnected call stays on the new icon.
     */
    fun setHeartRateData(state: HeartRateState) {
        val iconRes = iconFor(state)
        val status = statusStringFor(state)

        nameView.text = state.label()
        iconView.setImageResource(iconRes)
        val statusContext = statusView.context
        val string = statusContext.getString(status)
        // Without the "(%)" prefix, the resource string is shown as is and no spans are copied.
        var statusText: CharSequence = string
        // Resource strings prefixed with "(%)" are stored encoded; spans are copied from the styled resource.
        if (string.startsWith("(%)")) {
            // substring(3) drops exactly the three prefix characters before decoding. For example,
            // "(%)X" passes only "X" on.
            val decoded = decodeString(string.substring(3)).intern()
            statusText = decoded
            val styled = statusContext.getText(status)
            if (styled is Spanned) {
                val spannable = SpannableString(decoded)
                // Spans between 0 and the decoded length of the styled resource are copied to the
                // same offsets in the decoded text.
                TextUtils.copySpansFrom(styled as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
                statusText = spannable
            }
        }
        statusView.text = statusText
        statusView.setTextColor(ContextCompat.getColor(context, stateColor(state)))
        // The value line is updated last, after the status text and color.
        showHeartRate(state)
    }

    /** Renders a disconnected view for [deviceInfo]. */
    fun setDisconnected(deviceInfo: String) {
        nameView.text = deviceInfo
        iconView.setImageResource(KdIconR.drawable.ic_kd_exclamation_circle_filled_24dp)
        iconView.setColorFilter(ContextCompat.getColor(context, KdColorR.color.kd_ref_red50))
        statusView.setText(systemResources.getString(R.string.companion_device_toast_disconnected))
        statusView.setTextColor(ContextCompat.getColor(context, KdColorR.color.kd_ref_red50))
        batteryView.hide()
    }

    /**
     * Because every branch is an is-check and there is no else, a new HeartRateState subtype
     * breaks compilation here until it is mapped. Failed and LowBattery share the error icon.
     */
    private fun iconFor(state: HeartRateState): Int = when (state) {
        is HeartRateState.Connected -> R.drawable.ic_heart_rate_hud_connected
        is HeartRateState.Connecting -> R.drawable.ic_heart_rate_hud_connecting
        is HeartRateState.Disconnected -> R.drawable.ic_heart_rate_hud_disconnected
        is HeartRateState.Failed -> R.drawable.ic_heart_rate_hud_error
        is HeartRateState.LowBattery -> R.drawable.ic_heart_rate_hud_error
    }

    private fun statusStringFor(state: HeartRateState): Int = when (state) {
        is HeartRateState.Connected -> R.string.companion_device_toast_connected
        is HeartRateState.Connecting -> R.string.companion_device_toast_connecting
        is HeartRateState.Disconnected -> R.string.companion_device_toast_disconnected
        is HeartRateState.Failed -> R.string.companion_device_toast_failed_to_connect
        is HeartRateState.LowBattery -> R.string.companion_device_toast_low_battery
    }

    /**
     * The heart rate is shown in the battery view. A negative value hides the view, but its text
     * and tint are still updated.
     */
    private fun showHeartRate(state: HeartRateState) {
        val heartRate = state.heartRate()
        batteryView.setShown(heartRate >= 0)
        batteryView.text = batteryLevelUtil.format(heartRate, false)
        batteryView.setTextColor(ContextCompat.getColor(batteryView.context, CommonColorR.color.gray_5))
        batteryView.tint(zoneColor = batteryLevelUtil.zoneColor(heartRate))
    }

    /**
     * These are color resource ids; setHeartRateData resolves them with ContextCompat.getColor.
     * Connecting and Disconnected share gray_5, and Failed and LowBattery share pale_yellow.
     */
    private fun stateColor(state: HeartRateState): Int = when (state) {
        is HeartRateState.Connected -> CommonColorR.color.teal
        is HeartRateState.Connecting -> CommonColorR.color.gray_5
        is HeartRateState.Disconnected -> CommonColorR.color.gray_5
        is HeartRateState.Failed -> CommonColorR.color.pale_yellow
        is HeartRateState.LowBattery -> CommonColorR.color.pale_yellow
    }

    /** Base64-decodes [encoded], then reverses and XORs its bytes with [STRING_KEY]. */
    private fun decodeString(encoded: String): String {
        // Flag 0 is Base64.DEFAULT.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output index i takes input byte size-1-i, so the order is reversed while each byte
            // is XORed. For example, input bytes [a, b, c] become [c xor key, b xor key, a xor
            // key].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * The single key byte is applied to every byte in decodeString.
         */
        const val STRING_KEY: Byte = 68
    }
}
