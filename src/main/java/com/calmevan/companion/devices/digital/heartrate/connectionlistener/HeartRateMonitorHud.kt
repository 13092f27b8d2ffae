/*
 * Shows one heart rate monitor's state in an inflated layout. setData writes the state's title, a
 * status icon, a status string and its color, then the battery line. iconFor, textFor and colorFor
 * each map the same five HeartRateState subtypes to a resource id. A status string that starts
 * with the marker prefix is passed through decodeString, and the spans of the stored resource text
 * are carried onto the result. The injected batteryLevelUtil must be set before setData is called,
 * because updateBattery reads it.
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
import common.BatteryLevelFormatter
import common.HeartRateState
import common.HudColors
import javax.inject.Inject
import common.LayoutInflaterHelper
import common.R
import common.VisibilityUtils
import common.setTint
import java.nio.charset.StandardCharsets

/**
 * Displays the name, connection status and battery level of a heart rate monitor.
 */
class HeartRateMonitorHud @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Field injection. updateBattery reads this field, so calling setData on an instance that was
     * never injected throws when the field is accessed.
     */
    @Inject lateinit var batteryLevelUtil: BatteryLevelFormatter
    private val iconView: ImageView
    private val nameView: TextView
    private val statusView: TextView
    private val batteryView: TextView

    init {
        // The layout has to be inflated before the findViewById calls below, or they find no views
        // and the non-null vals cannot be filled.
        LayoutInflaterHelper.inflateInto(this, R.layout.view_heart_rate_monitor_hud)
        // Every instance gets the same fixed id.
        setId(R.id.hrm_hud)
        iconView = findViewById<ImageView>(R.id.connection_toast_icon)
        nameView = findViewById<TextView>(R.id.connection_toast_heart_rate_name)
        statusView = findViewById<TextView>(R.id.connection_toast_heart_rate_status)
        batteryView = findViewById<TextView>(R.id.connection_toast_heart_rate_battery_level)
    }

    fun setData(state: HeartRateState) {
        nameView.setText(state.title())
        iconView.setImageResource(iconFor(state))
        val statusId = textFor(state)
        val context = statusView.context
        val statusString1 = context.getString(statusId)
        // When there is no marker prefix, the plain string from getString is shown as is.
        var statusString: CharSequence = statusString1
        // Strings carrying the marker prefix are stored encoded and get decoded before display
        if (statusString1.startsWith("*%)'")) {
            val decodedString = decodeString(statusString1.substring("*%)'".length)).intern()
            statusString = decodedString
            // getText keeps the styling spans that getString drops, so the resource is read a
            // second time to recover them.
            val originalStatusString = context.getText(statusId)
            if (originalStatusString is Spanned) {
                // Spans in the first decodedString.length characters of the stored text are copied
                // onto the decoded text at the same offsets.
                val copyWithSpans =
                    SpannableString(decodedString).apply {
                        TextUtils.copySpansFrom(
                            originalStatusString as SpannedString,
                            0,
                            decodedString.length,
                            Any::class.java,
                            this,
                            0
                        )
                    }
                statusString = copyWithSpans
            }
        }
        statusView.setText(statusString)
        // The color resource id is resolved with the view's context into a color int.
        statusView.setTextColor(ContextCompat.getColor(this.context, colorFor(state)))
        updateBattery(state)
    }

    /**
     * ConnectFailed and LowBattery share the error drawable.
     */
    fun iconFor(state: HeartRateState): Int {
        if (state is HeartRateState.Connecting) return R.drawable.ic_heart_rate_hud_connecting
        if (state is HeartRateState.Connected) return R.drawable.ic_heart_rate_hud_connected
        if (state is HeartRateState.Disconnected) return R.drawable.ic_heart_rate_hud_disconnected
        if (state is HeartRateState.ConnectFailed) return R.drawable.ic_heart_rate_hud_error
        if (state is HeartRateState.LowBattery) return R.drawable.ic_heart_rate_hud_error
        // This line is reached only for a HeartRateState subtype not listed above.
        throw NoWhenBranchMatchedException()
    }

    fun textFor(state: HeartRateState): Int {
        if (state is HeartRateState.Connecting) return R.string.heart_rate_toast_connecting
        if (state is HeartRateState.Connected) return R.string.heart_rate_toast_connected
        if (state is HeartRateState.Disconnected) return R.string.heart_rate_toast_disconnected
        if (state is HeartRateState.ConnectFailed) return R.string.heart_rate_toast_failed_to_connect
        if (state is HeartRateState.LowBattery) return R.string.heart_rate_toast_low_battery
        throw NoWhenBranchMatchedException()
    }

    /**
     * Connecting and Disconnected share gray_5, ConnectFailed and LowBattery share pale_yellow,
     * and only Connected is teal.
     */
    fun colorFor(state: HeartRateState): Int {
        if (state is HeartRateState.Connecting) return HudColors.color.gray_5
        if (state is HeartRateState.Connected) return HudColors.color.teal
        if (state is HeartRateState.Disconnected) return HudColors.color.gray_5
        if (state is HeartRateState.ConnectFailed) return HudColors.color.pale_yellow
        if (state is HeartRateState.LowBattery) return HudColors.color.pale_yellow
        throw NoWhenBranchMatchedException()
    }

    private fun updateBattery(state: HeartRateState) {
        val batteryLevel = state.batteryLevel()
        // A negative level hides the view, but the text and the tint are still set from that
        // level.
        VisibilityUtils.setVisible(batteryView, batteryLevel >= 0)
        batteryView.setText(batteryLevelUtil.format(batteryLevel, false))
        batteryView.setTint(tintColor = batteryLevelUtil.colorFor(batteryLevel))
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // Output index i takes input byte size - i - 1. For 3 bytes, decoded[0] comes from
        // bytes[2] and decoded[2] comes from bytes[0], each XORed with STRING_KEY.
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        // The resulting bytes are read as UTF-8. A multi-byte character is rebuilt only if its
        // bytes come out of the loop in order.
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        private const val STRING_KEY: Byte = 73
    }
}
