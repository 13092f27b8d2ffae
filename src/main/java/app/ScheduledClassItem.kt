/*
 * Wraps one ScheduledClassViewData as a view item keyed by its scheduled class id, and hands that
 * same data to the ScheduledClassView after the base binding.
 */
package app

import com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView

abstract class ScheduledClassItem(source: ScheduledClassViewData) :
    ViewItem<ScheduledClassView>(source.scheduledClass().id()) {
    private val adapter = source

    protected open val adapters: Array<ScheduledClassViewData> = arrayOf(adapter)

    override fun contents(): Array<out Any> = adapters

    override fun bind(view: ScheduledClassView) {
        super.bind(view)
        view.setData(adapter)
    }
}
