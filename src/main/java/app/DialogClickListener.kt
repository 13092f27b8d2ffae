package app

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * Keeps the IntRef itself, so every click passes one shared, mutable counter.
 */
class DialogClickListener(val cancelCount: Ref.IntRef) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Hands the click on together with the shared counter.
        DialogActions.onDialogCancel(cancelCount, dialog, which)
    }
}
