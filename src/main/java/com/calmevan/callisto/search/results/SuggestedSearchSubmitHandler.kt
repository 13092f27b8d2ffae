/*
 * Submits a chosen suggestion through the view model rather than only updating the query, then
 * mirrors it into the input and hides the keyboard.
 */
package com.calmevan.callisto.search.results

internal class SuggestedSearchSubmitHandler(private val delegate: SearchResultsFragmentDelegate) : (String) -> Unit {
    override fun invoke(query: String) {
        delegate.viewModel.submitQuery(query)
        delegate.searchInput.setText(query)
        delegate.inputHelper.hideKeyboard(delegate.searchInput.windowToken)
    }
}
