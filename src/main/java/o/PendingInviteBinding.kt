/*
 * Adapts a PendingInvite to BindingItem, keyed by its id value. bind casts the view and delegates
 * to bindInvite, which runs the base binding and then passes the invite to the view. contents
 * returns buildItems' Parcelable array of the id and details.
 */
package o

import android.os.Parcelable
import com.calmevan.core.schedulescreen.pendinginvites.PendingInviteView

abstract class PendingInviteBinding(private val source: PendingInvite) : BindingItem(source.id.value) {
    companion object {
        // Parity counters; with their starting values the throwing branches are never reached.
        private var callCounter = 1
        private var stepCounter = 0
    }
    private val parcelables = arrayOf<Parcelable>(source.id, source.details)

    override fun bind(view: Any?) {
        val step = stepCounter + 5
        callCounter = step % 128
        bindInvite(view as PendingInviteView)
        val next = callCounter + 121
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun contents(): Array<out Any> {
        val step = stepCounter + 41
        callCounter = step % 128
        val items = buildItems()
        val next = callCounter + 107
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    open fun bindInvite(view: PendingInviteView) {
        val step = stepCounter + 77
        callCounter = step % 128
        // super.bind reaches BindingItem's bind, not the override above, so bind and bindInvite do
        // not call each other in a loop.
        super.bind(view)
        view.setData(source)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        stepCounter = (callCounter + 121) % 128
    }

    protected open fun buildItems(): Array<Parcelable> {
        val step = callCounter + 17
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The same array instance is returned on every call, so a caller's changes to it show up
        // in later results.
        return parcelables
    }
}
