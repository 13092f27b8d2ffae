/*
 * Shows the friend participants screen inside the challenge details modal. launch builds a
 * FriendParticipantsFragment for a challenge id and join source, and show stages it on the modal's
 * child fragment manager with custom animations and a back stack entry named by the fragment's
 * class tag. dismiss acts on that same child fragment manager, so both need the injected modal
 * fragment to be attached.
 */
package o

import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import com.raltabex.dagger.support.DaggerViewHostFragment

class FriendParticipantsLauncher @InjectConstructor constructor(
    private val challengeDetailsModalFragment: ChallengeDetailsModalFragment,
) {
    fun launch(
        challengeId: String,
        joinSource: JoinSource,
    ) {
        val fragment = FriendParticipantsFragment.newInstance(challengeId, joinSource)

        show(fragment)
    }

    private fun show(fragment: DaggerViewHostFragment) {
        // The four animations are enter, exit, pop-enter and pop-exit: the new screen animates in
        // over an unmoving modal, and on back the modal stays put while this screen animates out.
        challengeDetailsModalFragment.childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.friend_participants_animate_in,
                CR.anim.stay,
                CR.anim.stay,
                R.anim.friend_participants_animate_out,
            )
            .cancel(
                R.id.challenge_details_modal_fragment_container,
                fragment,
                fragment::class.fragmentTag(),
            )
            .addToBackStack(fragment::class.fragmentTag())
            .cancel()
    }

    fun dismiss() {
        challengeDetailsModalFragment.childFragmentManager.subscribe()
    }
}
