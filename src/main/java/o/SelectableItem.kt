/*
 * Base item that wires a click on its view to an optional String callback, passing the item
 * content's slug, or "All" when the slug is null. tick and counter live in the companion object,
 * so every instance and both click helpers share them.
 */
package o

import android.view.View

abstract class SelectableItem : BindableItem() {

    open fun bind(
        item: ItemModel,
        onClick: ((String) -> Unit)?
    ) {
        itemView().isClickable = !item.isSelected()
        // Each click goes through the static onItemClick, which hands the work to rethrow.
        itemView().setOnClickListener { view ->
            onItemClick(item, onClick, view)
        }
        tick = (counter + 45) % 128
    }

    open fun setIds(ids: IntArray) {
        val next = tick + 11
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Bookkeeping counters; the branches that test their parity never run.
        private var tick = 0
        private var counter = 1

        @JvmStatic
        fun onItemClick(item: ItemModel, onClick: ((String) -> Unit)?, view: View?) {
            val next = counter + 77
            tick = next % 128
            rethrow(item, onClick, view)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val after = counter + 7
            tick = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun rethrow(item: ItemModel, onClick: ((String) -> Unit)?, view: View?) {
            counter = (tick + 43) % 128
            var slug = item.content().slug
            // Example: a content slug of null makes the callback receive "All".
            if (slug == null) {
                val next = tick + 5
                counter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                slug = "All"
            }
            // With a null callback the click changes only the counters.
            if (onClick != null) {
                val next = tick + 1
                counter = next % 128
                onClick(slug)
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }
}
