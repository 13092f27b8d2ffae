/*
 * Adapts the controller's optional filter into the (View) -> Boolean that FocusOptions expects.
 * invoke only delegates to evaluate.
 */
package o

import android.view.View

internal class FocusFilterEvaluator(private val owner: FocusController) : (View) -> Boolean {
    companion object {
        private var state = 0
        private var seed = 1
    }

    override fun invoke(view: View): Boolean {
        val i = state + 67
        seed = i % 128
        val evaluate = evaluate(view)
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val i4 = seed + 55
        state = i4 % 128
        val i5 = i4 % 2
        return evaluate
    }

    /** Returns the filter's verdict for the bound view, or true when no filter is set. */
    fun evaluate(view: View): Boolean {
        val i = seed + 57
        state = i % 128
        // The filter is fetched on every call, so a filter set after configuration is used at the
        // next check.
        val filter = owner.getFilter()
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return if (filter == null) {
            true
        } else {
            // The filter is handed the controller's bound view, and the view argument goes unused.
            val result = filter.invoke(owner.requireView())
            val i5 = state + 19
            seed = i5 % 128
            val i6 = i5 % 2
            result
        }
    }
}
