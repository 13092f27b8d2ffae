/*
 * Binds one postprocessed item to a scheduled-class view, keyed by its model id, and hands the
 * base binder that item as a one-element array.
 */
package o

import com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView

abstract class PostprocessedItemBinder(
    private val item: PostprocessedItem,
) : ItemBinder<ScheduledClassView>(item.model().id()) {

    private val items = arrayOf(item)

    public override fun bind(view: ScheduledClassView) {
        super.bind(view)

        view.setData(item)
    }

    override fun getItemsProxy(): Array<out Any?> {
        return items()
    }

    protected open fun items(): Array<PostprocessedItem> {
        return items
    }
}
