package o

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent

/**
 * This class is responsible for configuring the error modal fragments
 * and putting this config through to the error host to be displayed
 */
class MessageModalPresenter @InjectConstructor constructor(private val host: ErrorHost) :
    MessagePresenter {

    override fun showMessage(title: String, body: String, primaryButton: String, secondaryButton: String?) {
        val content = MessageModalContent(title, body, primaryButton, secondaryButton)
        // The same tag is passed in both tag positions, and dismissMessage looks the fragment up
        // by that tag.
        host.showFragment(
            MessageFragment.newInstance(content),
            MessageFragment.fragmentTag(),
            MessageFragment.fragmentTag(),
            enterAnim = FragmentResources.animator.fragment_open_enter,
            popExitAnim = FragmentResources.animator.fragment_close_exit
        )
    }

    override fun dismissMessage() {
        // This must use the same tag as showMessage to reach the modal it showed.
        host.dismiss(MessageFragment.fragmentTag())
    }
}
