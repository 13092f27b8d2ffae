/*
 * Shows a message modal over the injected activity. It wraps the texts in MessageModalContent,
 * builds a MessageModalFragment from that content, and shows it through the activity's support
 * fragment manager.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment

class MessageModalLauncher @InjectConstructor constructor(private val activity: FragmentActivity) {
    /**
     * The secondary button is optional and passed as null when omitted.
     */
    fun showMessageModal(title: String, message: String, primaryButton: String, secondaryButton: String? = null) {
        MessageModalFragment.newInstance(
            MessageModalContent(title, message, primaryButton, secondaryButton)
        ).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        /**
         * The tag is the fragment's simple class name.
         */
        private val TAG = MessageModalFragment::class.simpleName!!
    }
}
