package common

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.SupportContacts
import javax.inject.Inject

/** The delete-account modal's views: the text that tells how to ask for the deletion, and its confirmation button. */
interface DeleteAccountListener {
    fun showEmailUs(text: CharSequence)

    fun setOnConfirmClicked(onConfirm: () -> Unit)
}

/** [DeleteAccountListener] over the modal's layout (fragment_delete_account). */
class DeleteAccountViewListener(private val view: View) : DeleteAccountListener {
    override fun showEmailUs(text: CharSequence) {
        view.findViewById<TextView>(R.id.delete_account_email_us).text = text
    }

    override fun setOnConfirmClicked(onConfirm: () -> Unit) {
        view.findViewById<View>(R.id.account_delete_confirmation_button).setOnClickListener { onConfirm() }
    }
}

/**
 * View logic of the delete-account modal: an account is deleted on request to the privacy address
 * of the user's locale, which the modal names; its confirmation button acknowledges and closes it.
 */
class DeleteAccountDelegate @Inject constructor(private val supportContacts: SupportContacts) {

    fun bindTo(listener: DeleteAccountListener, fragment: Fragment) {
        val privacyEmail = supportContacts.forCurrentLocale().privacyEmail.orEmpty()
        listener.showEmailUs(fragment.getString(R.string.delete_account_email_us, privacyEmail))
        listener.setOnConfirmClicked { (fragment as DialogFragment).dismiss() }
    }
}
