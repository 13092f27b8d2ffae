/*
 * Routes each view click to the delegate's onCancelClicked, passing the held delegate and the
 * view.
 */
package com.calmevan.callisto.search.results

import android.view.View

internal class CancelClickListener(private val delegate: SearchResultsFragmentDelegate) :
    View.OnClickListener {
    override fun onClick(v: View) = SearchResultsFragmentDelegate.onCancelClicked(delegate, v)
}
