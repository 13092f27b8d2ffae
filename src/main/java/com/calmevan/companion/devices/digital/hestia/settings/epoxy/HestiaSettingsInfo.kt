/*
 * A FrameLayout that inflates a settings info item and fills it from HestiaSettingsData: model,
 * firmware, a formatted serial number, a reset label and button, and an update button whose label
 * follows the update status. Resource strings that start with the "(%)" marker go through
 * decodeString before they are shown, and the reset label also gets the resource's spans copied
 * onto the decoded text. systemResources must be injected before setData runs, because reading a
 * lateinit field before it is set throws. Callers pass both click listeners, and the view keeps no
 * state of its own beyond its inflated children.
 */
package com.calmevan.companion.devices.digital.hestia.settings.epoxy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.widget.FrameLayout
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import o.BatteryLevelUtil
import o.HestiaSettingsData
import o.R
import o.SystemResources
import o.UpdateStatus
import javax.inject.Inject
import o.inflateInto

class HestiaSettingsInfo @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var systemResources: SystemResources

  @Inject
  lateinit var batteryLevelUtil: BatteryLevelUtil

  init {
    // Inflating in init lets setData find every child with findViewById as soon as the view is
    // built.
    inflateInto(R.layout.view_hestia_settings_info_item)
  }

  fun setData(
    settings: HestiaSettingsData,
    onUpdateClickListener: OnClickListener,
    onResetClickListener: OnClickListener
  ) {
    findViewById<TextView>(R.id.model).text = settings.deviceInfo.model
    findViewById<TextView>(R.id.firmware).text = settings.deviceInfo.firmwareVersion
    // The serial number is placed into a format string resource rather than shown raw.
    findViewById<TextView>(R.id.serial_number).text = systemResources.formatString(
        R.string.hestia_settings_ser_nbr,
        settings.deviceInfo.serialNumber)

    findViewById<TextView>(R.id.reset).apply {
      var string = context.getString(R.string.hestia_settings_reset)
      var sequence: CharSequence = string
      // Only strings that start with the three-character marker are decoded; substring(3) removes
      // the marker, and decodeString writes the result into out[0]. Any other string is shown as
      // it is.
      if (string.startsWith("(%)")) {
        val out = arrayOfNulls<Any>(1)
        decodeString(string.substring(3), out)
        string = (out[0] as String).intern()
        sequence = string
        // Keep the styling of the resource on the decoded text
        val styled = context.getText(R.string.hestia_settings_reset)
        // When the resource has no spans, getText returns no Spanned and the decoded text is shown
        // unstyled.
        if (styled is Spanned) {
          val spannable = SpannableString(sequence)
          // Spans of every type in the range from 0 to the decoded length are copied onto the new
          // SpannableString, starting at offset 0.
          TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
          sequence = spannable
        }
      }
      text = sequence
    }
    findViewById<Button>(R.id.reset_button).apply {
      setText(R.string.hestia_settings_reset_button)
      setOnClickListener(onResetClickListener)
    }

    findViewById<TextView>(R.id.update_button).apply {
      // The when covers every UpdateStatus; UNKNOWN shows empty text, but the button still gets
      // the click listener.
      text = when (settings.updateStatus) {
        UpdateStatus.UNKNOWN -> ""
        UpdateStatus.UP_TO_DATE -> getDecodedString(R.string.hestia_settings_status_up_to_date)
        UpdateStatus.UPDATE_IN_PROGRESS -> getDecodedString(R.string.hestia_settings_status_in_progress)
        UpdateStatus.UPDATE_SENT -> getDecodedString(R.string.hestia_settings_status_sent)
        UpdateStatus.UPDATED_FAILED -> getDecodedString(R.string.hestia_settings_status_failed)
      }
      setOnClickListener(onUpdateClickListener)
      // The layout is requested again because the new text can change the button's width.
      requestLayout()
    }
  }

  /**
   * Uses the same marker check and decoding as the reset label, without copying spans; without the
   * marker it returns the resource text unchanged.
   */
  private fun getDecodedString(resId: Int): String {
    var string = context.getString(resId)
    if (string.startsWith("(%)")) {
      val out = arrayOfNulls<Any>(1)
      decodeString(string.substring(3), out)
      string = (out[0] as String).intern()
    }
    return string
  }

  companion object {
    private val xorKey = 0x44.toByte()

    // Encoded strings are Base64 of the reversed bytes, each masked with xorKey
    private fun decodeString(encoded: String, out: Array<Any?>) {
      val data = Base64.decode(encoded, 0)
      val decoded = ByteArray(data.size)
      for (i in data.indices) {
        // Output byte i is input byte size-1-i XORed with xorKey, so with 3 bytes decoded[0] comes
        // from data[2] and decoded[2] from data[0]; the output is as long as the input.
        decoded[i] = (data[data.size - 1 - i].toInt().xor(xorKey.toInt())).toByte()
      }
      out[0] = String(decoded, StandardCharsets.UTF_8)
    }
  }
}
