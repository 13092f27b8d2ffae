/*
 * A settings row that shows a device name in an editable field, together with a battery label and
 * an icon whose action depends on whether the model is editable. `init` inflates the layout,
 * installs the input filters and fills the "required" hint, decoding that hint first when it
 * carries a "(%)" prefix. Each `setData` call binds a `HestiaSettingsModel`: it writes the name
 * without reporting it, then makes sure one text watcher exists that forwards later edits through
 * whichever `onValueChanged` callback is current. The injected utilities must be set before
 * `setData` runs, because reading an unset `lateinit` property throws.
 */
package com.calmevan.companion.devices.digital.hestia.settings.epoxy

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Base64
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import o.BatteryLevelUtil
import o.HestiaSettingsModel
import javax.inject.Inject
import o.KeyboardUtil
import o.Label
import o.MaxLengthFilter
import o.R
import o.SpecialCharFilter
import o.applyText
import o.inflateInto
import o.show
import java.nio.charset.StandardCharsets

/**
 * Custom view for Hestia settings with name edit logic.
 */
class HestiaSettingsName @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read only in `setData`, for both the label and the icon of the battery view.
     */
    @Inject
    lateinit var batteryLevelUtil: BatteryLevelUtil

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    /**
     * These lazy lookups first resolve inside `init`, after `inflateInto` has added the layout
     * they search.
     */
    private val editText by lazy {
        findViewById<EditText>(R.id.device_name)
    }

    private val iconView by lazy {
        findViewById<ImageView>(R.id.hestia_edit_icon)
    }

    private val batteryLevelView by lazy {
        findViewById<TextView>(R.id.battery_level)
    }

    private val requiredTextView by lazy {
        findViewById<TextView>(R.id.required_text)
    }

    /**
     * Ensures only one watcher is ever added, however often `setData` runs. The watcher reads the
     * `onValueChanged` field on each change, so replacing the callback reroutes reports without
     * adding another watcher.
     */
    private var listenerAttached = false
    private var onValueChanged: ((Label) -> Unit)? = null

    init {
        inflateInto(R.layout.view_hestia_settings_name_item)

        // Filters run in array order, so `MaxLengthFilter` sees input only after
        // `SpecialCharFilter` has handled it.
        editText.filters = arrayOf<InputFilter>(SpecialCharFilter(), MaxLengthFilter())

        val requiredText = requiredTextView
        val stringRes = R.string.hestia_settings_required
        val viewContext = requiredText.context
        var value = viewContext.getString(stringRes)
        var text: CharSequence = value
        // Resource strings marked with "(%)" are stored encoded; decode them and keep their spans.
        if (value.startsWith("(%)")) {
            // Drops the three-character prefix and decodes the rest.
            value = decodeString(value.substring(3)).intern()
            text = value
            val styled = viewContext.getText(stringRes)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                // Copies spans of every type at the same offsets, over the length of the decoded
                // string.
                TextUtils.copySpansFrom(styled as SpannedString, 0, value.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        requiredText.text = text
    }

    /**
     * Set the data for the view.
     */
    fun setData(
        model: HestiaSettingsModel,
        editClickListener: OnClickListener,
        onDeleteClick: () -> Unit,
        onEditorDone: () -> Unit,
        onValueChanged: (Label) -> Unit
    ) {
        batteryLevelView.text = batteryLevelUtil.labelFor(model.textRes())
        batteryLevelView.applyText(text = batteryLevelUtil.iconFor(model.textRes()))

        // On the first call no watcher exists yet, so this name is not reported. On later calls the
        // callback is cleared while the name is set, so it is not reported either.
        this.onValueChanged = null
        setName(model.deviceName())
        this.onValueChanged = onValueChanged
        attachTextWatcher()

        // Focus and the keyboard are requested only when the field is not already focused, so
        // rebinding an editable row does not show the keyboard again.
        if (model.isEditable()) {
            editText.isEnabled = true
            if (!editText.isFocused) {
                editText.requestFocus()
                keyboardUtil.showKeyboard()
            }
        } else {
            editText.isEnabled = false
            keyboardUtil.hideKeyboard()
        }

        if (model.isEditable()) {
            iconView.setImageResource(R.drawable.ic_icon_delete)
            iconView.setOnClickListener { onDeleteClick() }
        } else {
            iconView.setImageResource(R.drawable.ic_icon_edit)
            iconView.setOnClickListener(editClickListener)
        }

        // The icon and the required hint are mutually exclusive: an empty name hides the icon and
        // shows the hint.
        iconView.show(model.deviceName().isNotEmpty())
        requiredTextView.show(model.deviceName().isEmpty())

        // The listener is replaced on every bind. Done reports the text with `editable = true` and
        // returns true to consume the action; any other action returns false, leaving default
        // handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onValueChanged(Label(text = editText.text.toString(), editable = true))
                onEditorDone()
                true
            } else {
                false
            }
        }
    }

    private fun attachTextWatcher() {
        if (listenerAttached) return
        listenerAttached = true
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
                = Unit

            // Reports each edit with `editable = false`. While the callback is null, as during
            // `setName`, nothing is reported.
            override fun afterTextChanged(s: Editable?)
                = onValueChanged?.invoke(Label(text = s.toString(), editable = false)) ?: Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
                = Unit
        })
    }

    /**
     * The cursor moves to the end only when the text was actually replaced. For example, going
     * from "Lamp" to "Desk" leaves the cursor at 4.
     */
    private fun setName(name: CharSequence) {
        if (editText.setTextIfChanged(name)) {
            editText.setSelection(editText.length())
        }
    }

    private fun TextView.setTextIfChanged(value: CharSequence): Boolean {
        if (!textChanged(value, text)) return false
        text = value
        return true
    }

    // Compares character by character; spanned text is compared with equals.
    private fun textChanged(newText: CharSequence?, currentText: CharSequence?): Boolean {
        // Worked example: "abc" against "abd" has equal lengths and differs at index 2, so the
        // result is true. Two references to the same object, or two null values, give false.
        if (newText === currentText) return false
        if (newText == null || currentText == null) return true
        val length = newText.length
        if (length != currentText.length) return true
        if (newText is Spanned) return newText != currentText
        for (i in 0 until length) {
            if (newText[i] != currentText[i]) return true
        }
        return false
    }

    private companion object {
        private const val STRING_KEY: Byte = 68

        /**
         * Base64-decodes with default flags, reverses the byte order, XORs each byte with
         * `STRING_KEY`, then reads the result as UTF-8. For three bytes, `decoded[0]` comes from
         * `bytes[2]`.
         */
        private fun decodeString(encoded: String): String {
            val bytes = Base64.decode(encoded, 0)
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
            }
            return String(decoded, StandardCharsets.UTF_8)
        }
    }
}
