/*
 * Fills a message modal's title, body, button label and optional footer from a
 * MessageModalContent, with each view found by ID through property delegates; bind sets the text
 * and setClickAction wires the button separately.
 */
package chat

import o.ViewBinderBase
import android.widget.TextView
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as Injectable
import o.hideView
import o.showView

class MessageModalFragmentDelegate @Injectable constructor() : ViewBinderBase() {
    private val titleText: TextView by delegatedViewFinder.bindView(R.id.message_modal_title, TextView::class)
    private val bodyText: TextView by delegatedViewFinder.bindView(R.id.message_modal_body, TextView::class)
    private val button: Button by delegatedViewFinder.bindView(R.id.message_modal_button, Button::class)
    private val footerText: TextView by delegatedViewFinder.bindView(R.id.message_modal_footer_text, TextView::class)

    fun bind(content: MessageModalContent) {
        titleText.text = content.primaryText
        bodyText.text = content.secondaryText
        button.setText(content.tertiaryText)

        // A null footer hides the view, so it does not show empty or leftover text.
        if (content.optionalText != null) {
            footerText.text = content.optionalText
            footerText.showView()
        } else {
            footerText.hideView()
        }
    }

    /**
     * Wraps the callback so that it receives no view argument.
     */
    fun setClickAction(clickAction: () -> Unit) = button.setOnClickListener { clickAction() }
}
