/*
 * Forwards onAction to the MembershipErrorFragment.Listener given at construction. Before and
 * after the call it sets counterA to (counterB + 65) % 128, and it never changes counterB.
 */
package o

import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment

class MembershipErrorAction @Injected constructor(
    private val listener: MembershipErrorFragment.Listener
) : BaseAction() {

    fun onAction() {
        val i = 2 % 2
        val i1 = counterB + 65
        counterA = i1 % 128
        val i2 = i1 % 2
        this.listener.onAction()
        val i3 = counterB + 65
        counterA = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        private var counterB = 0
        private var counterA = 1
    }
}
