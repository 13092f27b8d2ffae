/*
 * Click listener bound to one Membership, so each row gets its own instance; a tap passes the
 * delegate, that membership and the view to confirmCancel.
 */
package com.calmevan.membership.settings.memberships

import android.view.View
import com.calmevan.membership.common.data.Membership

class MembershipsFragmentDelegateClick2(
    private val delegate: MembershipsFragmentDelegate,
    private val membership: Membership
) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.confirmCancel(delegate, membership, view)
    }
}
