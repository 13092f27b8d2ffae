package common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.SupportContacts
import javax.inject.Inject

/**
 * The delete-account modal's views: the text that tells how to ask for the deletion, the help for
 * whoever can't scan its QR code, and its confirmation button.
 */
interface DeleteAccountListener {
    fun showEmailUs(text: CharSequence)

    fun showCannotScanQrCode(text: CharSequence)

    fun setOnConfirmClicked(onConfirm: () -> Unit)
}

/** [DeleteAccountListener] over the modal's layout (fragment_delete_account). */
class DeleteAccountViewListener(private val view: View) : DeleteAccountListener {
    override fun showEmailUs(text: CharSequence) {
        view.findViewById<TextView>(R.id.delete_account_email_us).text = text
    }

    override fun showCannotScanQrCode(text: CharSequence) {
        view.findViewById<TextView>(R.id.account_delete_cannot_scan_qr_code).text = text
    }

    override fun setOnConfirmClicked(onConfirm: () -> Unit) {
        view.findViewById<View>(R.id.account_delete_confirmation_button).setOnClickListener { onConfirm() }
    }
}

/**
 * View logic of the delete-account modal: an account is deleted on request to the privacy address
 * of the user's locale, which the modal names; whoever can't scan its QR code is pointed at the
 * locale's support address. Both addresses are styled inside their texts. Its confirmation button
 * acknowledges and closes it.
 */
class DeleteAccountDelegate @Inject constructor(private val supportContacts: SupportContacts) {

    fun bindTo(listener: DeleteAccountListener, fragment: Fragment) {
        val contacts = supportContacts.forCurrentLocale()
        listener.showEmailUs(styledAddress(fragment, R.string.delete_account_email_us, contacts.privacyEmail.orEmpty()))
        listener.showCannotScanQrCode(
            styledAddress(fragment, R.string.delete_account_cannot_scan_qr_code, contacts.supportEmail.orEmpty())
        )
        listener.setOnConfirmClicked { (fragment as DialogFragment).dismiss() }
    }

    /** The message with [address] in it, its first occurrence in gray at 12dp; unstyled when the text lacks it. */
    private fun styledAddress(fragment: Fragment, message: Int, address: String): SpannableStringBuilder {
        val text = SpannableStringBuilder(fragment.getString(message, address))
        val start = text.indexOf(address)
        if (address.isEmpty() || start < 0) return text
        val end = start + address.length
        val resources = fragment.resources
        text.setSpan(ForegroundColorSpan(resources.getColor(R.color.gray_2, null)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.small_12dp)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
}
