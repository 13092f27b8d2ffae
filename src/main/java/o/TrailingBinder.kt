/*
 * Fills a kinetic toast layout. The label chooses the leading icon and, for a trailing Label, its
 * text color. The handler chooses whether a clickable KineticButton, a colored trailing text or
 * nothing is shown at the end.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.KineticButton

class TrailingBinder(
    private val view: View,
    private val text: String,
    private val label: TrailingLabel,
    private val handler: TrailingAction,
) {
    fun bindTrailing() {
        val messageTextView = view.findViewById<TextView>(R.id.toast_message)
        val iconImageView = view.findViewById<ImageView>(R.id.icon)
        val kineticButton = view.findViewById<KineticButton>(R.id.trailing_button)
        val trailingLabel = view.findViewById<TextView>(R.id.trailing_label)

        // iconRes comes from TrailingLabel itself, so the icon does not depend on the handler.
        iconImageView.setImageResource(label.iconRes())
        messageTextView.text = text

        when (handler) {
            is TrailingAction.Button -> {
                kineticButton.text = handler.text
                // The button is enabled here, and onClick runs on every tap.
                kineticButton.isEnabled = true
                kineticButton.setOnClickListener { handler.onClick() }
                // Button and label are only made visible here; None leaves both as the layout
                // inflates them.
                ViewHelper.showView(kineticButton)
            }
            is TrailingAction.Label -> {
                trailingLabel.setTextColor(view.context.getColor(colorFor(label)))
                trailingLabel.text = handler.text
                ViewHelper.showView(trailingLabel)
            }
            is TrailingAction.None -> Unit
        }
    }

    /**
     * Returns the text color for the given trailing label.
     * @param label The trailing label.
     * @return The color resource ID.
     */
    private fun colorFor(label: TrailingLabel): Int = when (label) {
        // Any label other than these three falls back to the subtle color, matching Subtle.
        TrailingLabel.Subtle -> R.color.color_text_subtle
        TrailingLabel.Warning -> R.color.color_text_warning
        TrailingLabel.Success -> R.color.color_text_success
        else -> R.color.color_text_subtle
    }
}
