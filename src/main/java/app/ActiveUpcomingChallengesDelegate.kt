/*
 * Shows challenge cards in a horizontal carousel driven by a view model's loading state, and
 * passes page-load tracking calls to a tracker. On attach it sets up the zooming layout manager,
 * the Epoxy adapter, the padding, a scroll listener and the pager indicator. It then collects the
 * challenge flow and the join-event flow in the owner's lifecycle scope. Each emitted value goes
 * to the Epoxy controller, which builds loading, error or card models and reports the load result
 * to the tracker. The scroll listener saves the first fully visible card in pageIndex, and that
 * page is restored on attach and on configuration change.
 */
package app

import o.LoadedValue
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.challenges.platform.digital.activeupcoming.ChallengeCarousel
import com.calmevan.ui.digital.ui.CenterZoomLayoutManager
import kotlin.math.max
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewVisibility
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import o.ViewDelegate

class ActiveUpcomingChallengesDelegate @Injectable constructor(
    challengeFeatureState: InstanceProvider<ActiveUpcomingChallengesViewModel>,
    resources: ResourceProvider,
    private val trackerFactory: PageLoadTrackerFactory,
) : ViewDelegate(), PageLoadTracking {
    private val resources = resources
    /**
     * Created once at construction; the screen label comes from hasFeature() on the view model
     * instance obtained at that moment.
     */
    private val presenter = trackerFactory.create(
        TrackedScreen.create("Challenges: ${challengeFeatureState.get().hasFeature().label()}")
    )
    protected val carousel: ChallengeCarousel by views().bind(
        ChallengesR.id.fragment_active_upcoming_paging_carousel, ChallengeCarousel::class)
    private val pagerIndicator: ScrollingPagerIndicator by views().bind(
        ChallengesR.id.fragment_active_upcoming_carousel_indicator, ScrollingPagerIndicator::class)
    /**
     * Read once at construction, unlike the getter-backed dimensions below, which are looked up
     * again on every access.
     */
    private val cardSpacing = resources.dimen(DesignR.dimen.large_20dp)
    private val dataSource = challengeFeatureState.get()
    /**
     * A field of the delegate, so it keeps its value across detach and re-attach; starts at the
     * first card.
     */
    protected var pageIndex = 0
    /**
     * Tracking calls happen inside model building, so they run each time setData triggers a build,
     * not when the flow emits.
     */
    private val controller = object : TypedEpoxyController<LoadedValue<List<ChallengeAndUserState>, Throwable>>() {
        override fun buildModels(data: LoadedValue<List<ChallengeAndUserState>, Throwable>) {
            when (data) {
                is LoadedValue.Loading -> {
                    showLoadingIndicator(this)
                }
                is LoadedValue.Failure -> {
                    onLoadFailed()
                    showErrorCard(
                        this,
                        action = { dataSource.retry() }
                    )
                }
                is LoadedValue.Loaded -> {
                    onContentLoaded()
                    onContentShown()
                    // An empty list still counts as loaded for tracking, but it shows an error
                    // card whose action opens the challenge list instead of retrying.
                    if (data.value().isEmpty()) {
                        showErrorCard(
                            this,
                            textId = ChallengesR.string.challenge_zero_upcoming_error,
                            action = { dataSource.viewChallenges() },
                            actionText = ChallengesR.string.challenge_view_challenges
                        )
                    } else {
                        // The challenge id is captured for each card, so each card's click lambdas
                        // act on its own challenge.
                        data.value().forEach { challengeAndUserState ->
                            val challengeId = challengeAndUserState.challenge().getId()
                            ChallengeCardModel(
                                challengeAndUserState = challengeAndUserState,
                                onBannerClick = { dataSource.openChallenge(challengeId) },
                                onJoinClick = { dataSource.joinChallenge(challengeId) }
                            ).addTo(this)
                        }
                    }
                }
            }
        }
    }

    private val screenWidth: Int
        get() = resources.screenWidth()

    private val itemSpacing: Int
        get() = resources.dimen(ChallengesR.dimen.challenge_carousel_item_spacing)

    private val cardMarginTop: Int
        get() = resources.dimen(ChallengesR.dimen.challenge_carousel_margin_top)

    val horizontalPadding: Int
        get() {
            // Centres one card on the screen. Example: screen 1080px and card 800px give
            // (1080-800)/2 = 140, so 140 is used when it exceeds the 20dp floor. A card wider than
            // the screen gives a negative margin, and max falls back to the floor.
            val margin = (screenWidth - resources.dimen(ChallengesR.dimen.challenge_card_width)) / 2
            val padding = resources.dimen(DesignR.dimen.large_20dp)
            return max(margin, padding)
        }

    override fun onAttach(views: DelegateViews, owner: ViewLifecycle) {
        super.onAttach(views, owner)
        carousel.apply {
            val carouselLayoutManager = CenterZoomLayoutManager(context)
            layoutManager = carouselLayoutManager
            adapter = controller.adapter
            // Padding is set before any items arrive, and it is recomputed on configuration change
            // because screenWidth is read fresh.
            updateCarouselPadding()
            addScrollListener(carouselLayoutManager)
            pagerIndicator.attachToPager(carousel, CarouselPagerAttacher())
        }
        dataSource.challenges()
            .onEach { challengeList ->
                setChallengeItems(challengeList)
            }.launchIn(LifecycleScopes.scopeOf(owner))

        // Only events whose source id equals the request's sourceId are acted on. Each matching
        // event triggers a join and is then cleared through the view model.
        dataSource.joinEvents().filter { challengeJoined ->
            isSameItem(challengeJoined)
        }
            .onEach { challengeJoined ->
                dataSource.joinChallenge(challengeJoined.request().challengeId())
                dataSource.clearJoinEvent()
            }
            .launchIn(LifecycleScopes.scopeOf(owner))

        // Returns to the page that was saved before a detach.
        carousel.scrollToPosition(pageIndex)
    }

    override fun onDetach() {
        super.onDetach()
        // The carousel is released before the indicator is detached from it.
        RecyclerViews.release(carousel)
        pagerIndicator.detachFromPager()
    }

    fun refresh() {
        dataSource.refresh()
    }

    fun onConfigurationChanged(config: Configuration) {
        updateCarouselPadding()
        carousel.scrollToPosition(pageIndex)
    }

    protected fun updateCarouselPadding() {
        // Epoxy's Carousel.Padding takes left, top, right, bottom and item spacing, all in pixels.
        carousel.setPadding(
            Carousel.Padding(
                horizontalPadding,
                0,
                horizontalPadding,
                0,
                itemSpacing
            )
        )
    }

    private fun setChallengeItems(challenges: LoadedValue<List<ChallengeAndUserState>, Throwable>) {
        controller.setData(challenges)
        // With items, only a top margin is applied and the indicator is visible. An empty list
        // hides the indicator and uses the fixed card spacing above and below.
        LoadedItems.onLoaded(challenges) { _, items ->
            // The pager indicator is only shown while there are items to page through
            if (items.isNotEmpty()) {
                ViewVisibility.show(pagerIndicator)
                setCarouselMargins(top = cardMarginTop)
            } else {
                ViewVisibility.hide(pagerIndicator)
                setCarouselMargins(top = cardSpacing, bottom = cardSpacing)
            }
        }
    }

    override fun enhanceWindow(
        view: View,
        window: Window?,
        owner: ViewLifecycle?
    ) {
        // These tracking overrides forward straight to the tracker created for this screen.
        presenter.enhanceWindow(view, window, owner)
    }

    override fun startTracking() {
        presenter.startTracking()
    }

    override fun onLoadFailed() {
        presenter.onLoadFailed()
    }

    override fun onContentLoaded() {
        presenter.onContentLoaded()
    }

    override fun setTrackingStartTime(timeMillis: Long) {
        presenter.setTrackingStartTime(timeMillis)
    }

    override fun onContentShown() {
        presenter.onContentShown()
    }

    override fun stopTracking() {
        presenter.stopTracking()
    }

    override fun cancelTracking() {
        presenter.cancelTracking()
    }

    private fun isSameItem(challengeJoined: ChallengeJoinEvent) : Boolean {
        // Compares the event's source id with the sourceId carried in its join request.
        return challengeJoined.source().id() == challengeJoined.request().sourceId()
    }

    private fun setCarouselMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        carousel.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
            // Assigning layoutParams back to itself triggers a new layout, so the changed margins
            // take effect.
            layoutParams = layoutParams
        }
    }

    private fun showLoadingIndicator(controller: ModelHost) {
        LoadingModels.loadingModel()
            .addTo(controller)
    }

    private fun showErrorCard(
        controller: ModelHost,
        textId: Int = CommonR.string.something_went_wrong,
        action: View.OnClickListener,
        actionText: Int = CommonR.string.try_again
    ) {
        // A fixed id is enough because each build adds at most one error card.
        ErrorCardModel(
            id = "errorCard",
            titleRes = textId,
            actionRes = actionText,
            clickListener = action
        ).addTo(controller)
    }

    private fun addScrollListener(
        carouselLayoutManager: LinearLayoutManager
    ) = carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val position =
                carouselLayoutManager.findFirstCompletelyVisibleItemPosition()
            // Skips -1, which is returned when no card is fully visible, as well as the current
            // page. This way onPageSelected fires once per page change instead of on every
            // scrolled pixel. For example, a swipe from card 0 reports 1 once, when card 1 becomes
            // the first fully visible item.
            if (position >= 0 && position != pageIndex) {
                pageIndex = position
                dataSource.onPageSelected(position)
            }
        }
    })
}
