/*
 * Holds a schedule screen's item list together with its state value, and binds pending-invite data
 * onto a PendingInviteView. ScheduleContent compares both fields for equality. PendingInviteBinder
 * keys itself by the value of its data's diff(). It reports diff() and extras() as its contents,
 * and the default descriptors are computed once when the binder is built.
 */
package o

import android.os.Parcelable
import com.calmevan.core.schedulescreen.header.HeaderView
import com.calmevan.core.schedulescreen.pendinginvites.PendingInviteView
import o.MembersInjector

class ScheduleContent(val pages: List<ScheduleItem>, val state: ScheduleState.Value) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (!(other is ScheduleContent)) {
            return false
        }
        val that = other as ScheduleContent
        if (!(this.pages == that.pages)) {
            return false
        }
        // The state must be the very same instance, not merely an equal one, for two contents to
        // match.
        return this.state === that.state

    }

    override fun hashCode(): Int {
        return (this.pages.hashCode() * 31 + this.state.hashCode())

    }

    override fun toString(): String {
        return ("PriorityNetworkFetcher(cancelAll=" + this.pages + ", cancel=" + this.state + ")")

    }
}

abstract class PendingInviteBinder(private val data: FetchFailure) : ViewItem<android.view.View>(data.diff().value) {

    protected open val descriptors: Array<Parcelable> = arrayOf(data.diff(), data.extras())

    /**
     * The cast throws ClassCastException if the view is not a PendingInviteView.
     */
    override fun bind(view: Any) {
        this.bindInvites(view as PendingInviteView)
    }

    open fun bindInvites(view: PendingInviteView) {
        super.bind(view)
        view.setData(this.data)
    }

    override fun contents(): Array<out Any> {
        return this.descriptors
    }
}
