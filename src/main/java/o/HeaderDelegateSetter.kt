/*
 * Member injector whose static setDelegate stores a ChallengeHeaderView as the delegate of a
 * ChallengeHeader.
 */
package o

import com.calmevan.challenges.platform.digital.header.ChallengeHeader

class HeaderDelegateSetter : MembersInjector<ChallengeHeader> {
    companion object {
        // Injects the delegate into the header.
        @JvmStatic
        fun setDelegate(container: ChallengeHeader, delegate: ChallengeHeaderView) {
            container.delegate = delegate
        }
    }
}
