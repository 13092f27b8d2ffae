/*
 * Forwards each click to the delegate's general view click handler, passing the clicked view.
 */
package com.calmevan.featured.digital

import android.view.View

internal class ViewClickListener(
    private val delegate: HomescreenFragmentDelegateMobile
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.onViewClick(view)
    }
}
