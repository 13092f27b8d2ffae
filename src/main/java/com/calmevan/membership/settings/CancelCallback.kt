/*
 * Implements the cancel listener with a callback that ignores every reported cancellation.
 */
package com.calmevan.membership.settings

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment

class CancelCallback internal constructor() : CancelMembershipFragment.CancelListener {

    override fun onCancelled() {
    }
}
