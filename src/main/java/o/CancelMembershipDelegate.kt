package o

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.SupportContacts
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject
import app.ResourceProvider as StringProvider

/**
 * View logic of the cancel-membership modal (fragment_cancel_membership): its title, the subtitle
 * that tells where a membership is cancelled (the support address of the user's locale: the
 * membership is not cancelled in the app), and the "got it" button, which runs the modal's dismiss
 * action.
 */
class CancelMembershipDelegate @Inject constructor(
    private val strings: StringProvider,
    private val supportContacts: SupportContacts,
) {
    private var dismissAction: () -> Unit = {}
    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<TextView>(R.id.cancel_membership_title).text =
            strings.getString(R.string.membership_settings_cancel_membership_title)
        view.findViewById<TextView>(R.id.cancel_membership_subtitle).text = strings.getString(
            R.string.membership_settings_cancel_membership_subtitle_with_inserted_url,
            "\n",
            supportContacts.forCurrentLocale().supportEmail.orEmpty(),
        )
        view.findViewById<Button>(R.id.cancel_membership_got_it_button).apply {
            hideIcon()
            setText(strings.getString(R.string.membership_settings_cancel_membership_got_it_button_text))
            setOnClickListener { dismissAction() }
            requestFocus()
        }
    }

    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    /** The modal is closing: its host (the parent screen, else the activity) hears that it was cancelled. */
    fun onClose() {
        val fragment = fragment ?: return
        (fragment.parentFragment as? CancelMembershipFragment.CancelListener
            ?: fragment.activity as? CancelMembershipFragment.CancelListener)?.onCancelled()
    }
}
