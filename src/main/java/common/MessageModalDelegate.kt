/*
 * Fills a message modal's title, body, button label and optional footer from a
 * MessageModalContent, and passes button clicks on to a caller-supplied callback. The four views
 * are looked up by resource id through views(), and bind can be called again with new content.
 */
package common

import android.widget.TextView
import o.hide
import o.show
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as InjectConstructor

public class MessageModalDelegate @InjectConstructor constructor() : ViewDelegate() {
  private val titleText: TextView by views()
    .bind(R.id.message_modal_title, TextView::class)

  private val bodyText: TextView by views()
    .bind(R.id.message_modal_body, TextView::class)

  private val button: com.calmevan.ui.digital.button.Button by views()
    .bind(R.id.message_modal_button, Button::class)

  private val footerText: TextView by views()
    .bind(R.id.message_modal_footer_text, TextView::class)

  public fun bind(content: MessageModalContent) {
    titleText.text = content.primaryText
    bodyText.text = content.secondaryText
    button.setText(content.tertiaryText)
    // A null optionalText hides the footer, so rebinding content without one leaves no earlier
    // footer visible.
    content.optionalText?.let {
      footerText.text = content.optionalText
      footerText.show()
    } ?: footerText.hide()
  }
  /**
   * The listener calls onClick and ignores the clicked view.
   */
  public fun setOnButtonClick(onClick: () -> Unit) {
    button.setOnClickListener { onClick() }
  }
}
