package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.withParameter

/**
 * Opens [user]'s full-screen profile, as a member row's tap does (MemberItemViewHolder):
 * a private profile can only be viewed by its owner.
 */
internal fun openMemberProfile(activity: FragmentActivity, user: SearchUser, source: NavigationSource) {
    val canViewProfile = !user.isProfilePrivate || user.relationship?.isMe == true
    val parameter = FullscreenProfileFragmentViewModel.Parameter(user.id, source, canViewProfile, user.relationship, null)
    app.FragmentNavigator(activity).show(FullscreenProfileFragment().withParameter(parameter))
}

/**
 * The view logic of a member's followers or following list (the member_list layout, FollowersFragment and
 * FollowingFragment): under its title it asks the user service for the list of the member [userId] and shows
 * their usernames a row each, a row's tap opening that member's profile (from [source]); while it asks, a progress shows; a failed request shows "Something went wrong"
 * with "Try again", which asks again. [release] stops a request still running.
 */
abstract class MemberListDelegate(private val titleRes: Int, private val source: NavigationSource) {

    lateinit var userId: String

    /** The member's relationship to the viewer, as the profile's analytics name it ("Other" when none). */
    var relationshipValue: String = "Other"

    private var views: ViewFinder? = null
    private var scope: CoroutineScope? = null
    private var loading: Job? = null
    private val members = UsernamesAdapter { row, user ->
        openMemberProfile(FragmentManager.findFragment<Fragment>(row).requireActivity(), user, source)
    }

    /** Asks for one page of the list of [userId]. */
    protected abstract suspend fun request(userId: String): UserListAPIResponse<out SearchUser?>?

    fun bind(views: ViewFinder) {
        this.views = views
        scope = MainScope()
        views.requireView(common.R.id.member_list_title, TextView::class).setText(titleRes)
        views.requireView(common.R.id.member_list, RecyclerView::class).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = members
        }
        views.requireView(common.R.id.try_again_button, View::class).setOnClickListener { load() }
    }

    protected fun load() {
        val views = views ?: return
        val userId = userId
        loading?.cancel()
        show(views, loadingShown = true, errorShown = false)
        loading = scope?.launch {
            try {
                val response = withContext(Dispatchers.IO) { request(userId) }
                members.users = response?.data.orEmpty().filterNotNull()
                members.notifyDataSetChanged()
                show(views, loadingShown = false, errorShown = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                show(views, loadingShown = false, errorShown = true)
            }
        }
    }

    fun release() {
        scope?.cancel()
        scope = null
        loading = null
        views = null
    }

    private fun show(views: ViewFinder, loadingShown: Boolean, errorShown: Boolean) {
        views.requireView(common.R.id.member_list_loading, View::class).visibility = if (loadingShown) View.VISIBLE else View.GONE
        views.requireView(common.R.id.member_list_error, View::class).visibility = if (errorShown) View.VISIBLE else View.GONE
        views.requireView(common.R.id.member_list, View::class).visibility = if (errorShown) View.GONE else View.VISIBLE
    }

    private class UsernamesAdapter(private val onMemberClicked: (View, SearchUser) -> Unit) : RecyclerView.Adapter<UsernamesAdapter.Holder>() {
        var users: List<SearchUser> = emptyList()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount(): Int = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 24, 32, 24)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            holder.text.text = user.username
            holder.text.setOnClickListener { onMemberClicked(it, user) }
        }
    }

    protected companion object {
        /** One page of a member list: the first, of at most this many members. */
        val PAGE_OPTIONS = mapOf("limit" to "100", "page" to "0")
    }
}

/** FollowersFragment's view logic: the member's followers (UserService.getFollowers). */
class FollowersDelegate @Inject constructor(private val userService: UserService) : MemberListDelegate(common.R.string.followers, NavigationSource.Followers) {

    /** The guest pass the member may share from this list, as the profile hands it on. */
    var guestPassSku: String? = null

    fun loadFollowers() = load()

    override suspend fun request(userId: String) = userService.getFollowers(userId, PAGE_OPTIONS)
}

/** FollowingFragment's view logic: the members the member follows (UserService.getFollowing). */
class FollowingDelegate @Inject constructor(private val userService: UserService) : MemberListDelegate(common.R.string.following, NavigationSource.Following) {

    private var guestPassSku: String? = null

    /** The guest pass the member may share from this list, as the profile hands it on. */
    fun setGuestPassSku(sku: String) {
        guestPassSku = sku
    }

    fun loadFollowing() = load()

    override suspend fun request(userId: String) = userService.getFollowing(userId, PAGE_OPTIONS)
}
