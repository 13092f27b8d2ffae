/*
 * Holds two TextViews found by id through delegatedViewFinder, one showing a label string and one
 * showing a numeric applied count.
 */
package o

import android.widget.TextView

open class CountLabel @ViewConstructor constructor() : ViewFinderHolder() {

    private val labelTextView: TextView by delegatedViewFinder.find(R.id.filter_text, TextView::class)
    private val appliedCountView: TextView by delegatedViewFinder.find(R.id.filter_applied_text, TextView::class)

    fun setLabelText(label: String) {
        labelTextView.text = label
    }

    // The applied count is only shown while it is positive.
    fun setAppliedCount(count: Int) {
        // The text is written even for zero or negative counts, so a hidden view still holds the
        // latest value.
        appliedCountView.text = count.toString()
        ViewVisibility.setVisible(appliedCountView, count > 0)
    }

    companion object {
        @JvmField
        val FLAGS = 8
    }
}
