package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailViewModelParameter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.BoundViews
import o.NotificationFeedSource
import o.ViewDelegate

/**
 * The notification's post screen's view logic (NotificationsPostDetailFragment), as
 * app.NotificationsPostDetailDelegate and its view model have it: it loads the notification's post
 * (o.NotificationFeedSource, by the parameter's postId) and lists the post, its high-five count and a row
 * for each member who high-fived it; while it loads a progress shows; a failed load shows "Something went
 * wrong" with "Try again", which loads again. The toolbar's back and the back key go back. The author's
 * and each high-fiving member's row opens their full-screen profile (shared.OpenProfileHelper).
 */
class NotificationsPostDetailDelegate @Inject constructor(private val source: NotificationFeedSource) : ViewDelegate() {

    private val toolbar: Toolbar by viewBinder().bind(R.id.notifications_post_detail_toolbar, Toolbar::class)
    private val recyclerView: RecyclerView by viewBinder().bind(R.id.notifications_post_detail_recycler_view, RecyclerView::class)
    private val loading: View by viewBinder().bind(R.id.loading_indicator, View::class)
    private val errorCard: View by viewBinder().bind(R.id.error_container, View::class)
    private val retry: Button by viewBinder().bind(R.id.list_error_item_button, Button::class)

    private var fragment: Fragment? = null
    private var load: Job? = null
    private val rows = RowsAdapter { userId -> fragment?.let { shared.OpenProfileHelper(it.requireActivity()).openProfile(null, userId) } }

    override fun onViewsBound(views: BoundViews, owner: LifecycleOwner) {
        val fragment = owner as Fragment
        this.fragment = fragment
        toolbar.setNavigationOnClickListener { onBackPressed() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = rows
        retry.setOnClickListener { refresh() }
        refresh()
    }

    fun refresh() {
        val fragment = fragment ?: return
        val postId = fragment.requireArguments()
            .getParcelable<NotificationsPostDetailViewModelParameter>(BaseViewModel.PARAMETER_KEY)!!.postId
        load?.cancel()
        show(loading)
        load = fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val detail = source.getNotificationDetail(postId)
                rows.submit(detail)
                show(recyclerView)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                show(errorCard)
            }
        }
    }

    fun onBackPressed() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    private fun show(shown: View) {
        listOf(loading, errorCard, recyclerView).forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
    }

    /**
     * The post (who did the workout), its high-five count, then one row for each member who high-fived it;
     * the author's and each member's row opens that member's profile, as o.NotificationsPostDetailViewModel's
     * onAuthorClicked and onHighFiveUserClicked do.
     */
    private class RowsAdapter(private val openProfile: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var texts: List<(View) -> String> = emptyList()
        private var userIds: List<String?> = emptyList()

        fun submit(detail: UserActivityFeedNotificationDetail) {
            val post = detail.activityFeedEvent
            texts = listOf<(View) -> String>(
                { post.user.username },
                { it.resources.getQuantityString(R.plurals.activity_feed_number_of_high_fives_plurals, post.highFives, post.highFives) }
            ) + detail.highFiveUsers.map { user -> { _: View -> user.username } }
            userIds = listOf(post.user.id, null) + detail.highFiveUsers.map { it.id }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 24, 32, 24)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            view.text = texts[position](view)
            view.setOnClickListener(userIds[position]?.let { id -> View.OnClickListener { openProfile(id) } })
        }

        override fun getItemCount(): Int = texts.size
    }
}
