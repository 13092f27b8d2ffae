/*
 * Shows challenges in a horizontal carousel. It fits the carousel view with a zooming layout
 * manager, the Epoxy adapter, a scroll listener and a page indicator. It then collects two
 * view-model flows. List states go to the Epoxy controller, which calls back here to add loading,
 * error or card models. Matching selections are passed back to the view model. Side padding and
 * margins come from screen and dimension resources, and the lifecycle listener callbacks are
 * forwarded to a performance monitor.
 */
package o

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.calmevan.challenges.platform.digital.activeupcoming.ChallengeCarousel
import com.calmevan.ui.digital.ui.CenterZoomLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import kotlin.math.max

class ChallengeCarouselFragment @InjectedConstructor constructor(
    viewModelProvider: ChallengeViewModelProvider<ChallengesViewModel>,
    private val dimens: DimenResolver,
    private val performanceMonitors: PerformanceMonitorFactory,
    featureFlags: FeatureFlagReader
) : BaseChallengeFragment(), ChallengeLifecycleListener {

    /**
     * The trace name includes the analytics value of the view model's type.
     */
    private val performanceMonitor = performanceMonitors.create(
        PerformanceTrace.named("Challenges: ${viewModelProvider.get().getType().getAnalyticsValue()}")
    )
    /**
     * This flag is read once, when the fragment is constructed.
     */
    private val autoRefresh = featureFlags.isEnabled(FeatureKeys.autoScroll())
    protected val carousel: ChallengeCarousel by views().bind(
        R.id.fragment_active_upcoming_paging_carousel,
        ChallengeCarousel::class
    )
    private val pagerIndicator: ScrollingPagerIndicator by views().bind(
        R.id.fragment_active_upcoming_carousel_indicator,
        ScrollingPagerIndicator::class
    )
    private val largeSpacing = dimens.dimenPixelSize(UiR.dimen.large_20dp)

    // Position of the first fully visible card
    internal var appContext = 0
    internal val viewModel = viewModelProvider.get()
    private val epoxyController = ChallengeCarouselEpoxyController(this)

    override fun onViewCreated(
        view: DelegateView,
        data: LifecycleHost
    ) {
        super.onViewCreated(view, data)
        val layoutManager = CenterZoomLayoutManager(carousel.getContext())
        carousel.setLayoutManager(layoutManager)
        carousel.setAdapter(epoxyController.getAdapter())
        applyPadding()
        addScrollListener(layoutManager)
        pagerIndicator.attachToPager(carousel, CarouselPagerAttacher())
        // Each emitted list state goes through setChallengeItems, where setData makes Epoxy call
        // buildModels with it.
        viewModel.challengesFlow().onEach(::setChallengeItems).launchIn(PlatformIO.scope(data))
        // Only selections whose challenge key equals their state's challengeId reach here. Each
        // one selects that id. When the autoScroll flag is on, it also asks the view model to
        // refresh the selection.
        ChallengeStateFlow(viewModel.selectionFlow(), this).onEach {
            viewModel.select(it.state().id)
            if (autoRefresh) {
                viewModel.refreshSelected()
            }
        }.launchIn(PlatformIO.scope(data))
        // This restores the position held in appContext, which starts at 0 and is not written
        // anywhere in this class.
        carousel.scrollToPosition(appContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This mirrors onViewCreated: the carousel is released and the indicator is detached from
        // it.
        CarouselRecycler.release(carousel)
        pagerIndicator.detachFromPager()
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // Padding depends on screen width, so it is recomputed for the new configuration before
        // scrolling back to the saved position.
        applyPadding()
        carousel.scrollToPosition(appContext)
    }

    override fun onStart() {
        // This and the following listener callbacks up to onDestroy only forward to the
        // performance monitor.
        performanceMonitor.start()
    }

    override fun onProgress(loggedIn: Long) {
        performanceMonitor.record(loggedIn)
    }

    override fun onStop3() {
        performanceMonitor.prepare()
    }

    override fun onPause() {
        performanceMonitor.pause()
    }

    override fun onResume() {
        performanceMonitor.resume()
    }

    override fun onWindowAttached(
        resourceCoordinator: View,
        activityRole: Window?,
        callback: LifecycleHost?
    ) {
        performanceMonitor.attach(resourceCoordinator, activityRole, callback)
    }

    override fun onDestroy() {
        performanceMonitor.stop()
    }

    fun reload() {
        viewModel.reload()
    }

    fun sidePadding(): Int {
        return calculateSidePadding()
    }

    private fun setChallengeItems(filter: LoadedValue<List<ChallengeItem>, Throwable>) {
        epoxyController.setData(filter)
        // With exactly one item, the indicator fades in and the carousel gets large_20dp top and
        // bottom margins. With any other count, the indicator fades out and the carousel keeps
        // only its top margin.
        ChallengeDiffer.observe(filter) { _, challengeItems ->
            if (challengeItems.size == 1) {
                CarouselAnimator.fadeIn(pagerIndicator)
                setMargins(top = largeSpacing, bottom = largeSpacing)
            } else {
                CarouselAnimator.fadeOut(pagerIndicator)
                setMargins(top = marginTop())
            }
        }
    }

    protected fun applyPadding() {
        carousel.setPadding(
            Carousel.Padding(
                sidePadding(),
                0,
                sidePadding(),
                0,
                itemSpacing()
            )
        )
    }

    private fun screenWidth(): Int {
        return dimens.screenWidth()
    }

    // Centers one card on screen, but never pads less than the large spacing
    private fun calculateSidePadding(): Int {
        val screenWidth = screenWidth()
        val cardWidth = dimens.dimenPixelSize(R.dimen.challenge_card_width)
        val minPadding = dimens.dimenPixelSize(UiR.dimen.large_20dp)
        // Example: a 1080px screen and an 800px card give (1080 - 800) / 2 = 140px per side. With
        // a 1060px card, the 10px half-gap is below the large spacing, so the large spacing is
        // used. Integer division drops an odd pixel.
        val sidePadding = max((screenWidth - cardWidth) / 2, minPadding)
        return sidePadding
    }

    private fun setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        // This throws if the carousel has no layout params or they are not margin params. Any
        // margin not passed is reset to 0, and reassigning the params applies the change.
        val params = carousel.layoutParams!! as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        carousel.layoutParams = params
    }

    private fun marginTop(): Int {
        return dimens.dimenPixelSize(R.dimen.challenge_carousel_margin_top)
    }

    private fun itemSpacing(): Int {
        return dimens.dimenPixelSize(R.dimen.challenge_carousel_item_spacing)
    }

    internal fun matches(
        state: ChallengeSelection
    ): Boolean {
        return state.challenge().key == state.state().challengeId
    }

    internal fun showLoading(
        view: EpoxyModelCollector
    ) {
        loadingCardModel().show(view)
    }

    /**
     * The defaults give a generic message and a try-again button. The retry action has no default,
     * so every caller must supply it.
     */
    internal fun showError(
        view: EpoxyModelCollector,
        labelResId: Int = CommonR.string.something_went_wrong,
        retry: View.OnClickListener,
        buttonText: Int = CommonR.string.try_again
    ) {
        ErrorCardModel(
            "errorCard",
            messageRes = labelResId,
            buttonTextRes = buttonText,
            onButtonClick = retry
        ).show(view)
    }

    private fun addScrollListener(
        epoxyController: LinearLayoutManager
    ) {
        // The listener receives the same layout manager that is set on the carousel, plus a
        // reference to this fragment.
        carousel.addOnScrollListener(
            CarouselScrollListener(epoxyController, this)
        )
    }
}
