/*
 * Forwards every Android layout change on a view to LayoutChanges.dispatchBoundsChange, together
 * with a stored four-argument function and an object reference that are fixed when the listener is
 * built.
 */
package o

import android.view.View

import kotlin.jvm.internal.Ref

class LayoutChangeListener(
    @JvmField val action: Function4<*, *, *, *, *>,
    @JvmField val ref: Ref.ObjectRef<*>,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val i = 2 % 2
        val i2 = stateB + 17
        stateA = i2 % 128
        val i3 = i2 % 2
        // The action and ref go through unchanged, along with all nine callback arguments. The old
        // and new bounds are passed in that order, so any comparison between them happens in
        // dispatchBoundsChange.
        LayoutChanges.dispatchBoundsChange(action, ref, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        if (i3 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        var stateA = 0
        var stateB = 1
    }
}
