/*
 * Turns a focus-gained event into a call to the controller's gained listener. invoke delegates to
 * notifyGained.
 */
package o

import android.view.View

internal class FocusGainedNotifier(private val owner: FocusController) : (View) -> Unit {
    companion object {
        private var state = 0
        private var seed = 1
    }
    override fun invoke(view: View) {
        val i = state + 93
        seed = i % 128
        val i2 = i % 2
        notifyGained(view)
        val i4 = state + 75
        seed = i4 % 128
        val i5 = i4 % 2
    }

    fun notifyGained(view: View) {
        // The listener is looked up at each event, so nothing happens while it is null. It
        // receives the controller's bound view rather than the view argument.
        owner.getOnFocusGainedListener()?.let { gainedAction ->
            val i3 = seed + 121
            state = i3 % 128
            gainedAction.invoke(owner.requireView())
            if (i3 % 2 != 0) {
                val i4 = 76 / 0
            }
        }
        val i = state + 53
        seed = i % 128
        val i2 = i % 2
    }
}
