/*
 * Forwards each click to FeaturedFragmentDelegate.onViewClicked along with the held delegate and
 * the possibly null view.
 */
package com.calmevan.featured.digital

import android.view.View

class FeaturedFragmentDelegateClickListener(private val delegate: FeaturedFragmentDelegate) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        FeaturedFragmentDelegate.onViewClicked(delegate, v)
    }
}
