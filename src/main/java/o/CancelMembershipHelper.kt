/*
 * Passes notifyListener calls straight through to the CancelMembershipFragment.Listener supplied
 * at construction.
 */
package o

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment

class CancelMembershipHelper @InjectedConstructor constructor(
    private val listener: CancelMembershipFragment.Listener
) : BaseHelper() {

    fun notifyListener() {
        listener.notifyListener()
    }
}
