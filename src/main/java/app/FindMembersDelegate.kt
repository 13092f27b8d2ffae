package app

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.SearchUser
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.UserService

/**
 * The view logic of FindMembersFragment (the find_members layout): until a search is made, the placeholder
 * card asks the member to find others; the search field's search action asks the user service for the
 * members whose name matches (the "user_query" of UserService.searchUsers) and lists them by username, a row's
 * tap opening that member's profile (from the member search); while
 * it asks, a progress shows; a failed search shows "Something went wrong" with "Try again", which searches
 * again. Back closes the screen, popping it from the back stack it was opened on.
 */
class FindMembersDelegate @Inject constructor(private val userService: UserService) {

    private var views: FindMembersView? = null
    private var scope: CoroutineScope? = null
    private var searching: Job? = null
    private var lastQuery: String? = null
    private var guestPassSku: String? = null
    private val members = UsernamesAdapter { row, user ->
        o.openMemberProfile(FragmentManager.findFragment<androidx.fragment.app.Fragment>(row).requireActivity(), user, NavigationSource.MemberSearch)
    }

    fun bind(views: FindMembersView) {
        this.views = views
        scope = MainScope()
        views.requireView(common.R.id.find_members_content, RecyclerView::class).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = members
        }
        views.requireView(common.R.id.find_members_search, EditText::class).setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(field.text.toString())
                true
            } else {
                false
            }
        }
        views.requireView(common.R.id.try_again_button, View::class).setOnClickListener { lastQuery?.let(::search) }
        show(views, placeholderShown = true, loadingShown = false, errorShown = false)
    }

    /** The guest pass the member may share with the members found, as the feed or profile hands it on. */
    fun setGuestPassSku(sku: String) {
        guestPassSku = sku
    }

    /** Asks for the members matching [query]; a blank query shows the placeholder again. */
    fun search(query: String) {
        val views = views ?: return
        searching?.cancel()
        val trimmed = query.trim()
        if (trimmed.isEmpty()) {
            lastQuery = null
            members.users = emptyList()
            members.notifyDataSetChanged()
            show(views, placeholderShown = true, loadingShown = false, errorShown = false)
            return
        }
        lastQuery = trimmed
        show(views, placeholderShown = false, loadingShown = true, errorShown = false)
        searching = scope?.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    userService.searchUsers(mapOf("user_query" to trimmed, "page" to "0", "limit" to PAGE_SIZE))
                }
                members.users = response?.data.orEmpty().filterNotNull()
                members.notifyDataSetChanged()
                show(views, placeholderShown = false, loadingShown = false, errorShown = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                show(views, placeholderShown = false, loadingShown = false, errorShown = true)
            }
        }
    }

    fun onBackPressed() {
        val root = views?.rootView ?: return
        FragmentManager.findFragment<androidx.fragment.app.Fragment>(root).parentFragmentManager.popBackStack()
    }

    fun unbind() {
        scope?.cancel()
        scope = null
        searching = null
        views = null
    }

    private fun show(views: FindMembersView, placeholderShown: Boolean, loadingShown: Boolean, errorShown: Boolean) {
        views.requireView(common.R.id.find_members_placeholder, View::class).visibility = if (placeholderShown) View.VISIBLE else View.GONE
        views.requireView(common.R.id.find_members_loading, View::class).visibility = if (loadingShown) View.VISIBLE else View.GONE
        views.requireView(common.R.id.find_members_error, View::class).visibility = if (errorShown) View.VISIBLE else View.GONE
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

    private companion object {
        const val PAGE_SIZE = "50"
    }
}
