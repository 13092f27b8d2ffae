package app

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsParameter
import com.raltabex.dto.challenges.ChallengeDetailResponse
import common.BaseViewModel
import common.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View logic of the challenge details screen (fragment_challenge_details): each time the screen resumes it asks
 * ChallengesApi.getChallenge, as the signed-in member, for the challenge of the fragment's ChallengeDetailsParameter
 * and shows its title and description, with "Join challenge" while the member hasn't joined; join asks
 * ChallengesApi.joinChallenge, then loads the challenge again. A failed request shows "Something went wrong" with
 * "Try again", which asks again. Close dismisses the details modal that holds the screen.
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
    }

    /** Loads the challenge's details again. */
    fun onResume() = load { user, challenge -> api.getChallenge(user, challenge).blockingGet() }

    private fun join() = load { user, challenge ->
        api.joinChallenge(user, challenge).blockingGet()
        api.getChallenge(user, challenge).blockingGet()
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
