/*
 * Fills an inflated icon-message toast layout. It optionally applies a top margin and optionally
 * switches to a dark background with white text. It then passes the message view to the supplied
 * text binder and picks the icon from the toast level. The view must contain the message, icon and
 * container ids it looks up.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.setTopMargin

class IconToastBinder(
    private val view: View,
    private val marginTop: Int?,
    private val tinted: Boolean,
    private val bindText: (TextView) -> Unit,
    private val level: ToastLevel,
) {
    fun bindIconToast() {
        val messageTextView      = view.findViewById<TextView>(R.id.message)
        val iconView             = view.findViewById<ImageView>(R.id.icon)
        val iconMessageContainer = view.findViewById<View>(R.id.icon_message_toast_container)

        // Apply margin top if specified
        marginTop?.let { topMarginDimenResId ->
            iconMessageContainer.setTopMargin(view.resources.getDimensionPixelSize(topMarginDimenResId))
        }

        // When tinted is false, background and text color stay as the layout defines them.
        if (tinted) {
            iconMessageContainer.background = ContextCompat.getDrawable(
                view.context,
                R.drawable.icon_message_toast_background_dark
            )
            messageTextView.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        }

        bindText(messageTextView)

        when (level) {
            ToastLevel.ERROR ->
                iconView.setImageResource(R.drawable.icon_message_toast_error)
            ToastLevel.INFO ->
                iconView.setImageResource(R.drawable.icon_message_toast_info)
            ToastLevel.REMOVED ->
                iconView.setImageResource(R.drawable.icon_message_toast_removed_track)
        }
    }
}
