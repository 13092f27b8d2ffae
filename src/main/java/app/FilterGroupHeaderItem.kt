/*
 * Shows a filter group header as a list item whose only content is one string, written into a
 * TextView from the group header layout. The same string goes to the ListItem base and is also
 * kept as a one-element array, which getAssignedValues returns. bind takes an untyped view, casts
 * it to TextView, and passes it to the typed overload. That overload runs the base bind before it
 * sets the text.
 */
package app

import android.widget.TextView

class FilterGroupHeaderItem(private val text: String) : ListItem(text) {
    /**
     * This array is built once from the constructor text, and getTexts returns this same array
     * rather than a copy.
     */
    private val texts: Array<String> = arrayOf(text)

    override fun getAssignedValues(): Array<out Any> {
        val step = secondaryCounter + 125
        primaryCounter = step % 128
        val keys: Array<String>
        if (step % 2 != 0) {
            keys = this.getTexts()
        } else {
            keys = this.getTexts()
            val trap = 45 / 0
        }
        secondaryCounter = (primaryCounter + 31) % 128
        return keys
    }

    override fun bind(view: Any) {
        val step = secondaryCounter + 103
        primaryCounter = step % 128
        // Passing a view that is not a TextView makes this cast throw a ClassCastException.
        this.bind(view as TextView)
        val next = primaryCounter + 87
        secondaryCounter = next % 128

        if (next % 2 != 0) {
            val trap = 53 / 0
        }
    }

    protected fun getTexts(): Array<String> {
        val step = secondaryCounter + 63
        primaryCounter = step % 128
        val result: Array<String>
        if (step % 2 == 0) {
            result = this.texts
            (null as Any?)!!.hashCode()
        } else {
            result = this.texts
        }
        return result
    }

    protected override fun layoutRes(): Int {
        val step = primaryCounter + 25
        secondaryCounter = step % 128
        val layout: Int
        if (step % 2 != 0) {
            layout = CollectionR.layout.collection_filter_options_group_header
            (null as Array<Any>?)!!.size
        } else {
            layout = CollectionR.layout.collection_filter_options_group_header
        }
        return layout
    }

    /**
     * super.bind runs before the text is written, so anything the base bind does to the view comes
     * first.
     */
    fun bind(view: TextView) {
        val step = primaryCounter + 37
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            super.bind(view)
            view.text = text
        } else {
            super.bind(view)
            view.text = text
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Alternating branch counters.
        private var secondaryCounter: Int = 0
        private var primaryCounter: Int = 1
    }
}
