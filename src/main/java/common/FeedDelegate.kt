package common

import activityfeed.WorkoutMetricsMapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.raltabex.common.international.Units
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o.HighFiveRemote
import o.WorkoutFeedFilter

/** UserActivityFeedFragment hands out its delegate as its feed presenter. */
typealias FeedPresenter = FeedDelegate

/**
 * The activity feed tab's view logic (UserActivityFeedFragment): while the screen is resumed it loads
 * the feed's first page of workout events (o.WorkoutFeedFilter) into the list, until one load has
 * succeeded; pull-to-refresh and the error card's refresh load it again; its notifications button opens the notifications. A failed load shows the
 * error card (network text for a network failure, generic text otherwise), and while the card shows,
 * refresh goes only through its button, as UserActivityFeedItemsEpoxyController has it. A post's header
 * opens its member's full-screen profile from the feed (the controller's onUserInfoClicked hands on the
 * member's id and privacy). A post's high-five count opens the members who high-fived it, and its high-five
 * button high-fives it or takes the high five back (onHighFiveDetailClicked, onHighFiveClicked there).
 * A finished workout's post shows its workout's stats ([WorkoutMetricsMapper]), whose tap opens the
 * workout's details (onStatsRowClicked there, as app.FeedScreenNavigator.showWorkoutDetails shows them).
 */
class FeedDelegate @Inject constructor(
    private val feed: WorkoutFeedFilter,
    private val highFives: HighFiveRemote,
    private val metrics: WorkoutMetricsMapper,
) {

    private var views: FeedViewBinding? = null
    private var fragment: Fragment? = null
    private var load: Job? = null
    private var loaded = false
    private val items = FeedItemsAdapter(::openProfile, ::showHighFives, ::toggleHighFive, metrics, ::openWorkout)

    fun bindViews(views: FeedViewBinding, fragment: Fragment) {
        this.views = views
        this.fragment = fragment
        views.recyclerView.layoutManager = LinearLayoutManager(views.root.context)
        views.recyclerView.adapter = items
        views.swipeRefreshLayout.setOnRefreshListener { refresh() }
        views.errorRefresh.setOnClickListener { refresh() }
        views.notificationsButton.setOnClickListener { showNotifications(fragment) }
        applyTopNavMargins()
    }

    /** A feed that has not loaded yet loads when the screen comes back. */
    fun onResumed() {
        if (!loaded && load?.isActive != true) {
            refresh()
        }
    }

    /** A load still running stops with the screen; onResumed starts it again. */
    fun onPaused() {
        load?.cancel()
        views?.swipeRefreshLayout?.isRefreshing = false
    }

    fun onConfigChanged() {
        applyTopNavMargins()
    }

    /** The notifications open over the feed, in its holder; back comes back to the feed. */
    private fun showNotifications(fragment: Fragment) {
        val tag = UserActivityFeedNotificationsFragment::class.java.name
        fragment.parentFragmentManager.beginTransaction()
            .add(fragment.id, UserActivityFeedNotificationsFragment(), tag)
            .addToBackStack(tag)
            .commit()
    }

    /** A private profile is viewable only by its own member (the feed's current user). */
    private fun openProfile(user: FeedItemUser) {
        val fragment = fragment ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewable = user.isProfilePrivate != true || try {
                feed.currentUser().id == user.id
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                false
            }
            val parameter = FullscreenProfileFragmentViewModel.Parameter(user.id, NavigationSource.UserActivityFeed, viewable, null, null)
            app.FragmentNavigator(fragment.requireActivity()).show(FullscreenProfileFragment().withParameter(parameter))
        }
    }

    /** The workout's details over the feed; the feed's current user owns their own workout. */
    private fun openWorkout(item: FeedItem) {
        val fragment = fragment ?: return
        val workoutId = item.payload.workout?.commonWorkoutData?.raltabexWorkoutID ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val own = try {
                feed.currentUser().id == item.user.id
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                false
            }
            app.FragmentNavigator(fragment.requireActivity())
                .show(WorkoutDetailsFragment.newInstance(workoutId, own, "Activity Feed"), WorkoutDetailsFragment.TAG)
        }
    }

    /** The list of the members who high-fived the post, as a dialog over the feed (as app.FeedScreenNavigator.showHighFives shows it). */
    private fun showHighFives(item: FeedItem) {
        val fragment = fragment ?: return
        UserActivityFeedHighFivesFragment.newInstance(item.user.id, item.createdAt, item.highFives)
            .show(fragment.parentFragmentManager, UserActivityFeedHighFivesFragment.tag)
    }

    /**
     * As o.HighFiveToggler has it: the row shows the feed user's high five given (or taken back) at once,
     * the request goes out, and a failed request puts the row back as it was.
     */
    private fun toggleHighFive(item: FeedItem) {
        val fragment = fragment ?: return
        val highFived = !item.isHighFived
        items.update(item.copy(isHighFived = highFived, highFives = if (highFived) item.highFives + 1 else item.highFives - 1))
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                highFives.sendHighFive(item, feed.currentUser().id)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                items.update(item)
            }
        }
    }

    fun refresh() {
        val views = views ?: return
        val fragment = fragment ?: return
        load?.cancel()
        views.swipeRefreshLayout.isRefreshing = true
        load = fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val page = feed.workoutFinalizedPage(null, PAGE_SIZE)
                loaded = true
                showItems(views, page.feedItems)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                showError(views, error)
            } finally {
                if (isActive) {
                    views.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun showItems(views: FeedViewBinding, feedItems: List<FeedItem>) {
        views.errorCard.visibility = View.GONE
        views.recyclerView.visibility = View.VISIBLE
        views.swipeRefreshLayout.isEnabled = true
        items.submit(feedItems)
    }

    private fun showError(views: FeedViewBinding, error: Throwable) {
        val network = error is ApolloNetworkException
        views.errorTitle.setText(if (network) R.string.activity_feed_network_error_title else R.string.activity_feed_generic_error_title)
        views.errorBody.setText(if (network) R.string.activity_feed_network_error_body else R.string.activity_feed_generic_error_body)
        views.errorCard.visibility = View.VISIBLE
        views.recyclerView.visibility = View.GONE
        views.swipeRefreshLayout.isEnabled = false
    }

    private fun applyTopNavMargins() {
        val title = views?.title ?: return
        val params = title.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = title.resources.getDimensionPixelSize(R.dimen.activity_feed_top_nav_start_margin)
        title.layoutParams = params
    }

    /**
     * One row a feed item (R.layout.view_feed_item, as o.FeedItemCard binds it): who did the workout, whose
     * tap opens that member's profile; the high-five button, which reads "Remove high five" once the post is
     * high-fived; and the high-five count, shown once there is one, whose tap opens the members who high-fived.
     * A finished workout's stats show one a line (name, value, unit) in the controller's units (Imperial:
     * no unit setting reaches the feed here), only for a workout with a metrics type, as o.FeedItemCard binds them.
     */
    private class FeedItemsAdapter(
        private val openProfile: (FeedItemUser) -> Unit,
        private val showHighFives: (FeedItem) -> Unit,
        private val toggleHighFive: (FeedItem) -> Unit,
        private val metrics: WorkoutMetricsMapper,
        private val openWorkout: (FeedItem) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var feedItems: List<FeedItem> = emptyList()

        fun submit(items: List<FeedItem>) {
            feedItems = items
            notifyDataSetChanged()
        }

        /** The row of the item with the same id shows [item]. */
        fun update(item: FeedItem) {
            val position = feedItems.indexOfFirst { it.id == item.id }
            if (position < 0) return
            feedItems = feedItems.toMutableList().also { it[position] = item }
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_feed_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = feedItems[position]
            val row = holder.itemView
            row.findViewById<TextView>(R.id.view_feed_item_header).apply {
                text = item.user.username
                setOnClickListener { openProfile(item.user) }
            }
            row.findViewById<TextView>(R.id.view_feed_item_stats_row).apply {
                val payload = item.payload as? FeedItemPayload.WorkoutFinalizedEventPayload
                val type = payload?.workoutMetricsType
                val workout = payload?.workout
                val stats = if (type != null && workout != null) metrics.metricsFor(type, workout.commonWorkoutData, Units.Imperial) else emptyList()
                visibility = if (stats.isEmpty()) View.GONE else View.VISIBLE
                text = stats.joinToString("\n") { "${it.name} ${it.value} ${it.label}".trim() }
                setOnClickListener { openWorkout(item) }
            }
            row.findViewById<TextView>(R.id.feed_high_five_button).apply {
                setText(if (item.isHighFived) R.string.activity_feed_item_remove_high_five else R.string.activity_feed_item_high_five)
                setOnClickListener { toggleHighFive(item) }
            }
            row.findViewById<TextView>(R.id.feed_facepile).apply {
                visibility = if (item.highFives > 0) View.VISIBLE else View.GONE
                text = resources.getQuantityString(R.plurals.activity_feed_number_of_high_fives_plurals, item.highFives, item.highFives)
                setOnClickListener { showHighFives(item) }
            }
        }

        override fun getItemCount(): Int = feedItems.size
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
