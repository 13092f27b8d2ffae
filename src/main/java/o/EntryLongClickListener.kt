/*
 * Wraps a callback and one valued schedule entry as a View long-click listener, delegating the
 * result to EntryLongClicks.check.
 */
package o

import android.view.View

class EntryLongClickListener(
    @JvmField val callback: Function2<ScheduleList.Entry.Valued, View, Boolean>,
    @JvmField val entry: ScheduleList.Entry.Valued
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        return EntryLongClicks.check(callback, entry, view)
    }
}
