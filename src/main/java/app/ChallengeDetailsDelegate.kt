package app

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsParameter
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import challenges.LeaveChallengeConfirmationDelegate
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import common.BaseViewModel
import common.R
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.LeaveChallengeAction
import shared.ParticipantsType

/**
 * View logic of the challenge details screen (fragment_challenge_details): each time the screen resumes it asks
 * ChallengesApi.getChallenge, as the signed-in member, for the challenge of the fragment's ChallengeDetailsParameter
 * and shows its title and description, with "Join challenge" while the member hasn't joined; join asks
 * ChallengesApi.joinChallenge, then loads the challenge again. A failed request shows "Something went wrong" with
 * "Try again", which asks again. Close dismisses the details modal that holds the screen.
 * Once the member has joined, "Leave challenge" shows the leave-challenge confirmation in the screen's
 * modal container (as app/ChallengeDetailsModalNavigator does), and its "leave-challenge-left" result
 * loads the challenge again. A loaded challenge also asks ChallengesApi.getChallengeFriends; friends who
 * joined show as a row (as o/FriendsCardBinder words it) that opens the friend participants screen
 * over the details in the modal (as o/FriendParticipantsLauncher does).
 */
class ChallengeDetailsDelegate @Inject constructor(
    private val api: ChallengesApi,
    private val tokenStore: TokenStore,
) {
    private var fragment: Fragment? = null
    private var root: View? = null
    private var loading: Job? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view
        view.findViewById<View>(R.id.fragment_challenge_details_close).setOnClickListener { close() }
        view.findViewById<View>(R.id.challenge_details_retry).setOnClickListener { onResume() }
        view.findViewById<View>(R.id.fragment_challenge_details_join_challenge).setOnClickListener { join() }
        view.findViewById<View>(o.R.id.leave_button_view_group).setOnClickListener { confirmLeave() }
        view.findViewById<View>(o.R.id.friends_card_title).setOnClickListener { showFriendParticipants() }
        fragment.childFragmentManager.setFragmentResultListener(LeaveChallengeConfirmationDelegate.LEFT, fragment.viewLifecycleOwner) { _, _ ->
            onResume()
        }
    }

    /** Loads the challenge's details again. */
    fun onResume() = load { user, challenge -> api.getChallenge(user, challenge).blockingGet() }

    private fun join() = load { user, challenge ->
        api.joinChallenge(user, challenge).blockingGet()
        api.getChallenge(user, challenge).blockingGet()
    }

    private fun challengeId(fragment: Fragment) =
        (fragment.arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as ChallengeDetailsParameter).challengeId

    private fun confirmLeave() {
        val fragment = fragment ?: return
        LeaveChallengeConfirmationModalFragment.newInstance(
            fragment.getString(o.R.string.leave_challenge_yes),
            fragment.getString(o.R.string.leave_challenge_no),
            LeaveChallengeAction(challengeId(fragment)),
        ).showEmbedded(fragment, LeaveChallengeConfirmationModalFragment::class.java.simpleName, o.R.id.challenge_details_modal_container)
    }

    private fun showFriendParticipants() {
        val fragment = fragment ?: return
        val modal = fragment.parentFragment ?: return
        val participants = FriendParticipantsFragment.newInstance(challengeId(fragment), ParticipantsType.FRIENDS)
        val tag = FriendParticipantsFragment::class.java.simpleName
        modal.childFragmentManager.beginTransaction()
            .setCustomAnimations(o.R.anim.friend_participants_animate_in, R.anim.stay, R.anim.stay, o.R.anim.friend_participants_animate_out)
            .add(o.R.id.challenge_details_modal_fragment_container, participants, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun load(request: (user: String, challenge: String) -> ChallengeDetailResponse) {
        val fragment = fragment ?: return
        val parameter = fragment.arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as ChallengeDetailsParameter
        loading?.cancel()
        showError(false)
        loading = fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    request(tokenStore.getUserId().orEmpty(), parameter.challengeId)
                }
                show(response)
                loadFriends(parameter.challengeId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(true)
            }
        }
    }

    private fun show(response: ChallengeDetailResponse) {
        val view = root ?: return
        view.findViewById<TextView>(R.id.challenge_details_title).text = response.challengeSummary.title
        view.findViewById<TextView>(R.id.challenge_detailed_description).text =
            response.challengeDetail.detailedDescription.ifEmpty { response.challengeSummary.description }
        view.findViewById<View>(R.id.fragment_challenge_details_join_challenge_group).visibility =
            if (response.progress.hasJoined) View.GONE else View.VISIBLE
        view.findViewById<View>(o.R.id.leave_button_view_group).visibility =
            if (response.progress.hasJoined) View.VISIBLE else View.GONE
    }

    /** A failed friends request leaves the friends row hidden, as the kept-out view model maps no response to no friends. */
    private suspend fun loadFriends(challengeId: String) {
        val friends = try {
            withContext(Dispatchers.IO) {
                api.getChallengeFriends(tokenStore.getUserId().orEmpty(), challengeId).blockingGet()
            }.challengeFriends.orEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        showFriends(friends)
    }

    private fun showFriends(friends: List<ChallengeFriends>) {
        val row = root?.findViewById<TextView>(o.R.id.friends_card_title) ?: return
        row.visibility = if (friends.isEmpty()) View.GONE else View.VISIBLE
        if (friends.isEmpty()) return
        row.text = if (friends.size > 1) {
            row.resources.getQuantityString(o.R.plurals.challenge_details_friends_title, friends.size, NumberFormat.getInstance().format(friends.size))
        } else {
            row.resources.getString(o.R.string.challenge_is_participating, friends[0].user.username)
        }
    }

    private fun showError(shown: Boolean) {
        root?.findViewById<View>(R.id.challenge_details_error)?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun close() {
        val fragment = fragment ?: return
        val modal = fragment.parentFragment as? DialogFragment
        if (modal != null) modal.dismiss() else fragment.parentFragmentManager.popBackStack()
    }
}
