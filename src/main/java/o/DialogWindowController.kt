/*
 * Moves the host activity and the fragment's dialog window between a locked and an unlocked
 * layout, doing nothing when the state is Unlocked. applyLockState lets the sensor pick
 * orientation, makes the dialog window non-focusable, runs the window helper and installs a show
 * listener holding this controller. resetOrientation hands orientation back to the system.
 * onDismissed clears the non-focusable flag and pushes the window's attributes to the window
 * manager.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

class DialogWindowController @Injectable constructor(
    private val fragment: ManagedDialogFragment,
    private val activity: FragmentActivity,
    private val lockState: LockState
) {

    fun applyLockState() {
        // Every state other than Unlocked is handled as locked.
        if (lockState == LockState.Unlocked) {
            return
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        prepareWindow()
    }

    fun resetOrientation() {
        if (lockState == LockState.Unlocked) {
            return
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // The dialog window is made non-focusable here; the show listener clears the flag again.
    private fun prepareWindow() {
        fragment.dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        fragment.dialog?.window?.let { window ->
            WindowHelper.prepare(window)
            WindowHelper.finish(window)
        }
        // A dialog keeps one show listener, so this replaces any listener set earlier.
        fragment.dialog?.setOnShowListener(WindowShowListener(this))
    }

    companion object {

        @JvmStatic
        fun onDismissed(matcher: DialogWindowController, di: DialogInterface) {
            restoreWindow(matcher, di)
        }

        private fun restoreWindow(matcher: DialogWindowController, di: DialogInterface) {
            // Returns quietly when the fragment has no dialog or the dialog has no window.
            val window = matcher.fragment.dialog?.window ?: return
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val windowManager =
                matcher.activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Re-sends the attributes so the cleared flag reaches the window already attached to
            // the window manager.
            windowManager.updateViewLayout(window.decorView, window.attributes)
        }
    }
}
