/*
 * Turns a focus-lost event into a call to the controller's lost listener. invoke delegates to
 * notifyLost.
 */
package o

import android.view.View

internal class FocusLostNotifier(private val owner: FocusController) : (View) -> Unit {
    companion object {
        private var state = 0
        private var seed = 1
    }

    override fun invoke(view: View) {
        val i = state + 113
        seed = i % 128
        val i3 = i % 2
        notifyLost(view)
        val i6 = seed + 41
        state = i6 % 128
        val i7 = i6 % 2
    }

    fun notifyLost(view: View) {
        val i = state + 87
        seed = i % 128
        // The listener is read through the getter at each event, so a listener replaced after
        // binding is the one that runs.
        val lostAction = owner.getOnFocusLostListener()
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // With no listener set, the event is dropped. Otherwise the listener gets the bound view,
        // and the incoming view is ignored.
        if (lostAction != null) {
            val i3 = seed + 49
            state = i3 % 128
            val i4 = if (i3 % 2 == 0) 1 else 0
            lostAction.invoke(owner.requireView())
            if (i4 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        val i13 = state + 115
        seed = i13 % 128
        val i14 = i13 % 2
    }
}
