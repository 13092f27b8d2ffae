/*
 * Forwards every click on the view it is attached to straight to the delegate's handleClearClick.
 */
package com.calmevan.callisto.search.results

import android.view.View

private class SearchResultsClickListenerTwo(private val clickDelegate: SearchResultsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        clickDelegate.handleClearClick(view)
    }
}
