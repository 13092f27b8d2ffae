/*
 * Click listener that forwards each tap to MembershipsFragmentDelegate.openPlans with its delegate
 * and the tapped view.
 */
package com.calmevan.membership.settings.memberships

import android.view.View

class MembershipsFragmentDelegateClick0(private val delegate: MembershipsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.openPlans(delegate, view)
    }
}
