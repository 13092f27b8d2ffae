package o

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.calmevan.social.R
import com.calmevan.social.team.posts.create.PostDetailsToastData
import javax.inject.Inject

/** Shows the app's toasts; screens inject it as a field. */
class ToastCreator @Inject constructor(private val context: Context) {

    /** The toast of [textRes], for the caller to show. */
    fun createToast(context: Context, @StringRes textRes: Int, duration: Int): Toast =
        Toast.makeText(context, textRes, duration)

    /** Shows [title] as a short toast. */
    fun showToast(title: String) {
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
    }

    /** Shows [message] as a toast of the given [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    fun showToast(message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    /** Shows the message [stringId] as a toast; a plain toast has no place for the [errorType]'s mark. */
    fun showErrorSnackbar(@StringRes stringId: Int, errorType: common.SnackbarType) {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
    }

    /** Shows the [message] as a toast; a plain toast has no place for its type's mark. */
    fun show(message: o.SnackbarMessage) {
        Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show()
    }

    fun show(message: app.SnackbarMessage) {
        Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show()
    }

    /** Shows a screen's [message] as a short toast (a plain toast has no success mark). */
    fun createSuccessToast(message: String) = showToast(message)

    /** Shows a screen's error [message] as a short toast. */
    fun show(message: String) = showToast(message)

    /** Shows the message [stringId] as a short toast, in the [style] given (a plain toast has one). */
    fun showToast(@StringRes stringId: Int, style: ToastStyle) {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message [textRes] as a toast, long when [longDuration] (a plain toast has one style). */
    fun toast(@StringRes textRes: Int, style: ToastStyle = ToastStyle.Default, longDuration: Boolean = false) {
        Toast.makeText(context, textRes, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun toast(text: String) = showToast(text)

    /**
     * The toast of a share to a team ([ShareToast]): its message with its arguments, long when it is
     * to show over three seconds; a plain toast has no place to anchor by [anchor].
     */
    fun makeToast(message: ShareToast, anchor: android.view.View): Toast {
        val text = when (val id = message.message) {
            is com.raltabex.common.android.util.TextResourceId.String -> context.getString(id.resId, *id.args.toTypedArray())
            is com.raltabex.common.android.util.TextResourceId.StringWithoutResource -> id.value
            else -> ""
        }
        val length = if (message.duration.inWholeSeconds > 3) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        return Toast.makeText(anchor.context, text, length)
    }

    /** Shows a post page's toast, long, with the text that the team post page gives it. */
    fun show(toastData: PostDetailsToastData) {
        val message = when (toastData) {
            PostDetailsToastData.FailedToSubscribeToComments -> context.getString(R.string.post_details_failed_to_subscribe_toast)
            PostDetailsToastData.FailedToUnsubscribeFromComments -> context.getString(R.string.post_details_failed_to_unsubscribe_toast)
            is PostDetailsToastData.InvalidParameter -> context.getString(R.string.team_post_details_invalid_post_id, toastData.param)
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /** The dev menu's keyed toast: the creator (args[0]) shows the message (args[1]). */
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int) = (args[0] as ToastCreator).showToast(args[1] as String)
    }
}
