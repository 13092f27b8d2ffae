/*
 * Dialog click listener that forwards each click's dialog and index, with the held ref, to
 * DialogClickHandlers.
 */
package app

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class RefDialogClickListener(
    val ref: Ref.ObjectRef<*>,
) : DialogInterface.OnClickListener {

    override fun onClick(
        di: DialogInterface,
        i: Int,
    ) = DialogClickHandlers.onRefDialog(ref, di, i)
}
