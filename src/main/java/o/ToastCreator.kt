package o

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

/** Shows the app's toasts; screens inject it as a field. */
class ToastCreator @Inject constructor() {

    /** The toast of [textRes], for the caller to show. */
    fun createToast(context: Context, @StringRes textRes: Int, duration: Int): Toast =
        Toast.makeText(context, textRes, duration)
}
