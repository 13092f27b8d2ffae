/*
 * Forwards each dialog click to ChoiceDialogs.onChoiceClicked, passing the dialog, the clicked
 * index and the shared selection box.
 */
package o

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * Ref.IntRef is a mutable int box, so the caller that keeps the same reference sees any value
 * written through it.
 */
class ChoiceClickListener(val selection: Ref.IntRef) : DialogInterface.OnClickListener {
    companion object {
        private var state = 0
        private var seed = 1
    }

    override fun onClick(dialog: DialogInterface, index: Int) {
        val i = seed + 65
        state = i % 128
        ChoiceDialogs.onChoiceClicked(selection, dialog, index)
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i5 = state + 107
        seed = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 65 / 0
        }
    }
}
