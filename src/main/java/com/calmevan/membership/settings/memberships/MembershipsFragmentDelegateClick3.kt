/*
 * Click listener that forwards each tap to MembershipsFragmentDelegate.showUpsell with its
 * delegate and the tapped view.
 */
package com.calmevan.membership.settings.memberships

import android.view.View

class MembershipsFragmentDelegateClick3(private val delegate: MembershipsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.showUpsell(delegate, view)
    }
}
