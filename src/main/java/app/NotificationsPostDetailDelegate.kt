/*
 * Shows the detail screen for a single feed post: a toolbar plus an Epoxy list rebuilt from the
 * view model's load state. bindEvents wires the toolbar's navigation click and the recycler's
 * adapter and layout, then collects the view model's state flow into controller.setData, which
 * triggers buildModels. Window and lifecycle callbacks are forwarded unchanged to a
 * screen-tracking presenter. onDetach cancels any queued model build and releases the recycler
 * view.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import o.BaseViewDelegate

internal class NotificationsPostDetailDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<PostDetailViewModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val userProvider: CurrentUserProvider,
    analytics: ScreenTrackingPresenterFactory,
    private val navigator: FeedNavigator
) : BaseViewDelegate(), ScreenTracker {

    private val toolbar: Toolbar by viewBinder().bind(NotificationsR.id.notifications_post_detail_toolbar, Toolbar::class)
    private val recyclerView: EpoxyRecyclerView by viewBinder().bind(NotificationsR.id.notifications_post_detail_recycler_view, EpoxyRecyclerView::class)

    /**
     * Created once per delegate with a fixed screen name, so every forwarded callback below
     * reports under that name.
     */
    private val presenter: ScreenTrackingPresenter = analytics.create(TrackedScreen.create("Feed Post Details"))

    private val viewModel: PostDetailViewModel = viewModelProvider.get()

    // Builds the loading, error or post models for the current state.
    private val controller = object : TypedEpoxyController<LoadState<PostDetail, Throwable>>() {
        // For Success, models are added in this order, which is also the list order: the post
        // card, the high-five count, then one row per high-five user.
        override fun buildModels(state: LoadState<PostDetail, Throwable>) {
            when (state) {
                LoadState.Loading -> LoadingModels.addLoading(this, true)
                is LoadState.Error -> {
                    addErrorCard(this)
                }
                is LoadState.Success -> {
                    val data = state.data
                    render(data)
                    addHighFives(this, data.feedItem.highFives)
                    addUsers(data.highFiveUsers)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling first means no queued build runs against the recycler view after it is
        // released on the next line.
        controller.cancelPendingModelBuild()
        RecyclerViewCleanup.release(recyclerView)
    }

    override fun enhanceWindow(view: View, window: Window?, lifecycleHost: LifecycleHost?) = presenter.enhanceWindow(view, window, lifecycleHost)

    override fun onStart() = presenter.onStart()

    override fun onResume() = presenter.onResume()

    override fun onPause() = presenter.onPause()

    override fun onStop() = presenter.onStop()

    override fun onCreate(value: Long) = presenter.onCreate(value)

    override fun onRefresh() = presenter.onRefresh()

    override fun onCreate() = presenter.onCreate()

    /**
     * Called from the toolbar's navigation click; it only tells the view model, and nothing in
     * this delegate changes screens.
     */
    fun handleDestroy() = viewModel.onDestroy()

    private fun bindViewsRecycler() {
        recyclerView.setAdapter(controller.adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        recyclerView.setHasFixedSize(true)
    }

    override fun bindEvents(views: BoundViews, lifecycleHost: LifecycleHost) {
        toolbar.setNavigationOnClickListener { handleDestroy() }
        bindViewsRecycler()
        // flowOn applies to the operators above it, so both state() and the onEach setData call
        // run on the provided dispatcher. launchIn collects in the lifecycle host's scope, so
        // collection ends when that scope is cancelled.
        viewModel.state()
            .onEach { controller.setData(it) }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(LifecycleScopes.scopeOf(lifecycleHost))
    }

    private fun render(detail: PostDetail) {
        val units = detail.units
        val post = detail.feedItem

        // DateTime.now() is read on each build, so a rebuild recomputes the post's times. When
        // there is no current user, orEmpty() passes an empty id.
        FeedPostModel(
            item = post,
            currentUserId = userProvider.getCurrentUser()?.id.orEmpty(),
            currentTime = DateTime.now(),
            measurementUnit = units,
            routerProvider = navigator,
            likeListener = { viewModel.onLikeClick() },
            commentListener = { viewModel.onCommentClick() },
            userClickListener = { viewModel.onPostInteraction(it) },
            isFollowing = true
        ).addTo(controller)
    }

    private fun addHighFives(collector: ModelReceiver, count: Int) {
        HighFiveCountModel(count).addTo(collector)
    }

    /**
     * Adds one row per user in list order, and none for an empty list. Each row's two callbacks
     * capture their own user.
     */
    private fun addUsers(users: List<HighFiveUser>) {
        users.forEach { user ->
            HighFiveUserModel(
                user,
                { viewModel.onHighFiveUserAction(user) },
                { viewModel.onHighFiveUserClick(user) }
            ).addTo(controller)
        }
    }

    private fun addErrorCard(collector: ModelReceiver) {
        // The fixed id gives the error card the same identity on every rebuild. Retry asks the
        // view model to reload, and its new state arrives through the flow collected in
        // bindEvents.
        ErrorCardModel(
            id = "postDetailsErrorCard",
            title = CommonR.string.something_went_wrong,
            body = CommonR.string.try_again,
            retryClickListener = { viewModel.retry() }
        ).addTo(collector)
    }
}
