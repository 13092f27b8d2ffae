/*
 * Adjusts dialog windows. setupOnShow keeps a dialog unfocusable until it is shown, then copies
 * the activity's system UI visibility onto it. setLayoutDimens sizes the dialog from dimension
 * resources.
 */
package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager

fun Dialog.setupOnShow(activity: Activity) {
    // Throws if the dialog has no window, whereas setLayoutDimens returns quietly.
    val win = window!!

    // Shown without focus; focus comes back once the activity's system UI visibility is copied
    win.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )

    setOnShowListener(copyUiVisibility(win, activity))
}

private fun copyUiVisibility(window: Window, activity: Activity) =
    DialogInterface.OnShowListener { di ->
        window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Re-applies the window attributes so the cleared flag takes effect on the shown decor
        // view.
        windowManager.updateViewLayout(
            window.decorView,
            window.attributes
        )
    }

fun Dialog.setLayoutDimens(
    width: Int,
    height: Int,
    inset: Int?
) {
    val window = window ?: return
    // The inset is counted on both sides, so a 16px inset adds 32px to both width and height, and
    // a null inset adds nothing.
    val insetPx = inset?.dimenPx(window)?.let { it * 2 } ?: 0

    window.setLayout(
        insetPx + width.dimenPx(window),
        insetPx + height.dimenPx(window)
    )
}

private fun Int.dimenPx(window: Window) = window.context.resources.getDimensionPixelSize(this)
