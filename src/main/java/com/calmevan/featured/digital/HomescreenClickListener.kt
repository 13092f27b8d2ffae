/*
 * Hands each click it receives to the delegate's homescreen click handler, passing along the
 * clicked view.
 */
package com.calmevan.featured.digital

import android.view.View

internal class HomescreenClickListener(
    private val delegate: HomescreenFragmentDelegateMobile
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.onHomescreenClick(view)
    }
}
