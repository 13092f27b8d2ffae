/*
 * Shows the onboarding page that asks for a birthdate and lets the user pick one from a date
 * picker. onBind fills the texts, some of which may come from encoded resource strings. The host
 * wires the zone and decline buttons through the setter methods and calls setUpAddBirthdate to
 * attach the picker. A picked date goes to the injected BirthdateHandler. The shown value appears
 * only once showDate is called, which also seeds the picker for the next opening.
 */
package app

import android.app.DatePickerDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

import java.nio.charset.StandardCharsets

import o.setVisible
import org.joda.time.DateTime
import org.joda.time.LocalDate

class HestiaBirthdatePage @Injectable constructor(
        provider: InstanceProvider<BirthdateHandler>,
        private val serializer: DateFormatter,
        private val collectionSerializer: PageMode) : PageDelegate() {
    /**
     * Resolved once at construction; every picked date is forwarded to this handler rather than
     * shown directly.
     */
    private val dateHandler = provider.get()
    private val zonesButton: Button by views().bind(R.id.hestia_onboarding_birthdate_cta, Button::class)
    private val declineButton: TextButton by views().bind(R.id.hestia_onboarding_birthdate_decline, TextButton::class)
    private val addBirthdateButton: View by views().bind(R.id.hestia_onboarding_birthdate_container, View::class)
    private val birthdateIcon: ImageView by views().bind(R.id.hestia_onboarding_birthdate_icon, ImageView::class)
    private val birthdateCell: TextView by views().bind(R.id.hestia_onboarding_birthdate_cell, TextView::class)
    private val title: TextView by views().bind(R.id.hestia_onboarding_birthdate_page_title, TextView::class)
    private val subtitle: TextView by views().bind(R.id.hestia_onboarding_birthdate_page_subtitle, TextView::class)

    // Key for decoding marker-prefixed resource strings
    private val xorKey: Byte = 0x49

    /**
     * Written only by showDate; when present it becomes the picker's starting day.
     */
    private var selectedDate: LocalDate? = null

    /**
     * The three TextViews go through setResourceText so encoded strings are decoded, while the
     * buttons take their resource ids directly.
     */
    override fun onBind(viewModel: PageViewModel) {
        setResourceText(birthdateCell, R.string.hestia_onboarding_birthdate_text)
        setResourceText(subtitle, R.string.hestia_onboarding_heart_rate)
        setResourceText(title, R.string.hestia_onboarding_birthdate)
        declineButton.setText(R.string.hestia_onboarding_no_thanks)
        zonesButton.setText(R.string.hestia_onboarding_setup_zones)
    }

    fun setZonesClickListener(listener: View.OnClickListener) {
        zonesButton.setOnClickListener(listener)
    }

    fun setDeclineClickListener(listener: View.OnClickListener, isAnonymous: Boolean) {
        declineButton.setOnClickListener(listener)
        // An anonymous user never sees the decline option.
        declineButton.setVisible(!isAnonymous)
    }

    fun setUpAddBirthdate() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            applyDate(view, year, month, dayOfMonth)
        }
        addBirthdateButton.setOnClickListener { view -> showPicker(dateSetListener, view) }
        // The highlight animation is applied only in Highlighted mode.
        if (collectionSerializer == PageMode.Highlighted) {
            addBirthdateButton.highlight { listener ->
                listener.setActive(true)
                listener.setScale(1.0f)
                listener.setAlpha(1.0f)
            }
        }
    }

    fun clearAddBirthdateClick() {
        addBirthdateButton.setOnClickListener(null)
    }

    fun showDate(date: LocalDate?) {
        // A null date leaves the previous selection, text and icon untouched.
        if (date == null) return
        selectedDate = date
        birthdateCell.text = serializer.format(date.toDateTimeAtStartOfDay())
        birthdateIcon.setImageResource(R.drawable.ic_icon_edit)
    }

    private fun applyDate(@Suppress("UNUSED_PARAMETER") view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The month is passed on as the picker reports it, which for DatePickerDialog is
        // zero-based, so March arrives as 2.
        dateHandler.onDateSet(year, month, dayOfMonth)
    }

    // Strings carrying the marker prefix are stored encoded; spans of the resource text are kept
    private fun setResourceText(view: TextView, resId: Int) {
        val context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // Only strings starting with this four-character marker are decoded, and substring(4)
        // drops exactly that marker.
        if (string.startsWith("*%)'")) {
            val resultHolder = arrayOfNulls<Any>(1)
            decodeString(string.substring(4), resultHolder)
            string = (resultHolder[0] as String).intern()
            sequence = string
            // getText is read again to recover any spans, which getString drops.
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied over the decoded text's full length into a new SpannableString.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    private fun decodeString(string: String, resultHolder: Array<Any?>) {
        // Base64 is decoded first, then the bytes are reversed and XORed with xorKey, and the
        // result is read as UTF-8.
        val decoded = Base64.decode(string, 0)
        val res = ByteArray(decoded.size)
        for (i in decoded.indices) {
            // Output byte i comes from input byte size−1−i, so for three bytes res[0] is built
            // from decoded[2].
            val b = (decoded[decoded.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            res[i] = b
        }
        resultHolder[0] = String(res, StandardCharsets.UTF_8)
    }

    private fun showPicker(listener: DatePickerDialog.OnDateSetListener, @Suppress("UNUSED_PARAMETER") view: View) {
        // Without a prior selection the picker opens on January 1 of the year forty years before
        // the current one.
        val startDate = selectedDate ?: LocalDate(DateTime.now().year - 40, 1, 1)
        // Latest selectable birthdate is 13 years before today
        val maxDate = LocalDate.now().minusYears(13).toDateTimeAtStartOfDay().millis
        // The earliest selectable day is January 1 of the year 120 years before the current one.
        val minDate = LocalDate(DateTime.now().year - 120, 1, 1).toDateTimeAtStartOfDay().millis
        DatePickerDialog(addBirthdateButton.context,
                R.style.HestiaOnboarding_DatePicker_Dialog,
                listener,
                startDate.year,
                startDate.monthOfYear - 1,
                startDate.dayOfMonth).apply {
            datePicker.maxDate = maxDate
            datePicker.minDate = minDate
            show()
        }
    }

}
