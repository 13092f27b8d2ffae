/*
 * Adjusts the host activity's orientation and the dialog fragment's window around showing a
 * dialog, unless the injected mode is OrientationMode.Fixed. lockOrientation requests
 * sensor-driven orientation and makes the dialog window unfocusable, with fullscreen and status
 * bar styling applied. An on-show listener then clears that flag and pushes the window attributes
 * to the window manager. unlockOrientation hands orientation back to the unspecified default.
 * lockOrientation has an effect on the window only after the dialog exists, because each step
 * skips a null dialog or window.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class DialogOrientationHelper @Inject constructor(
    private val dialogFragment: BaseDialogFragment,
    private val activity: FragmentActivity,
    private val tagAdapter: OrientationMode
) {

    // Keeps the dialog unfocusable until it is shown, then restores focusability
    private fun applyDialogFlags() {
        dialogFragment.dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialogFragment.dialog?.window?.let { window ->
            DialogWindowStyler.applyFullscreenFlags(window)
            DialogWindowStyler.applyStatusBarStyle(window)
        }
        // setOnShowListener replaces any listener set earlier on the same dialog.
        dialogFragment.dialog?.setOnShowListener {
            restoreWindowFlags(it)
        }
    }

    private fun restoreWindowFlags(dialog: DialogInterface) {
          dialogFragment.dialog?.window?.let {
              it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
              val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
              // Resends the decor view's current attributes to the window manager after the flag
              // change.
              windowManager.updateViewLayout(it.decorView, it.attributes)
          }
    }

    // Orientation is left untouched in the fixed mode
    private fun lockOrientationInternal() {
        if (tagAdapter != OrientationMode.Fixed) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            applyDialogFlags()
        }
    }

    fun unlockOrientation() {
        if (tagAdapter != OrientationMode.Fixed) {
            // Only the Fixed mode skips this, the same check as lockOrientationInternal, so lock
            // and unlock act on the same modes.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    fun lockOrientation() {
        lockOrientationInternal()
    }
}
