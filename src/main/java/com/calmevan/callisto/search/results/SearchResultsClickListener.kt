/*
 * Routes each view click to the delegate's onSearchClicked, passing the held delegate and the
 * view.
 */
package com.calmevan.callisto.search.results

import android.view.View

internal class SearchResultsClickListener(private val delegate: SearchResultsFragmentDelegate) :
    View.OnClickListener {
    override fun onClick(v: View) = SearchResultsFragmentDelegate.onSearchClicked(delegate, v)
}
