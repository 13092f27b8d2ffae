package o

import android.content.DialogInterface
import android.view.KeyEvent

/** Hands the keys pressed in an immersive dialog to the dialog fragment that shows it. */
class DialogKeyListener(private val fragment: ImmersiveDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean =
        ImmersiveDialogFragment.dispatchDialogKey(fragment, dialog, keyCode, event)
}
