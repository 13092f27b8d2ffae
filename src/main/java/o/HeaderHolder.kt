/*
 * Base holder for a header row. It binds a header TextView from the layout, shows a CallerTag's
 * title in it, and lets subclasses reach the injected ItemSource and scan a tag's items for a
 * default selection. Subclasses supply the click binding. Every method steps the two companion
 * counters, and those counters are shared by all holders of this type.
 */
package o

import android.view.View
import android.widget.TextView

/**
 * Abstract base holder for Header item.
 */
abstract class HeaderHolder(private val itemSource: ItemSource) : SelectableHolder() {

    /**
     * The view is not cached in a field of its own. The headerText getter reads it through
     * getValue, passing this holder and the property, in the same way a property delegate is read.
     */
    private val headerTextBinding = binder().bindView(ResourceIds.Id.collection_filter_header_text, TextView::class)

    private val headerText: TextView
        get() {
            val i = counterB + 75
            counterA = i % 128
            return headerTextBinding.getValue(this, HeaderHolder::headerText)
        }

    /**
     * Bind.
     *
     * @param tag caller tag.
     */
    open fun bind(tag: CallerTag) {
        val i = counterA + 43
        counterB = i % 128
        i % 2
        // The title is cast to CharSequence so it can be assigned to TextView.text.
        headerText.text = tag.getTitle() as CharSequence
        val i2 = counterA + 95
        counterB = i2 % 128
        i2 % 2
    }

    /**
     * Bind item click listeners.
     *
     * @param listener [View.OnClickListener].
     */
    abstract fun bindClick(listener: View.OnClickListener)

    protected fun getItemSource(): ItemSource {
        val i = counterA + 35
        counterB = i % 128
        i % 2
        val source = this@HeaderHolder.itemSource
        val i2 = counterB + 65
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return source
    }

    /**
     * The tag's items are read once. A Collection that is empty skips the scan, while any other
     * Iterable is always walked, because its size cannot be checked up front.
     */
    protected fun hasChecked(item: CallerTag): Boolean {
        val items: Iterable<Selectable> = item.getItems()
        var checked = false
        var empty = false
        if (items is Collection<*>) {
            val i = counterA + 1
            counterB = i % 128
            if (i % 2 != 0) {
                items.isEmpty()
                throw ArithmeticException("/ by zero")
            }
            empty = items.isEmpty()
        }
        if (!empty) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                // The scan stops at the first item whose isDefaultSelected is true, so later items
                // are never visited.
                if (iterator.next().isDefaultSelected()) {
                    val i = counterB + 59
                    counterA = i % 128
                    checked = i % 2 != 0
                    break
                }
            }
        }
        val i = counterA + 25
        counterB = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return checked
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        /**
         * Runs once, when the companion object is first initialized, before any holder reads the
         * counters.
         */
        init {
            val i = counterA + 89
            counterB = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}
