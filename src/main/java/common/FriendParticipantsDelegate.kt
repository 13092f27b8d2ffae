package common

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ChallengesApi
import app.TokenStore
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsCloseClickListener
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsErrorRetryClickListener
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View logic of the friend participants screen (fragment_friend_participants): [refresh] asks for the
 * friends who joined the challenge (the id of the fragment's parameter) through
 * ChallengesApi.getChallengeFriends and lists their names under the challenge's participant count; a
 * failed request shows "Something went wrong" with "Try again", which asks again. The close button
 * leaves the screen.
 */
class FriendParticipantsDelegate @Inject constructor(
    private val api: ChallengesApi,
    private val tokenStore: TokenStore,
) : ParticipantActions {

    private var fragment: Fragment? = null
    private var root: View? = null
    private val names = NamesAdapter()
    private var loading: Job? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view
        view.findViewById<RecyclerView>(R.id.fragment_friend_participants_recycler).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = names
        }
        view.findViewById<View>(R.id.fragment_friend_participants_action_view)
            .setOnClickListener(FriendParticipantsCloseClickListener(this))
        view.findViewById<View>(R.id.fragment_friend_participants_retry)
            .setOnClickListener(FriendParticipantsErrorRetryClickListener(this))
    }

    /** Loads the challenge's friend participants again. */
    fun refresh() {
        val fragment = fragment ?: return
        val challengeId = (fragment.arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY)
            as com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsViewModelParameter).id
        loading?.cancel()
        showError(false)
        loading = fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    api.getChallengeFriends(tokenStore.getUserId().orEmpty(), challengeId).blockingGet()
                }
                show(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(true)
            }
        }
    }

    private fun show(response: ChallengeFriendsResponse) {
        val view = root ?: return
        val count = response.participants?.totalCount ?: 0
        view.findViewById<TextView>(R.id.fragment_friend_participants_subtitle).text =
            view.resources.getQuantityString(R.plurals.participants_count, count, count)
        names.names = response.challengeFriends.orEmpty().map { it.user.username }
        names.notifyDataSetChanged()
    }

    private fun showError(shown: Boolean) {
        root?.findViewById<View>(R.id.fragment_friend_participants_error)?.visibility =
            if (shown) View.VISIBLE else View.GONE
    }

    override fun close() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    override fun retry() = refresh()

    override fun retryAfterError() = refresh()

    private class NamesAdapter : RecyclerView.Adapter<NamesAdapter.Holder>() {
        var names: List<String> = emptyList()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount(): Int = names.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = names[position]
        }
    }
}
