/*
 * Assigns a MembershipGatingFragmentDelegate to a MembershipGatingFragment through the static
 * injectDelegate; the class holds no state.
 */
package o

import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentDelegate

class MembershipGatingFragmentInjector : InstanceInjector<MembershipGatingFragment> {

    companion object {
        @JvmStatic
        fun injectDelegate(
            instance: MembershipGatingFragment, delegate: MembershipGatingFragmentDelegate
        ) {
            instance.delegate = delegate
        }
    }
}
