/*
 * Drives the onboarding birthdate screen: it fills the title, subtitle and birthdate cell when
 * views are bound, and opens a bounded DatePickerDialog when the birthdate container is tapped. A
 * picked date goes straight to BirthdateHandler with a zero-based month. setBirthdate separately
 * stores a date, shows it through DateFormatter and swaps the icon, and that stored date is where
 * the picker next opens. attachListeners installs the container's listener and detachListeners
 * removes it. The companion dispatch picks its branch from x + y: decline-button setup, or the
 * title or subtitle view.
 */
package o

import android.app.DatePickerDialog
import android.content.Context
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
import org.joda.time.DateTime
import org.joda.time.LocalDate

class BirthdatePage @Injectable constructor(birthdateHandlerProvider: ValueProvider<BirthdateHandler>, dateFormatter: DateFormatter, onboardingMode: OnboardingMode) : BaseViewDelegate() {
    private val dateFormatter: DateFormatter = dateFormatter
    private val onboardingMode: OnboardingMode = onboardingMode
    /**
     * The provider is read once at construction, so every picked date goes to this one handler
     * instance.
     */
    private val birthdateHandler: BirthdateHandler = birthdateHandlerProvider.get()
    private val zonesButton: Button by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_cta, Button::class)
    private val declineButton: TextButton by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_decline, TextButton::class)
    private val addBirthdateButton: View by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_container, View::class)
    private val birthdateIcon: ImageView by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_icon, ImageView::class)
    private val birthdateCell: TextView by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_cell, TextView::class)
    private val title: TextView by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_page_title, TextView::class)
    private val subtitle: TextView by getDelegatedViewFinder().bindView(R.id.hestia_onboarding_birthdate_page_subtitle, TextView::class)
    /**
     * Only setBirthdate assigns this, never the picker callback; while it is null the picker opens
     * at its default date.
     */
    private var birthdateValue: LocalDate? = null

    // Strings prefixed with "(%)" are stored reversed, XOR-masked and Base64-encoded.
    private fun decodeString(encoded: String, out: Array<Any?>) {
        val decoded = Base64.decode(encoded, 0)
        // Output byte i is decoded byte (size - 1 - i) XORed with 68, so decoded bytes b0 b1 b2
        // become b2^68, b1^68, b0^68 before UTF-8 decoding.
        val bytes = ByteArray(decoded.size)
        for (index in decoded.indices) {
            bytes[index] = (decoded[decoded.size - index - 1].toInt() xor 68).toByte()
        }
        out[0] = String(bytes, StandardCharsets.UTF_8)
    }

    private fun loadText(context: Context, resId: Int): CharSequence {
        val string = context.getString(resId)
        // Strings without the three-character marker come back unchanged, and getString has
        // already dropped any styling.
        if (!string.startsWith("(%)")) {
            return string
        }
        val out = arrayOfNulls<Any>(1)
        decodeString(string.substring(3), out)
        val decoded = (out[0] as String).intern()
        val text = context.getText(resId)
        // When the raw resource is styled, its spans in the range 0 until the decoded length are
        // copied onto the decoded text at the same offsets.
        if (text is Spanned) {
            val spannable = SpannableString(decoded)
            TextUtils.copySpansFrom(text as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
            return spannable
        }
        return decoded
    }

    override fun onViewsBound(scope: BoundViewScope) {
        val cell = birthdateCell
        // Only these three texts go through loadText; the two button labels below are set from
        // their resource ids directly.
        cell.text = loadText(cell.context, R.string.hestia_onboarding_birthdate_text)
        val subtitleView = subtitle
        subtitleView.text = loadText(subtitleView.context, R.string.hestia_onboarding_heart_rate)
        val titleView = title
        titleView.text = loadText(titleView.context, R.string.hestia_onboarding_birthdate)
        declineButton.setText(R.string.hestia_onboarding_no_thanks)
        zonesButton.setText(R.string.hestia_onboarding_setup_zones)
    }

    fun setZonesClickListener(onClickListener: View.OnClickListener) {
        zonesButton.setOnClickListener(onClickListener)
    }

    fun setDeclineClickListener(onClickListener: View.OnClickListener, visible: Boolean) {
        // 1302503867 + -1302503866 = 1, so the companion dispatch takes its first branch: it sets
        // the listener on the decline button and calls setGone(!visible).
        dispatch(arrayOf<Any?>(this, onClickListener, visible), 1302503867, -1302503866, System.identityHashCode(this))
    }

    fun attachListeners() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
            notifyDateSet(this, picker, year, month, dayOfMonth)
        }
        addBirthdateButton.setOnClickListener { view -> showDatePicker(this, dateSetListener, view) }
        // BirthdateFadeAction enables the container's animation spec and sets its alpha to 1.0;
        // other modes run no animation.
        if (this.onboardingMode == OnboardingMode.Standard) {
            addBirthdateButton.runAnimation(block = BirthdateFadeAction)
        }
    }

    fun detachListeners() {
        // Only the birthdate container is cleared; the zones and decline buttons keep the
        // listeners already given to them.
        addBirthdateButton.setOnClickListener(null)
    }

    fun setBirthdate(localDate: LocalDate?) {
        // A null date returns early and keeps both the stored value and the cell text from the
        // previous call.
        if (localDate == null) {
            return
        }
        this.birthdateValue = localDate
        val cell = birthdateCell
        val formatter = this.dateFormatter
        val startOfDay = localDate.toDateTimeAtStartOfDay()
        // The formatter gets a DateTime at the start of that day in the default time zone.
        cell.text = DateFormatter.dispatch(arrayOf<Any?>(formatter, startOfDay), 211710635, -211710635, System.identityHashCode(formatter)) as String
        birthdateIcon.setImageResource(R.drawable.ic_icon_edit)
    }

    companion object {
        // The selector works out to x + y.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, hash: Int): Any? {
            // The hash argument cancels out of the selector, so the branch depends only on x and
            // y.
            val notXOrNotHash = x.inv() or hash.inv()
            val selector = x * -518 + y * -518 + (notXOrNotHash.inv() or y) * 519 +
                    ((notXOrNotHash or y).inv() or (x or y or hash).inv()) * -519 + (x or (y or hash).inv()) * 519
            // A sum of 2 returns the title view, and any other sum except 1, including 0, returns
            // the subtitle view.
            when (selector) {
                1 -> {
                    val page = args[0] as BirthdatePage
                    val listener = args[1] as View.OnClickListener
                    val visible = args[2] as Boolean
                    page.declineButton.setOnClickListener(listener)
                    page.declineButton.setGone(!visible)
                    return null
                }
                2 -> {
                    return (args[0] as BirthdatePage).title
                }
                else -> {
                    return (args[0] as BirthdatePage).subtitle
                }
            }
        }

        private fun showDatePicker(page: BirthdatePage, listener: DatePickerDialog.OnDateSetListener, view: View) {
            // With no stored birthdate the picker opens on January 1 forty years before the
            // current year, so year Y gives January 1 of Y - 40.
            val initialDate = page.birthdateValue ?: LocalDate(DateTime.now().year - 40, 1, 1)
            // The latest selectable day is today's date thirteen years back, moved to the last valid
            // day of the month when needed. The earliest is January 1, 120 years back.
            val maxDate = LocalDate.now().minusYears(13).toDateTimeAtStartOfDay().millis
            val minDate = LocalDate(DateTime.now().year - 120, 1, 1).toDateTimeAtStartOfDay().millis
            // Joda months run 1 to 12 and DatePickerDialog months run 0 to 11, hence the - 1:
            // March (3) opens as month 2.
            val datePickerDialog = DatePickerDialog(page.addBirthdateButton.context, R.style.HestiaOnboarding_DatePicker_Dialog, listener, initialDate.year, initialDate.monthOfYear - 1, initialDate.dayOfMonth)
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.datePicker.minDate = minDate
            datePickerDialog.show()
        }

        private fun notifyDateSet(page: BirthdatePage, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            // The picker's month arrives zero-based and is passed on unchanged, so a December pick
            // reaches the handler as 11.
            page.birthdateHandler.onBirthdateSet(year, month, dayOfMonth)
        }
    }
}
