/*
 * Binds one click listener onto any view handed to it and answers a few fixed queries for a tile
 * item: the layout id, a one-element id array, and a span count taken from the source. Each method
 * shifts two counters that live in the companion object, so every instance shares them. The array
 * of ids is built once, when the writer is created.
 */
package o

import android.view.View

class ClickBindingWriter(
    private val clickListener: View.OnClickListener,
    @JvmField val source: `LoginFragment$onCreateView$1`.TileItem
) : BeanPropertyWriter(source.valueOf()) {
    /**
     * Built once from source.hashCode(). proxy hands back this same array instance on each call.
     */
    private val destination = arrayOf(source.hashCode())

    override fun proxy(): Array<Int> {
        // Each step sets one counter to the other plus a constant, mod 128, so both stay in
        // 0..127. For example, counter 0 gives slot 109.
        slot = (counter + 109) % 128
        val `object` = onTransact()
        val next = counter + 17
        slot = next % 128
        if (next % 2 == 0) {
            84 / 0
        }
        return `object`
    }

    override fun cancel(bean: Any?) {
        val start = counter + 47
        slot = start % 128
        if (start % 2 == 0) {
            // The cast throws ClassCastException if bean is not a View.
            setClick(bean as View)
            70 / 0
        } else {
            setClick(bean as View)
        }
    }

    protected fun onTransact(): Array<Int> {
        slot = (counter + 123) % 128
        val ids = destination
        slot = (counter + 105) % 128
        return ids
    }

    override fun cancel(): Int {
        counter = (slot + 19) % 128
        // The layout id is fixed and does not depend on any input.
        val x = R.layout.metrics_tile_add_cadence_sensor
        counter = (slot + 109) % 128
        return x
    }

    fun setClick(view: View) {
        counter = (slot + 61) % 128
        // Replaces any click listener the view already had.
        view.setOnClickListener(clickListener)
        slot = (counter + 107) % 128
    }

    override fun cancelAll(spanCount: Int, position: Int, itemCount: Int): Int {
        val start = slot + 61
        counter = start % 128
        val `object` = if (start % 2 != 0) {
            val span = source.cancelAll()
            (null as Any?)!!.hashCode()
            span
        } else {
            // The three arguments are ignored, and the span comes from the source item.
            source.cancelAll()
        }
        slot = (counter + 103) % 128
        return `object`
    }

    companion object {
        // Call counters advanced by each method
        private var counter = 0
        private var slot = 1
    }

}
