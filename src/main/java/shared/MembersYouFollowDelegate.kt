package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowParameter
import com.raltabex.dto.RaltabexUser
import common.BaseViewModel
import javax.inject.Inject

/**
 * The view logic of MembersYouFollowFragment, the class details' list of the members you follow who
 * took the class: the toolbar titled "Members you follow", the members of the screen's
 * [MembersYouFollowParameter] listed a row each (their username; a tap opens that member's full-screen
 * profile through [OpenProfileHelper], as MembersYouFollowController.onMemberSelected opens the chosen
 * member), and back (the toolbar's or the device's) closing the screen, as the class details navigator
 * pops its sub-screens.
 */
class MembersYouFollowDelegate @Inject constructor() {

    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val toolbar = view.findViewById<Toolbar>(o.R.id.members_you_follow_toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val list = view.findViewById<RecyclerView>(o.R.id.members_you_follow_list)
        list.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        list.setHasFixedSize(true)
        list.addItemDecoration(DividerItemDecoration(view.context, RecyclerView.VERTICAL).apply {
            view.context.getDrawable(o.R.drawable.list_item_divider)?.let(::setDrawable)
        })
        @Suppress("DEPRECATION")
        val parameter = fragment.requireArguments().getParcelable<MembersYouFollowParameter>(BaseViewModel.PARAMETER_KEY)
        list.adapter = MembersAdapter(parameter?.users.orEmpty()) { id -> OpenProfileHelper(fragment.requireActivity()).openProfile(null, id) }
    }

    /** Closes the screen: pops it from the back stack that it was opened on. */
    fun onBackPressed() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    private class MembersAdapter(private val members: List<RaltabexUser>, private val onMemberSelected: (String) -> Unit) : RecyclerView.Adapter<MemberHolder>() {
        override fun getItemCount(): Int = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder =
            MemberHolder(LayoutInflater.from(parent.context).inflate(o.R.layout.member_you_follow_item, parent, false))

        override fun onBindViewHolder(holder: MemberHolder, position: Int) {
            holder.username.text = members[position].username
            holder.itemView.setOnClickListener { onMemberSelected(members[position].id) }
        }
    }

    private class MemberHolder(view: View) : RecyclerView.ViewHolder(view) {
        val username: TextView = view.findViewById(o.R.id.username)
    }
}
