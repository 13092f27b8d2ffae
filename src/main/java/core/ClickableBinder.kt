/*
 * Base for status buttons that run a reservation action when tapped. setReservation attaches a
 * listener that goes through the static onReservationClick to dispatchClick, which calls the
 * action's onClick with its argument. The base bodies of setEnabled and bind only advance the
 * companion counters, leaving the real work to subclasses.
 */
package core

import android.view.View

abstract class ClickableBinder : BaseButtonBinder(), ReservationBindable {

    override fun setReservation(presentation: StatusButtonAction) {
        // The listener captures presentation, and a new listener replaces the old one on the view,
        // so a tap runs the action from the latest call.
        buttonView().setOnClickListener { view -> onReservationClick(presentation, view) }
        val i = state + 101
        position = i % 128
        i % 2
    }

    open fun setEnabled(enabled: Boolean) {
        val i = position + 35
        state = i % 128
        i % 2
    }

    open fun bind(item: StatusButtonState) {
        val i = position + 97
        state = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        private var position = 1
        private var state = 0

        @JvmStatic
        private fun dispatchClick(action: StatusButtonAction, view: View) {
            val i = position + 17
            state = i % 128
            if (i % 2 != 0) {
                // The view is passed along but never read; only action.onClick() and
                // action.argument() decide what runs.
                action.onClick().invoke(action.argument())
                val i1 = 40 / 0
            } else {
                action.onClick().invoke(action.argument())
            }
        }

        @JvmStatic
        fun onReservationClick(action: StatusButtonAction, view: View) {
            val i = state + 41
            position = i % 128
            val parity = if (i % 2 == 0) 0 else 1
            dispatchClick(action, view)
            if (parity != 1) {
                (null as Array<Any>?)!!.size
            }
            val i1 = position + 9
            state = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 75 / 0
            }
        }
    }
}
