package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager

/**
 * Make sure showing the dialog keeps the system UI visibility of the activity.
 *
 * The dialog window stays non-focusable until it is shown, then takes over the system UI visibility of the activity
 */
fun Dialog.makeFullscreen(activity: Activity) {
    val dialogWindow = window!!
    // While non-focusable, showing the dialog does not change the activity's system UI visibility.
    dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    setOnShowListener { restoreWindowFlags(dialogWindow, activity, it) }
}

private fun restoreWindowFlags(window: Window, activity: Activity, di: DialogInterface) {
    // The visibility is copied before focus returns. The layout update then applies the changed
    // flags.
    window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .updateViewLayout(window.decorView, window.attributes)
}
