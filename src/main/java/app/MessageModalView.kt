/*
 * Fills a modal's title, body, optional footer and button from a MessageModalContent, and passes
 * button clicks to the injected listener. A click goes from the button's listener through
 * onButtonClick and invokeDispatch to dismissDispatch, which unpacks the view and clicked View
 * from an array, then to dismissHost, which calls the host. bind must run before any click can
 * reach the host, because it installs the listener.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate

class MessageModalView @InjectConstructor constructor(
  private val host: MessageModalListener
) : BaseViewDelegate() {
  private val titleText: TextView by getDelegatedViewFinder().bindView(R.id.message_modal_title, TextView::class)

  private val bodyText: TextView by getDelegatedViewFinder().bindView(R.id.message_modal_body, TextView::class)

  private val button: Button by getDelegatedViewFinder().bindView(R.id.message_modal_button, Button::class)

  private val footerText: TextView by getDelegatedViewFinder().bindView(R.id.message_modal_footer_text, TextView::class)

  fun bind(content: MessageModalContent) {
    titleText.text = content.primaryText
    bodyText.text = content.secondaryText

    // A null optionalText hides the footer; a non-null value becomes its text and shows it.
    content.optionalText?.let {
      footerText.text = it
      footerText.showView()
    } ?: footerText.hideView()

    button.setText(content.tertiaryText)
    // The lambda packs this view and the clicked View, which dismissDispatch reads back by
    // position.
    button.setOnClickListener { onButtonClick(this, it) }
  }

  companion object {
    @JvmStatic
    fun onButtonClick(messageModalView: MessageModalView, view: View) {
      invokeDispatch(arrayOf(messageModalView, view), -1635021020, 1635021020, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    private fun dismissDispatch(args: Array<Any?>): Any? {
      // Index 0 must be a MessageModalView and index 1 a View; a shorter array or other types
      // throw.
      val messageModalView: MessageModalView = (args[0] as MessageModalView)
      val view1: View = (args[1] as View)
      dismissHost(messageModalView, view1)
      return null
    }

    @JvmStatic
    private fun dismissHost(messageModalView: MessageModalView, view: View) {
      // Only the host callback runs; the clicked View is not used.
      messageModalView.host.onButtonClicked()
    }

    // Only the argument array is used; the other values are ignored.
    @JvmStatic
    fun invokeDispatch(args: Array<Any?>, first: Int, second: Int, time: Int): Any? = dismissDispatch(args)
  }
}
