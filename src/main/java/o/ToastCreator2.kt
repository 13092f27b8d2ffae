package o

import android.content.Context
import android.widget.Toast
import javax.inject.Inject

/** Shows a screen's message as a toast. */
class ToastCreator2 @Inject constructor(private val context: Context) {

    fun show(message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showLong(message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun createSuccessToast(message: CharSequence) = show(message)

    /** Shows the message [messageId]; a plain toast has no place for the [icon] that marks success or failure. */
    fun show(messageId: Int, icon: ToastIcon) = show(context.getText(messageId))

    /** Shows a screen's message (the team homepage's). */
    fun show(message: shared.SnackbarMessage) = show(message.message)
}
