/*
 * Forwards every click on the view it is attached to straight to the delegate's handleBackClick.
 */
package com.calmevan.callisto.search.results

import android.view.View

private class SearchResultsClickListenerOne(private val delegate: SearchResultsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.handleBackClick(view)
    }
}
