/*
 * Fills the account-deletion screen once its views are bound. The confirm button forwards clicks
 * to the injected callback, and two text views get string resources filled with the support
 * privacy email and the current serial number. formatText then finds the inserted value in the
 * finished string and restyles only that range with its own font, gray color and 12dp size.
 */
package app

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import o.ViewDelegate

/**
 * Shows two text blocks (email us and cannot scan QR code), styles the privacy email and the
 * value from [serialNumberSource] within those blocks, and has a confirmation button.
 */
class DeleteAccountFragmentDelegate @InjectConstructor constructor(
    private val myDelegate: ConfirmationCallback,
    private val myResourceHolder: ResourceHolder,
    private val serialNumberSource: SerialNumberSource,
    private val setPrivacyEmail: SupportConfigProvider
) : ViewDelegate() {

    private val confirmationButton by viewBinder().bindView(AccountResourceIds.id.account_delete_confirmation_button, Button::class)
    private val emailUsText by viewBinder().bindView(AccountResourceIds.id.delete_account_email_us, TextView::class)
    private val cannotScanQrCodeText by viewBinder().bindView(AccountResourceIds.id.account_delete_cannot_scan_qr_code, TextView::class)

    override fun onViewsBound(controller: DelegateController, holder: DelegateViewHolder) {
        super.onViewsBound(controller, holder)

        confirmationButton.setOnClickListener { myDelegate.onConfirm() }
        confirmationButton.applyViewOptions {
            setFlag(true)
        }

        emailUsText.text = formatText(
            AccountResourceIds.string.delete_account_email_us,
            setPrivacyEmail.getConfig().privacyEmail)
        cannotScanQrCodeText.text = formatText(
            AccountResourceIds.string.delete_account_cannot_scan_qr_code,
            serialNumberSource.current().details().serialNumber())
    }

    // Fills in the string resource and styles the inserted value with its own font, color and size.
    private fun formatText(stringRef: Int, spanText: String): SpannableStringBuilder {
        val text = myResourceHolder.getString(stringRef, spanText)
        val spannableString = SpannableStringBuilder(text)
        // indexOf returns the first match, so if the value also appears earlier in the resource
        // text, that earlier spot gets the style.
        val spanStart = spannableString.indexOf(spanText)
        // A negative index means the filled string lacks the value, so the text comes back
        // unstyled instead of spanning an invalid range.
        if (spanStart < 0) return spannableString
        // For example, a value of length 8 found at index 20 gives the range 20 to 28, end
        // exclusive.
        val spanEnd = spanStart + spanText.length
        val typeface = myResourceHolder.loadFont(AppResourceIds.font.inter_regular)
        val spanColor =
            myResourceHolder.getColor(ColorResourceIds.color.gray_2)
        val textSize =
            myResourceHolder.getDimensionPixelSize(DimenResourceIds.dimen.small_12dp)
        val span = StyledTextSpan(spanColor, typeface, textSize, false)
        // Exclusive-exclusive flags keep text inserted at either edge of the range from taking on
        // this style.
        spannableString.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
