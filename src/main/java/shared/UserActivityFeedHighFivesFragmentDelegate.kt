package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FollowButtonFactory.FollowState
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import common.UserActivityFeedHighFivesFragmentViewModel
import common.UserActivityFeedHighFivesFragmentViewModel.HighFiveUsersState
import common.ViewModelSupplier
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BoundViews
import o.RelationshipService
import common.R

/**
 * The high-five list's view logic (UserActivityFeedHighFivesFragment, as o.HighFiveUsersView has it): the
 * title gives the post's high-five count, the list the members who high-fived it, a progress shows while
 * they load; a failed request shows the error card (network text for a network failure, generic text
 * otherwise) whose refresh asks again, as UserActivityFeedHighFiveUsersEpoxyController has it. The close
 * button dismisses the modal. A member's row opens their full-screen profile over the closed modal, and its
 * follow button follows them, or unfollows / withdraws the request (through app.UserCardNavigator), as that
 * controller's rows do.
 */
class UserActivityFeedHighFivesFragmentDelegate @Inject constructor(
    private val viewModelSupplier: ViewModelSupplier<UserActivityFeedHighFivesFragmentViewModel>,
    private val relationships: RelationshipService,
) : FragmentDelegate() {

    private val title: TextView by viewBinder().bind(R.id.highfive_title, TextView::class)
    private val close: View by viewBinder().bind(R.id.high_five_close, View::class)
    private val recyclerView: RecyclerView by viewBinder().bind(R.id.high_five_users_recycler_view, RecyclerView::class)
    private val loading: View by viewBinder().bind(R.id.loading_indicator, View::class)
    private val errorCard: View by viewBinder().bind(R.id.error_container, View::class)
    private val errorTitle: TextView by viewBinder().bind(R.id.list_error_item_title, TextView::class)
    private val errorBody: TextView by viewBinder().bind(R.id.list_error_item_text, TextView::class)
    private val errorRefresh: Button by viewBinder().bind(R.id.list_error_item_button, Button::class)

    private lateinit var users: HighFiveUsersAdapter

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        bind(views)
        val fragment = owner as Fragment
        val navigator = app.UserCardNavigator(fragment.requireActivity(), relationships)
        users = HighFiveUsersAdapter({ id ->
            (fragment as? DialogFragment)?.dismiss()
            OpenProfileHelper(fragment.requireActivity()).openProfile(null, id)
        }) { user, state, button, done -> navigator.toggleFollow(user.id, state, { button.isEnabled = !it }) { done(HighFiveFollowStatus.fromString(it.meToUser)) } }
        val viewModel = viewModelSupplier.get()
        val count = viewModel.highFiveCount
        title.text = title.resources.getQuantityString(R.plurals.activity_feed_number_of_high_fives_plurals, count, count)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = users
        errorRefresh.setOnClickListener { viewModel.loadHighFiveUsers() }
        close.setOnClickListener { (fragment as? DialogFragment)?.dismiss() }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.highFiveUsers.collect { show(it) }
        }
        viewModel.loadHighFiveUsers()
    }

    private fun show(state: HighFiveUsersState) {
        loading.visibility = if (state is HighFiveUsersState.Loading) View.VISIBLE else View.GONE
        errorCard.visibility = if (state is HighFiveUsersState.Failed) View.VISIBLE else View.GONE
        recyclerView.visibility = if (state is HighFiveUsersState.Loaded) View.VISIBLE else View.GONE
        when (state) {
            is HighFiveUsersState.Loaded -> users.submit(state.users)
            is HighFiveUsersState.Failed -> {
                val network = state.error is ApolloNetworkException
                errorTitle.setText(if (network) R.string.activity_feed_network_error_title else R.string.activity_feed_generic_error_title)
                errorBody.setText(if (network) R.string.activity_feed_network_error_body else R.string.activity_feed_generic_error_body)
            }
            HighFiveUsersState.Loading -> Unit
        }
    }

    /** One row a member who high-fived: the username, and the location when there is one, and the follow button but on one's own. */
    private class HighFiveUsersAdapter(
        private val openProfile: (String) -> Unit,
        private val follow: (HighFiveUser, FollowState, View, (HighFiveFollowStatus) -> Unit) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var users: List<HighFiveUser> = emptyList()

        fun submit(items: List<HighFiveUser>) {
            users = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 24, 32, 24)
                addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val user = users[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = listOfNotNull(user.username, user.location).joinToString("\n")
            row.setOnClickListener { openProfile(user.id) }
            if (row.childCount > 1) row.removeViewAt(1)
            // Not followed yet: follow; followed or requested: unfollow; one's own row has no button.
            val state = when (user.followStatus) {
                HighFiveFollowStatus.NONE, HighFiveFollowStatus.UNKNOWN -> FollowState.FOLLOW
                HighFiveFollowStatus.FOLLOWING -> FollowState.FOLLOWING
                HighFiveFollowStatus.FOLLOW_PENDING -> FollowState.REQUESTED
                HighFiveFollowStatus.SELF -> return
            }
            row.addView(app.FollowButtons.create(row.context, state).apply {
                setOnClickListener { button ->
                    follow(user, state, button) { status -> submit(users.map { if (it.id == user.id) it.copy(followStatus = status) else it }) }
                }
            })
        }

        override fun getItemCount(): Int = users.size
    }
}
