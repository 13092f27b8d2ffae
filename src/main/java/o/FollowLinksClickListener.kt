/*
 * Forwards a dialog button click to WorkManagerInitializer.onRefDialogAction, passing the stored
 * initializer and ref with the dialog and button index.
 */
package o

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class FollowLinksClickListener(
    @JvmField val initializer: WorkManagerInitializer,
    @JvmField val ref: Ref.ObjectRef<*>
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        WorkManagerInitializer.onRefDialogAction(initializer, ref, dialogInterface, i)
    }
}
