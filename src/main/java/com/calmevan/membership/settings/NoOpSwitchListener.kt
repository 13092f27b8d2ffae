package com.calmevan.membership.settings

import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment

/** Ignores every value reported by the switch membership screen. */
class NoOpSwitchListener internal constructor() : SwitchMembershipFragment.SwitchListener {

    /**
     * Any string, including an empty one, is accepted and discarded without side effects.
     */
    override fun onValue(value: String) {
    }
}
