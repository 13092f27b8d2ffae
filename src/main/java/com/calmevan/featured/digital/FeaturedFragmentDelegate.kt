/*
 * Runs a featured-content list screen: on view creation it binds a RecyclerView to an Epoxy
 * controller and pushes every view-model state into the controller through render. A second
 * collection skips loading states, then through firstResult and onEachSuccess hands successful
 * content to notifyAfterNextBuild, which calls onContentRendered after the controller's next model
 * build. A scroll listener asks the view model for the next page at the bottom and reports the
 * first scroll past the top item. Subclasses add rows with the protected add helpers and react
 * through empty open hooks, while the performance overrides forward to a trace made from
 * viewModelProvider.
 */
package com.calmevan.featured.digital

import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onEach
import o.`R$animator`
import o.ThrottlingProducer
import o.animateChange
import o.onCreateViewHolder
import shared.ActionsCardModel
import shared.BaseFeaturedDelegate
import shared.DataState
import shared.ErrorCardModel
import shared.Feature
import shared.FeaturedCache
import shared.FeaturedCarouselModel
import shared.FeaturedContent
import shared.FeaturedDimens
import shared.FeaturedFeatures
import shared.FeaturedFlags
import shared.FeaturedLifecycleObserver
import shared.FeaturedNavigator
import shared.FeaturedProvider
import shared.FeaturedResources
import shared.FeaturedSerializer
import shared.FeaturedTracker
import shared.FeaturedView
import shared.FeaturedViewModel
import shared.LiveAndUpcomingRowModel
import shared.LoadingBinding
import shared.R
import shared.ScreenTrace
import shared.VersionSpec
import shared.firstResult
import shared.isSupported
import kotlinx.coroutines.flow.launchIn
import shared.onEachSuccess
import shared.releaseAdapter
import kotlin.jvm.JvmName
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController

abstract class FeaturedFragmentDelegate(
    provider: ThrottlingProducer<FeaturedViewModel>,
    private val resources: FeaturedResources,
    private val navigator: FeaturedNavigator,
    private val tracker: FeaturedTracker,
    private val flags: FeaturedFlags,
    private val serializer: FeaturedSerializer,
    viewModelProvider: FeaturedProvider,
    private val cache: FeaturedCache
) : BaseFeaturedDelegate(), FeaturedLifecycleObserver, `R$animator` {

    /**
     * Trace named "Home Screen"; every stop, prepare, finish, reset, attach and complete override
     * below forwards to it unchanged.
     */
    private val analytics: PerformanceMonitorUtil = viewModelProvider.create(ScreenTrace.named("Home Screen"))

    protected val pages: FeaturedViewModel

    protected val recycler: RecyclerView by viewBinder().bind(R.id.featured_recycler, RecyclerView::class)

    /**
     * Makes onScrolledPastTop fire only once per view; onDestroyView clears it so a recreated view
     * can report again.
     */
    private var scrollTriggered = false
    protected val defaultPageCount: Int
    protected val liveLabel: String
    protected open val controller: TypedEpoxyController<DataState<FeaturedContent, Throwable>>

    /**
     * The view model, page count and label are read once at construction; the controller is built
     * with this delegate so it can call the row helpers.
     */
    init {
        this.pages = provider.get()
        this.defaultPageCount = resources.getInteger(FeaturedDimens.PAGE_COUNT.toResId())
        this.liveLabel = resources.getString(R.string.featured_live_and_upcoming_label)
        this.controller = FeaturedFragmentDelegateController(this)
    }

    protected fun isFeatureEnabled(): Boolean {
        // Both must hold: the cache reports the feature enabled and the serializer is supported.
        return cache.isEnabled(FeaturedFeatures.getFeature() as Feature) && serializer.isSupported()
    }

    fun onAlertResult(alertResult: AlertModalResult) {
        pages.onAlertModalResult(alertResult)
    }

    override fun onViewCreated(
        featuredView: FeaturedView,
        viewLifecycleOwner: LifecycleOwner
    ) {
        super.onViewCreated(featuredView, viewLifecycleOwner)
        viewLifecycleOwner.lifecycle.addObserver(this)

        // Orientation 1 is RecyclerView's vertical constant and reverse layout is off; the scroll
        // listener casts this manager to LinearLayoutManager.
        recycler.layoutManager = CenterLayoutManager(recycler.context, 1, false)
        recycler.adapter = controller.getAdapter()
        recycler.addOnScrollListener(scrollListener)

        // Rendering is subscribed before pages.onViewCreated, and both collections are launched
        // against the view lifecycle owner.
        pages.state
            .onEach(this::render)
            .launchIn(viewLifecycleOwner)
        pages.onViewCreated()

        // For Loading, Loading, Success(content), dropWhile discards both Loading states and the
        // Success content is passed to notifyAfterNextBuild.
        pages.state
            .dropWhile { it.isLoading }
            .firstResult()
            .onEachSuccess { content -> notifyAfterNextBuild(content) }
            .launchIn(viewLifecycleOwner)
        pages.onViewReady()
    }

    private fun render(state: DataState<FeaturedContent, Throwable>) {
        this.controller.setData(state)
        onStateRendered(state)
    }

    override fun onDestroyView() {
        // Releasing the adapter and removing the listener undo the wiring from onViewCreated; both
        // are added again on the next onViewCreated.
        recycler.releaseAdapter()
        recycler.removeOnScrollListener(scrollListener)
        scrollTriggered = false
        pages.onViewDestroyed()
    }

    open fun onContentRendered(content: FeaturedContent) {

    }

    /** Calls [onContentRendered] once, after the controller's next model build. */
    private fun notifyAfterNextBuild(content: FeaturedContent) {
        // The listener removes itself on its first call, so later builds, such as those after a
        // new page loads, do not call onContentRendered again.
        controller.addModelBuildListener(object : animateChange {

            override fun values(result: onCreateViewHolder) {
                this@FeaturedFragmentDelegate.onContentRendered(content)
                controller.removeModelBuildListener(this)
            }
        })
    }

    // Loads the next page at the bottom and reports the first scroll away from the top.
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)
            // RecyclerView also calls onScrolled with zero deltas after layout, so those calls are
            // ignored.
            if (dx == 0 && dy == 0) return

            // canScrollVertically(1) is false at the bottom; removing the listener stops repeated
            // page requests, and the rest of this call still runs.
            if (!view.canScrollVertically(1)) {
                pages.loadNextPage()
                recycler.removeOnScrollListener(this)
            }

            // A first visible position other than 0, for example 2, means the top item has
            // scrolled off the screen.
            if ((view.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition() != 0) {
                if (!scrollTriggered) {
                    pages.onScrolledPastTop()
                    scrollTriggered = true
                }
            }
        }
    }

    /**
     * The scroll callback maps its argument through featuredView.adapter.cancel and smooth-scrolls
     * the recycler to the position returned.
     */
    protected open fun addFeaturedRow(
        featuredView: EpoxyController,
        pageCount: Int,
        alertResult: LoadingBinding
    ) {
        FeaturedCarouselModel(
            pageCount,
            alertResult,
            defaultPageCount,
            navigator,
            tracker,
            flags,
            pages::onFeaturedRowClicked,
            { launch -> recycler.smoothScrollToPosition(featuredView.adapter.cancel(launch)) }
        ).cancelAll(featuredView)
    }

    protected fun addLiveRow(featuredView: EpoxyController, rowItems: List<VersionSpec>) {
        // Fixed id "liveRow", so the same id appears in each build; item clicks, reserve clicks
        // and see-all are routed to the view model.
        LiveAndUpcomingRowModel(
            "liveRow",
            liveLabel,
            rowItems,
            flags,
            { id -> pages.onLiveRowItemClicked(id) },
            { classId: String, status: ReservationStatus -> pages.onReserveClicked(classId, status) },
            pages::onLiveRowSeeAllClicked,
            { launch -> recycler.smoothScrollToPosition(featuredView.adapter.cancel(launch)) },
            resources,
            resources.cardWidth(),
            serializer
        ).cancelAll(featuredView)
    }

    protected fun addErrorCard(featuredView: EpoxyController) {
        // The button retries by calling pages.reload.
        ErrorCardModel(
            id = "errorCard",
            text = R.string.featured_error_body_text,
            buttonText = R.string.featured_error_button_text,
            onButtonClicked = { pages.reload() }
        ).cancelAll(featuredView)
    }

    /**
     * Detaches this observer from the fragment lifecycle; onViewCreated attached it to the view
     * lifecycle.
     */
    override fun onDestroy(fragmentLifecycleOwner: LifecycleOwner) {
        fragmentLifecycleOwner.lifecycle.removeObserver(this)
    }

    protected fun addActionsCard(featuredView: EpoxyController) {
        // First callback reloads the view model; the second reports the secondary action.
        val actionsCard = ActionsCardModel(
            { pages.reload() },
            { pages.onSecondaryActionClicked() }
        )

        actionsCard.cancelAll(featuredView)
    }

    override fun stop() {
        analytics.stop()
    }

    override fun stop(messageId: Long) {
        analytics.stop(messageId)
    }

    override fun prepare() {
        analytics.prepare()
    }

    override fun finish() {
        analytics.finish()
    }

    override fun reset() {
        analytics.reset()
    }

    /**
     * Empty hook; nothing in this class calls it.
     */
    open fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun attach(view: View, window: Window?, owner: LifecycleOwner?) {
        analytics.attach(view, window, owner)
    }

    /**
     * Called from render after the controller receives each state, including loading and error
     * states.
     */
    open fun onStateRendered(state: DataState<FeaturedContent, Throwable>) {

    }

    /**
     * Empty hook; nothing in this class calls it.
     */
    open fun onContentLoaded(content: FeaturedContent) {

    }

    override fun complete() {
        analytics.complete()
    }

    /**
     * These getters expose the private constructor dependencies under fixed JVM names; getCache
     * stays protected for subclasses.
     */
    @JvmName("getResources")
    fun getResources(): FeaturedResources {
        return resources
    }

    @JvmName("getNavigator")
    fun getNavigator(): FeaturedNavigator {
        return navigator
    }

    @JvmName("getTracker")
    fun getTracker(): FeaturedTracker {
        return tracker
    }

    @JvmName("getFlags")
    fun getFlags(): FeaturedFlags {
        return flags
    }

    @JvmName("getCache")
    protected fun getCache(): FeaturedCache {
        return cache
    }

    companion object
}
