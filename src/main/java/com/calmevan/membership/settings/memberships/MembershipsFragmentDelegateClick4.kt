/*
 * Click listener that forwards each tap to MembershipsFragmentDelegate.onRestore with its delegate
 * and the tapped view.
 */
package com.calmevan.membership.settings.memberships

import android.view.View

class MembershipsFragmentDelegateClick4(private val delegate: MembershipsFragmentDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        MembershipsFragmentDelegate.onRestore(delegate, view)
    }
}
