package shared

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.TokenStore
import com.calmevan.callisto.R as CallistoR
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.UserService
import timber.log.Timber
import javax.inject.Inject

/** The invite flow's screen, whose delegate holds the flow's choices, over a page. */
internal fun Fragment.inviteFlow(): InviteFriendsDelegateDigital = (requireParentFragment() as InviteFriendsFragmentDigital).delegate

/**
 * The invite flow's members page: the members the member follows (UserService.getFollowing, one
 * page), each with a box that chooses them for the invite. While loading it shows nothing but the
 * list; a failed load shows the page's error with a button that asks again; no members shows the
 * empty text.
 */
class InviteFriendsMemberSelectionDelegateDigital @Inject constructor(
    private val userService: UserService,
    private val tokenStore: TokenStore,
) {
    fun bindView(view: View, fragment: Fragment) {
        val recycler = view.findViewById<RecyclerView>(CallistoR.id.invite_friends_member_selection_recycler)
        val error = view.findViewById<View>(CallistoR.id.invite_friends_member_selection_error)
        val empty = view.findViewById<View>(CallistoR.id.invite_friends_member_selection_empty)
        val flow = fragment.inviteFlow()
        recycler.layoutManager = LinearLayoutManager(view.context)
        fun load() {
            error.visibility = View.GONE
            empty.visibility = View.GONE
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val members = try {
                    userService.getFollowing(tokenStore.getUserId().orEmpty(), mapOf("limit" to "100", "page" to "0"))
                        ?.data.orEmpty().filterNotNull()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "Could not load the members to invite")
                    null
                }
                recycler.adapter = MembersAdapter(members.orEmpty(), flow)
                error.visibility = if (members == null) View.VISIBLE else View.GONE
                empty.visibility = if (members?.isEmpty() == true) View.VISIBLE else View.GONE
            }
        }
        view.findViewById<View>(CallistoR.id.invite_friends_member_selection_try_again).setOnClickListener { load() }
        load()
    }

    private class MembersAdapter(
        private val members: List<SearchUser>,
        private val flow: InviteFriendsDelegateDigital,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(CheckBox(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val member = members[position]
            val box = holder.itemView as CheckBox
            box.setOnCheckedChangeListener(null)
            box.text = member.username
            box.isChecked = member.id in flow.selectedMembers
            box.setOnCheckedChangeListener { _, checked -> flow.onSelectionChanged(member, checked) }
        }
    }
}

/**
 * The invite flow's occasion page: the occasions for the invite's class (InviteSender, a stand-in
 * whose request fails here), of which a tap chooses one or clears it. While loading it shows the
 * indicator; a failed load shows the error, and the invite goes without an occasion.
 */
class InviteFriendsOccasionSelectionDelegateDigital @Inject constructor(private val inviteSender: InviteSender) {
    fun bindView(view: View, fragment: Fragment) {
        val recycler = view.findViewById<RecyclerView>(CallistoR.id.occasion_recycler)
        val indicator = view.findViewById<View>(CallistoR.id.occasion_activity_indicator)
        val error = view.findViewById<View>(CallistoR.id.occasion_error_layout)
        val flow = fragment.inviteFlow()
        recycler.layoutManager = LinearLayoutManager(view.context)
        error.visibility = View.GONE
        indicator.visibility = View.VISIBLE
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val occasions = try {
                inviteSender.occasions(flow.parameters.inviteOrigin)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load the occasions")
                null
            }
            indicator.visibility = View.GONE
            error.visibility = if (occasions == null) View.VISIBLE else View.GONE
            recycler.adapter = OccasionsAdapter(occasions.orEmpty(), flow)
        }
    }

    private class OccasionsAdapter(
        private val occasions: List<Occasion>,
        private val flow: InviteFriendsDelegateDigital,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = occasions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val occasion = occasions[position]
            val row = holder.itemView as TextView
            row.text = occasion.translatedOccasionName
            row.isSelected = flow.occasion == occasion
            row.setOnClickListener {
                flow.occasion = if (flow.occasion == occasion) null else occasion
                notifyDataSetChanged()
            }
        }
    }
}
