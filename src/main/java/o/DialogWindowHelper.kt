package o

import android.app.Activity
import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager

/**
 * Run by [WindowShowListener] once the dialog is shown: the dialog window was made non-focusable
 * before showing (see DialogWindowController.prepareWindow), so the show clears that flag again
 * and re-applies the window's attributes through the activity's window manager, as
 * DialogWindowController does when the dialog is dismissed.
 */
object DialogWindowHelper {
    @JvmStatic
    fun apply(window: Window, activity: Activity, dialog: DialogInterface) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        activity.windowManager.updateViewLayout(window.decorView, window.attributes)
    }
}
