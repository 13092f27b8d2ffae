/*
 * Click listener that forwards each tap to MembershipsFragmentDelegate.dismiss with its delegate
 * and the tapped view.
 */
package com.calmevan.membership.settings.memberships

import android.view.View

class MembershipsFragmentDelegateClick8(private val delegate: MembershipsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.dismiss(delegate, view)
    }
}
