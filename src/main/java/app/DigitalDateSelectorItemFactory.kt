/*
 * Supplies the digital variant of date selector items: createView calls createItem, which builds a
 * DateSelectorItemDigital for the given context and returns it as the view. The presenter passed
 * in goes unchanged to the base factory, and both methods update the counters held in the
 * companion object.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.core.schedulescreen.dateselector.DateSelectorItem
import com.calmevan.schedule.digital.schedulescreen.dateselector.DateSelectorItemDigital

class DigitalDateSelectorItemFactory(DefaultDateSelectorPresenter: DateSelectorPresenter) : DateSelectorItemFactory(DefaultDateSelectorPresenter) {

    fun createItem(context: Context) : DateSelectorItem {
        val item: DateSelectorItem = DateSelectorItemDigital(context)
        val i = oddCounter + 47
        evenCounter = i % 128
        return item
    }

    override fun createView(context: Context): View {
        val i = oddCounter + 75
        evenCounter = i % 128
        val failAfterCreate = i % 2 != 0
        val view: View = createItem(context)
        if (failAfterCreate) {
            50 / 0
        }
        return view
    }

    companion object {
        // oddCounter is never changed, so the division-by-zero branch never runs.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
    }
}
