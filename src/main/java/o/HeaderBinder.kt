/*
 * Binds a schedule header item onto a HeaderView. The item is keyed by the header data's id and
 * reports that data as its contents.
 */
package o

import com.calmevan.core.schedulescreen.header.HeaderView

abstract class HeaderBinder(private val item: ScheduleRows.Header.Data) : ViewItem<android.view.View>(item.id) {

    protected open val descriptors: Array<ScheduleRows.Header.Data> = arrayOf(item)

    /**
     * The cast throws ClassCastException if the view is not a HeaderView.
     */
    override fun bind(view: Any) {
        this.bindHeader(view as HeaderView)
    }

    open fun bindHeader(view: HeaderView) {
        super.bind(view)
        view.setData(this.item)
    }

    override fun contents(): Array<out Any> {
        return this.descriptors
    }
}
