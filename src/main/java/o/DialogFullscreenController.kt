/*
 * When the mode is anything but Free, lets the activity rotate with the sensor and makes the
 * fragment's dialog window fullscreen, styled and non-focusable. Once the dialog is shown,
 * onDialogShow removes that flag and pushes the window's attributes to the window manager.
 * resetOrientation undoes only the orientation change. applyWindowMode must run after the fragment
 * has created its dialog, or only the orientation is set.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

class DialogFullscreenController @Injectable constructor(
  private val dialogFragment: BaseDialogFragment,
  private val activity: FragmentActivity,
  private val mode: DialogMode
) {

  /**
   * Free mode leaves both orientation and window alone; otherwise orientation changes first, then
   * the window setup runs, which does nothing to the window if getDialog returns null.
   */
  fun applyWindowMode() {
    if (mode == DialogMode.Free) {
      return
    }

    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    reapplyDialogWindow()
  }

  fun resetOrientation() {
    if (mode == DialogMode.Free) {
      return
    }

    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
  }

  private fun reapplyDialogWindow() {
    applyDialogWindow(this)
  }

  companion object {

    // The window stays non-focusable until the dialog is shown.
    private fun applyDialogWindow(dialogWindowController: DialogFullscreenController) {
      val dialog: Dialog? = dialogWindowController.dialogFragment.getDialog()
      if (dialog != null) {
        dialog.window?.setFlags(
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
      }

      dialog?.window?.let { window ->
        applyFullscreenFlags(window)
        applyStatusBarStyle(window)
      }

      // The listener receives this controller so the show callback can reach the same fragment and
      // activity.
      dialog?.setOnShowListener(DialogShowListener(dialogWindowController))
    }

    @JvmStatic
    fun onDialogShow(controller: DialogFullscreenController, di: DialogInterface) {
      clearWindowFlags(controller, di)
    }

    private fun clearWindowFlags(
      controller: DialogFullscreenController,
      di: DialogInterface
    ) {
      // The dialog is read again from the fragment rather than cast from the DialogInterface
      // argument.
      val dialog = controller.dialogFragment.getDialog()
      if (dialog != null) {
        val window = dialog.window
        window?.let {
          it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
          val wm =
            controller.activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
          // Pushes the cleared flag to the already attached decor view through the activity's
          // window manager.
          wm.updateViewLayout(it.decorView, it.attributes)
        }
      }
    }
  }
}
