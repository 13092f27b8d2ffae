/*
 * Binds a search section header, where the title string serves both as the base section key and as
 * the text shown in the TextView.
 */
package ui

import android.widget.TextView

class SearchSectionHeaderModel(@JvmField val title: String) : SectionModelBase(title) {

    override fun bind(obj: Any) {
        val step = predicateSeed + 63
        predicateState = step % 128
        // The cast means that binding anything other than a TextView fails with
        // ClassCastException.
        bindTitle(obj as TextView)
        val endStep = predicateSeed + 89
        predicateState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun getHeaderId(): Int {
        val step = predicateSeed + 57
        predicateState = step % 128
        val headerId = R.id.search_results_section_header
        val endStep = predicateState + 89
        predicateSeed = endStep % 128
        return headerId
    }

    fun bindTitle(textView: TextView) {
        val step = predicateSeed + 97
        predicateState = step % 128
        // The base binding runs first, and the title is written to the view after it returns.
        super.bind(textView)
        textView.text = title
        val endStep = predicateState + 11
        predicateSeed = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var predicateSeed = 0
        private var predicateState = 1
    }
}
