/*
 * Applies a chosen suggestion: updates the view model's query, copies it into the search input,
 * then hides the keyboard.
 */
package com.calmevan.callisto.search.results

internal class SuggestedQueryHandler(private val delegate: SearchResultsFragmentDelegate) : (String) -> Unit {
    override fun invoke(query: String) {
        delegate.viewModel.updateQuery(query)
        delegate.searchInput.setText(query)
        delegate.inputHelper.hideKeyboard(delegate.searchInput.windowToken)
    }
}
