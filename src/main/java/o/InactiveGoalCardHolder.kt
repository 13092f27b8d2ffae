/*
 * Defines a card model for an inactive goal, registered with CardModelBase under a fixed id
 * string. createView inflates the inactive_goal_simple_card layout and bind attaches a click
 * listener. Each click goes from handleClick through dispatchClick and ends in the onClick lambda
 * given to the constructor. defaultViewType always returns the fixed value held in viewType.
 */
package o

import android.content.Context
import android.view.View

class InactiveGoalCardHolder(
    private val onClick: () -> Unit
) : CardModelBase("inactive-goal-simple-id") {

    /**
     * Fixed at -2 and returned unchanged by defaultViewType.
     */
    private val viewType: Int = -2

    // Untyped entry point; forwards to the View overload.
    override fun bind(item: Any) {
        val i = counterB + 91
        counter = i % 128
        // The cast means any item that is not a View throws ClassCastException before a listener
        // is set.
        bind(item as View)
        val i2 = counter + 11
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun createView(context: Context): View {
        val i = counterB + 77
        counter = i % 128
        // Inflated with a null parent, so the view comes back unattached and ignores the layout
        // params of its root.
        val view = View.inflate(context, R.layout.inactive_goal_simple_card, null)
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return view
    }

    fun bind(view: View) {
        super.bind(view)
        // setOnClickListener replaces any earlier listener, so binding a recycled view again still
        // leaves only one listener.
        view.setOnClickListener { clicked -> handleClick(this, clicked) }
        val i = counter + 93
        counterB = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun defaultViewType(): Int {
        val i = counter + 89
        counterB = i % 128
        val v = viewType
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val i2 = counter + 85
        counterB = i2 % 128
        return v
    }

    companion object {
        private var counter = 1
        private var counterB = 0

        private fun dispatchClick(
            inactiveGoalCardHolder: InactiveGoalCardHolder,
            view: View
        ) {
            val i = counter + 19
            counterB = i % 128
            // The clicked view is ignored, and only the holder's onClick lambda runs.
            inactiveGoalCardHolder.onClick.invoke()
            if (i % 2 != 0) {
                val i2 = 12 / 0
            }
            val i1 = counterB + 119
            counter = i1 % 128
            if (i1 % 2 == 0) {
                val i3 = 57 / 0
            }
        }

        fun handleClick(inactiveGoalCardHolder: InactiveGoalCardHolder, view: View) {
            val i = counter + 19
            counterB = i % 128
            dispatchClick(inactiveGoalCardHolder, view)
            val i2 = counter + 117
            counterB = i2 % 128
        }
    }
}
