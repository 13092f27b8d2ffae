/*
 * Member injector for FriendParticipantsFragment whose static setDelegate overwrites the
 * fragment's delegate field with the given ParticipantsDelegate.
 */
package o

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment

class FragmentDelegateSetter : MembersInjector<FriendParticipantsFragment> {
    companion object {
        // Injects the delegate into the fragment.
        @JvmStatic
        fun setDelegate(container: FriendParticipantsFragment, delegate: ParticipantsDelegate) {
            container.delegate = delegate
        }
    }
}
