/*
 * Shows the account-deletion confirmation screen. When the view is created, the button and two
 * help texts are filled in. Each help text is a formatted string resource whose inserted value
 * (the privacy email or the QR-code scan hint) gets restyled by buildEmailSpannable. Tapping
 * confirm only resets the injected deletion state.
 */
package o

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class DeleteAccountConfirmationView @InjectConstructor constructor(
    private val state: DeleteAccountState,
    private val resources: ResourceProvider,
    private val dataSource: ConfirmationDataSource,
    private val privacyInfo: PrivacyInfoProvider
) : BaseFragment() {

    private val confirmationButton by connect().bindView(
        R.id.account_delete_confirmation_button,
        Button::class
    )

    private val emailUsText by connect().bindView(
        R.id.delete_account_email_us,
        TextView::class
    )

    private val cannotScanQrCodeText by connect().bindView(
        R.id.account_delete_cannot_scan_qr_code,
        TextView::class
    )

    override fun onViewCreated(view: DelegateView, savedInstanceState: DelegateState) {
        super.onViewCreated(view, savedInstanceState)

        confirmationButton.setOnClickListener { handleConfirmClick(it) }
        // The callback passed here re-enables the button it receives.
        confirmationButton.configureRequestListener { it.setEnabled(true) }

        val email = privacyInfo.details().privacyEmail
        emailUsText.text = buildEmailSpannable(R.string.delete_account_email_us, email)

        // The scan hint goes through the same styling path as the email.
        val scanHelpHint = dataSource.details().qrCodeHelp().scanHelpText
        cannotScanQrCodeText.text = buildEmailSpannable(R.string.delete_account_cannot_scan_qr_code, scanHelpHint)
    }

    private fun handleConfirmClick(view: View) {
        state.reset()
    }

    private fun buildEmailSpannable(message: Int, email: String): SpannableStringBuilder {
        val cannotScanStr = resources.getString(message, email)
        val spannableBuilder = SpannableStringBuilder(cannotScanStr)
        val emailStartAt = spannableBuilder.indexOf(email)
        // If the formatted text lacks the value, the plain text is returned with no span.
        if (emailStartAt < 0) return spannableBuilder

        val emailEndAt = emailStartAt + email.length
        val font = resources.getFont(DesignR.font.inter_regular)
        val color = resources.getColor(DesignR.color.gray_2)
        val textSize = resources.getDimensionPixelSize(DimenR.dimen.small_12dp)
        val style = TextSpanStyle(
            textColor = color,
            typeFace = font,
            fontSize = textSize,
            underLine = false
        )
        // Exclusive-exclusive keeps text inserted at either edge from taking the style.
        spannableBuilder.setSpan(style, emailStartAt, emailEndAt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableBuilder
    }
}
