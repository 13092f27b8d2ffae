/*
 * A list model that wraps one DayClassesItem, creates a DayClasses view for it and binds the
 * item's day to that view. Its id, passed to the base class, joins the week number and the day
 * number, so each week and day pair gets its own key. items and allItems both return the
 * one-element array built at construction.
 */
package app

import android.content.Context

import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses

class DayClassesModel(
    private val item: DayClassesItem
) : ListItemModel<DayClasses, DayClassesItem>(
    "day_classes_week${item.weekNumber()}_day${item.day().number()}"
) {
    /**
     * Built once, so items returns the same array instance on each call.
     */
    private val items = arrayOf(item)

    override fun items(): Array<DayClassesItem> {
        val previous = hopB
        hopA = (previous + 19) % 128
        val texts = items
        val check = previous + 85
        hopA = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return texts
    }

    override fun createView(context: Context): DayClasses {
        val classes = DayClasses(context)
        hopB = (hopA + 23) % 128
        return classes
    }

    override fun bindData(view: DayClasses) {
        hopB = (hopA + 49) % 128
        // Binding reads the day only from the item held at construction, whatever view is passed
        // in.
        view.setData(item.day())
        val check = hopB + 125
        hopA = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun allItems(): Array<DayClassesItem> {
        val check = hopA + 17
        hopB = check % 128
        if (check % 2 != 0) {
            items()
            throw NullPointerException()
        }
        return items()
    }

    // Control-flow counters.
    companion object {
        private var hopA = 1
        private var hopB = 0
    }
}
