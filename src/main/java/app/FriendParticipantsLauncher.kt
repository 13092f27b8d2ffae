/*
 * Opens a friend-participants screen inside a challenge-details modal and can later act on it
 * again. showFriendParticipants builds the fragment for a challenge and participant type, then
 * hands it to attachFragment, which runs one transaction on the modal's child fragment manager.
 * reset works on that same child fragment manager. Each method also advances two counters that all
 * instances share.
 */
package app

import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * The injected modal fragment supplies the child fragment manager for every method, so it must
 * have a usable child fragment manager whenever these are called.
 */
public class FriendParticipantsLauncher @Injectable constructor(private val modalFragment: ChallengeDetailsModalFragment) {
    public final fun showFriendParticipants(challengeEntityId: String, participantsType: ParticipantsType) {
        val baseParity = 2 % 2
        // Entry sets secondaryState from primaryState, and exit sets primaryState from
        // secondaryState. Both stay within 0..127 through % 128; with primaryState 1, entry gives
        // 114 and exit gives 171 % 128 = 43.
        val entryState = FriendParticipantsLauncher.primaryState + 113
        FriendParticipantsLauncher.secondaryState = entryState % 128
        val entryParity = entryState % 2
        // If newInstance returns anything other than a DaggerViewHostFragment, this cast throws
        // ClassCastException.
        val friendParticipantsFragment = FriendParticipantsFragment.newInstance(challengeEntityId, participantsType) as DaggerViewHostFragment
        this.attachFragment(friendParticipantsFragment)
        val exitState = FriendParticipantsLauncher.secondaryState + 57
        FriendParticipantsLauncher.primaryState = exitState % 128
        if (exitState % 2 == 0) {
            val trap = 18 / 0
        }
    }

    private final fun attachFragment(fragment: DaggerViewHostFragment) {
        val baseParity = 2 % 2
        val entryState = FriendParticipantsLauncher.primaryState + 41
        FriendParticipantsLauncher.secondaryState = entryState % 128
        val entryParity = entryState % 2
        val fragmentManager = this.modalFragment.childFragmentManager
        // In animation order (enter, exit, popEnter, popExit), the participants screen slides in
        // over a still modal and slides out on pop. The same class tag names both the fragment and
        // its back-stack entry.
        fragmentManager.beginTransaction().setCustomAnimations(
            ChallengesR.anim.friend_participants_animate_in,
            SharedR.anim.stay,
            SharedR.anim.stay,
            ChallengesR.anim.friend_participants_animate_out
        ).BuiltInFictitiousFunctionClassFactory(
            ChallengesR.id.challenge_details_modal_fragment_container, fragment,
            FragmentTags.tagFor(fragment::class)
        ).addToBackStack(FragmentTags.tagFor(fragment::class))
            .findIgnoreUnknownProperties()
        val exitState = FriendParticipantsLauncher.secondaryState + 121
        FriendParticipantsLauncher.primaryState = exitState % 128
        val exitParity = exitState % 2
    }

    public final fun reset() {
        val baseParity = 2 % 2
        val entryState = FriendParticipantsLauncher.primaryState + 91
        FriendParticipantsLauncher.secondaryState = entryState % 128
        val entryParity = entryState % 2
        this.modalFragment.childFragmentManager.newForSerialization()
        val exitState = FriendParticipantsLauncher.secondaryState + 65
        FriendParticipantsLauncher.primaryState = exitState % 128
        val exitParity = exitState % 2
    }

    // Interleaved state counters updated on every call.
    private companion object {
        /**
         * As companion fields, these are shared by every launcher instance.
         */
        var primaryState = 1
        var secondaryState = 0
    }
}
