/*
 * Shows and dismisses a message modal by adding or removing a MessageFragment through the injected
 * FragmentHost.
 */
package o

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent

class MessageModalNavigatorImpl @Injected constructor(private val host: FragmentHost) : MessageModalNavigator {

    public override fun showMessage(
        title: String,
        body: String,
        primaryButton: String,
        secondaryButton: String?
    ) {
        // MessageFragment.tag() serves as both fragment tag and container tag, and dismissMessage
        // removes by that same tag, so the two methods must keep using one tag. A null
        // secondaryButton is passed into the content unchanged.
        host.replaceFragment(
            fragment = MessageFragment.newInstance(
                content =
                MessageModalContent(
                    title = title,
                    body = body,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton
                )
            ),
            fragTag = MessageFragment.tag(),
            containerTag = MessageFragment.tag(),
            nextAnimation = MessageModalR.anim.fragment_open_enter,
            currentAnimation = MessageModalR.anim.fragment_close_exit
        )
    }

    public override fun dismissMessage() {
        // This removes whatever fragment showMessage placed under the shared tag.
        host.removeFragment(MessageFragment.tag())
    }
}
