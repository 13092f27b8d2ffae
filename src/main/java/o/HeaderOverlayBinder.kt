/*
 * Binds a single schedule header item to a HeaderView, keyed by its headerId. By default it
 * reports that item alone as the current items, and subclasses can override items.
 */
package o

import com.calmevan.core.schedulescreen.header.HeaderView

abstract class HeaderOverlayBinder(private val item: ScheduleHeader.Content.Item) : BaseBinder<HeaderView>(item.headerId()) {
    protected open val items: Array<ScheduleHeader.Content.Item> = arrayOf(item)

    override fun bind(view: HeaderView) {
        super.bind(view)
        view.setData(item)
    }

    override fun currentItems(): Array<ScheduleHeader.Content.Item> = items
}
