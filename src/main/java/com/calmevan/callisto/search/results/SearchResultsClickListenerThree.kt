/*
 * Forwards every click on the view it is attached to straight to the delegate's handleSubmitClick.
 */
package com.calmevan.callisto.search.results

import android.view.View

private class SearchResultsClickListenerThree(private val clickDelegate: SearchResultsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        clickDelegate.handleSubmitClick(view)
    }
}
