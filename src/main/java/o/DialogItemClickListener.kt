package o

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

/**
 * Passes dialog clicks on to [DialogOwner.onDialogItemClick] together with the shared counter.
 */
class DialogItemClickListener(
    @JvmField val scope: DialogOwner,
    @JvmField val counter: Ref.IntRef
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, pos: Int) {
        // The same IntRef box is passed on every click, so changes to its element carry over
        // between clicks.
        DialogOwner.onDialogItemClick(scope, counter, dialog, pos)
    }
}
