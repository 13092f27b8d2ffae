/*
 * Routes each view click to the delegate's onResultsClicked, passing the held delegate and the
 * view.
 */
package com.calmevan.callisto.search.results

import android.view.View

internal class ResultsClickListener(private val delegate: SearchResultsFragmentDelegate) :
    View.OnClickListener {
    override fun onClick(v: View) = SearchResultsFragmentDelegate.onResultsClicked(delegate, v)
}
