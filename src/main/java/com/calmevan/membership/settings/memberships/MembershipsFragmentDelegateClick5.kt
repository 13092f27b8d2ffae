/*
 * Click listener bound to one SwitchToAnnual upsell; a tap passes the delegate, that upsell and
 * the tapped view to MembershipsFragmentDelegate.switchToAnnual.
 */
package com.calmevan.membership.settings.memberships

import android.view.View
import com.calmevan.membership.common.data.Membership

class MembershipsFragmentDelegateClick5(
    private val delegate: MembershipsFragmentDelegate,
    private val upsell: Membership.Upsell.SwitchToAnnual
) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.switchToAnnual(delegate, upsell, view)
    }
}
