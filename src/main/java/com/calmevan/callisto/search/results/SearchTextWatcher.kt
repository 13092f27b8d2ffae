/*
 * Passes every edit of the search text to the delegate's ViewModel as a new query.
 */
package com.calmevan.callisto.search.results

import android.text.Editable
import android.text.TextWatcher

private class SearchTextWatcher(private val delegate: SearchResultsFragmentDelegate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    /**
     * Only the final text matters here, so the other two callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        val viewModel = delegate.viewModel
        // A null Editable becomes an empty query, so clearing the field still reaches
        // onQueryChanged with a non-null value.
        val value = s?.toString() ?: ""
        viewModel.onQueryChanged(value)
    }
}
