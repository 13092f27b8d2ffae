/*
 * Click listener that forwards each tap to MembershipsFragmentDelegate.refreshList with its
 * delegate and the tapped view.
 */
package com.calmevan.membership.settings.memberships

import android.view.View

class MembershipsFragmentDelegateClick7(private val delegate: MembershipsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.refreshList(delegate, view)
    }
}
