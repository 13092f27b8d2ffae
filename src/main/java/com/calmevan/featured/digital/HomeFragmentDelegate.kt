/*
 * Hosts the home screen: it renders a `HomePage` resource as a vertical Epoxy list and routes
 * every user action to a `HomeRouter`. Whatever delivers data to `controller` triggers
 * `buildModels`, which picks loading, offline, error or per-module card models and reports load
 * milestones to a performance monitor. `onViewCreated` wires the recycler to the controller, a
 * scroll listener and `snapHelper`, and `onDestroyView` undoes that wiring. Card click lambdas
 * capture the module and its row index so that router calls carry the position the module had in
 * the page's module list.
 */
package com.calmevan.featured.digital

import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.common.exceptions.NoNetworkConnectionException
import javax.inject.Provider
import o.`R$animator`
import o.ThrottlingProducer
import o.findWrapperFor
import shared.BaseFiltersModel
import shared.BaseFragmentDelegate
import shared.CtaCardModel
import shared.CtaModule
import shared.CurrentUser
import shared.ErrorCardModel
import shared.FeatureFlags
import shared.FeatureGate
import shared.FiltersModule
import shared.HomeFeatures
import shared.HomePage
import shared.HomeRouter
import shared.InfoCardModel
import shared.InfoModule
import shared.Navigator
import shared.OfflineCardModel
import shared.PageRepository
import o.PerformanceMonitorFactory
import shared.PerformanceTrace
import shared.PerformanceTracking
import shared.PersonalizedFiltersModel
import shared.PromotionCardModel
import shared.PromotionModule
import shared.ProviderConnection
import shared.QuickFiltersModel
import shared.R
import o.Resource
import shared.ResultSource
import shared.TrayCardModel
import shared.TrayModule
import shared.ViewContainer
import shared.addLoadingModel
import shared.isOfflineEligible
import shared.releaseRecycler
import shared.toPromotion
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController

/**
 * Home screen UI that uses the "Featured" components
 */
open class HomeFragmentDelegate(
    pageViewProducer: ThrottlingProducer<HomeRouter>,
    val pageRepository: PageRepository,
    val navigator: Navigator,
    val connection: ProviderConnection,
    private val featureFlags: FeatureFlags,
    val featureGate: FeatureGate,
    val userProvider: Provider<CurrentUser>,
    performanceMonitorFactory: PerformanceMonitorFactory
) : BaseFragmentDelegate(),
    PerformanceTracking,
    `R$animator` {

    /**
     * Created once per delegate; every `PerformanceTracking` override at the end of the class
     * forwards to this single monitor.
     */
    private val performanceMonitor = performanceMonitorFactory.create(
        PerformanceTrace.forScreen(
            alias = "Home Screen with Pages"
        )
    )

    /**
     * Fetched once at construction; all card listeners and scroll callbacks call this same router
     * instance.
     */
    protected val homeRouter: HomeRouter = pageViewProducer.get()

    protected val recycler: EpoxyRecyclerView by viewBinder().bind(
        R.id.fragment_home_recycler,
        EpoxyRecyclerView::class
    )

    /**
     * Read only once, when the delegate is constructed, so every CTA card built afterwards uses
     * that captured value.
     */
    private val isFeatureEnabled =
        featureGate.isEnabled(HomeFeatures.ctaCardFlag)

    /**
     * The positive action retries the load and the negative action opens downloads; the model is
     * handed to `cancelAll` with the building controller.
     */
    private fun addOfflineCard(loadable: EpoxyController) {
        OfflineCardModel(errorPositiveListener = {
            homeRouter.retry()
        }, errorNegativeListener = {
            homeRouter.openDownloads()
        }).cancelAll(loadable)
    }

    /**
     * For a tray at index 3 holding 8 items, selecting it calls `onModuleSelected(moduleId,
     * trayCount = 8, rowIndex = 3)`; link and module clicks pass no position.
     */
    private fun addTrayCard(loadable: EpoxyController, position: Int, service: TrayModule) =
        TrayCardModel(
            position,
            service,
            featureFlags,
            pageRepository.spanCount(),
            homeRouter::onTrayAction,
            {
                homeRouter.onModuleSelected(
                    moduleId = service.moduleId,
                    trayCount = service.items.size,
                    rowIndex = position
                )
            },
            { link -> homeRouter.onLinkClick(link) },
            { homeRouter.onModuleClick(service.moduleId) }
        ).cancelAll(loadable)

    /**
     * Selecting the CTA reports only the module id and row index, with no item count.
     */
    private fun addCtaCard(loadable: EpoxyController, position: Int, service: CtaModule) =
        CtaCardModel(
            promoProperties = service.props,
            isFeatureEnabled = isFeatureEnabled,
            cta = {
                homeRouter.onModuleSelected(
                    moduleId = service.moduleId, rowIndex = position
                )
            }
        ).cancelAll(loadable)

    /**
     * The click reports the module's label and rank together with its row index; the other action
     * passes the raw promotion data, not the converted props.
     */
    private fun addPromotionCard(loadable: EpoxyController, position: Int, service: PromotionModule) =
        PromotionCardModel(
            baseProps = service.title,
            props = toPromotion(service.promotionData),
            callToActionClick = {
                homeRouter.onPromotionClick(
                    label = service.label,
                    rank = service.rank,
                    position = position
                )
            },
            listen = { homeRouter.onPromotionAction(service.promotionData) }
        ).cancelAll(loadable)

    /**
     * Unlike the other cards, this takes no position, so its interactions carry no row index.
     */
    private fun addInfoCard(loadable: EpoxyController, service: InfoModule) =
        InfoCardModel(
            title = service.title,
            errorMessage = service.content,
            setupLinkCard = navigator,
            navigationModule = service.navigationTarget
        ).cancelAll(loadable)

    /**
     * Filters modules with no items add no model at all, but their index is still consumed in the
     * caller's `forEachIndexed`, so later rows keep their original positions.
     */
    private fun addFiltersCard(loadable: EpoxyController, position: Int, service: FiltersModule) {
        val list = service.items
        if (list.isEmpty()) return
        if (service.isPersonalized) {
            // Both branches cast `pageRepository` to `ResultSource`, which throws
            // `ClassCastException` if the repository does not implement it; only the personalized
            // model gets `connection`, only the quick model gets the span count.
            PersonalizedFiltersModel(
                title = service.title,
                playables = list,
                routerProducer = navigator,
                resultLiveData = pageRepository as ResultSource,
                providerConnection = connection,
                onClickItem = ::onFilterClick,
                onStartRegistration = ::onFiltersModuleAction,
                onRegistrationFinished = {
                    homeRouter.onModuleSelected(
                        moduleId = service.moduleId, rowIndex = position
                    )
                }
            ).cancelAll(loadable)
        } else {
            QuickFiltersModel(
                title = service.title,
                playables = list,
                routerProducer = navigator,
                context = pageRepository.spanCount(),
                resultLiveData = pageRepository as ResultSource,
                onClickItem = ::onFilterClick,
                onStartRegistration = ::onFiltersModuleAction,
                onRegistrationFinished = {
                    homeRouter.onModuleSelected(
                        moduleId = service.moduleId, rowIndex = position
                    )
                }
            ).cancelAll(loadable)
        }
    }

    /**
     * Reorders arguments: `row` is passed to `openFilter` before `source`.
     */
    private fun onFilterClick(moduleId: Boolean, rowCount: String, source: NavigationSource, row: Int) =
        homeRouter.openFilter(moduleId, rowCount, row, source)

    /**
     * Anything that is not a `QuickFiltersModel` is reported as `PersonalizedFilters`; the second
     * argument is the value from `controller.adapter.cancel(item)` plus one.
     */
    private fun onFiltersModuleAction(item: BaseFiltersModel<*>) {
        val source =
            if (item is QuickFiltersModel) NavigationSource.QuickFilters
            else NavigationSource.PersonalizedFilters
        homeRouter.onFiltersInteraction(source, controller.adapter.cancel(item) + 1)
    }

    /**
     * A getter, so it is re-evaluated on each read, asking the gate and fetching the current user
     * every time an error build checks it.
     */
    protected val isOfflineAvailable: Boolean
        get() = featureGate.isEnabled(HomeFeatures.offlineFlag) && userProvider.get()
            .isOfflineEligible()

    /**
     * Typed on the page resource; each `setData` call rebuilds the whole model list from scratch.
     */
    protected val controller =
        object : TypedEpoxyController<Resource<HomePage, Throwable>>() {
            override fun buildModels(data: Resource<HomePage, Throwable>?) {
                // A null resource builds nothing, leaving the list empty.
                if (data == null) return
                when (data) {
                    is Resource.Loading, Resource.Idle -> addLoadingModel(this, true)

                    is Resource.Error -> {
                        // Only a no-network error can show the offline card, and only when offline
                        // is available; every other error shows the generic error card.
                        val error = data.error
                        if (error is NoNetworkConnectionException) {
                            if (isOfflineAvailable) addOfflineCard(this)
                            else addErrorCard(this)
                        } else {
                            addErrorCard(this)
                        }
                        // Reported after the card is added, with the monitor's failure call before
                        // the overridable `onErrorShown` hook.
                        onLoadFailed()
                        onErrorShown()
                    }

                    is Resource.Success -> {
                        // Data-loaded and render-started are reported before any module model is
                        // built.
                        onDataLoaded()
                        onRenderStarted()
                        // `index` is the module's position in the full list, so unsupported module
                        // types, which the `else` branch skips, still shift the row index of later
                        // modules.
                        data.data.modules.forEachIndexed { index, item ->
                            when (item) {
                                is CtaModule -> addCtaCard(
                                    loadable = this,
                                    position = index,
                                    service = item
                                )
                                is FiltersModule -> addFiltersCard(
                                    loadable = this,
                                    position = index,
                                    service = item
                                )
                                is TrayModule -> addTrayCard(
                                    loadable = this,
                                    position = index,
                                    service = item
                                )
                                is PromotionModule -> addPromotionCard(
                                    loadable = this,
                                    position = index,
                                    service = item
                                )
                                is InfoModule -> addInfoCard(
                                    loadable = this,
                                    service = item
                                )
                                else -> {}
                            }
                        }
                        // Hook for subclasses, called only after all success models are added.
                        onModulesBuilt()
                    }
                }
            }
        }

    private val snapHelper = findWrapperFor()

    /**
     * The base class is set up first, then the router is told the view is ready before the list is
     * configured.
     */
    override fun onViewCreated(packager: ViewContainer, wrapper: LifecycleOwner) {
        super.onViewCreated(packager, wrapper)
        homeRouter.onViewReady()
        // Registers this delegate as an observer of the view owner's lifecycle; `onDestroyView`
        // removes it again.
        wrapper.lifecycle.addObserver(this)
        val lm = CenterLayoutManager(
            context = recycler.context,
            orientation = RecyclerView.VERTICAL,
            reverseLayout = false
        )
        // The adapter comes from `controller`, so models built before the view exists appear once
        // it is attached.
        recycler.run {
            layoutManager = lm
            adapter = controller.adapter
            // Added on every view creation because the listener removes itself once the end is
            // reached.
            addOnScrollListener(scrollListener)
            snapHelper.valueOf(this)
        }
    }

    /**
     * Mirrors `onViewCreated`: the observer, recycler, scroll listener and `snapHelper` wiring set
     * up there are each released here.
     */
    override fun onDestroyView(wrapper: LifecycleOwner) {
        super.onDestroyView(wrapper)
        wrapper.lifecycle.removeObserver(this)
        releaseRecycler(recycler)
        recycler.removeOnScrollListener(scrollListener)
        snapHelper.values(recycler)
    }

    /**
     * Also removes the observer here; removing an observer that is not registered is a no-op in
     * androidx lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Its only listener retries the load through the router.
     */
    private fun addErrorCard(loadable: EpoxyController) =
        ErrorCardModel(
            connectedEventId = "errorCard",
            bodyText = R.string.featured_error_body_text,
            negativeText = R.string.featured_error_button_text,
            positiveListener = { homeRouter.retry() },
        ).cancelAll(loadable)

    /**
     * Set the first time the list is seen at its top after a real scroll and never reset in this
     * class, so `onScrolledToTop` fires at most once per delegate.
     */
    private var isShowing = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // The end check runs before the top check, so a list short enough to show both at once
        // reports both in one callback.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView also calls `onScrolled` with zero deltas after a layout pass; those
            // calls are ignored so they do not count as user scrolling.
            if (dx == 0 && dy == 0) return
            // When the list cannot scroll further down, the end is reported and the listener
            // detaches itself, so the end is reported once per view creation.
            if (!recyclerView.canScrollVertically(1)) {
                homeRouter.onScrolledToEnd()
                recycler.removeOnScrollListener(this)
            }
            // Continues only when the first visible item is position 0, i.e. the list is at its
            // top.
            if ((recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition() != 0) return
            if (!isShowing) {
                homeRouter.onScrolledToTop()
                isShowing = true
            }
        }
    }

    // Performance monitoring
    open fun onErrorShown() {}
    /**
     * Each override from here down forwards straight to `performanceMonitor`; the open no-op
     * functions are hooks for subclasses.
     */
    override fun onDataLoaded() = performanceMonitor.onDataLoaded()
    override fun reportFrameTime(millisPerFrame: Long) = performanceMonitor.reportFrameTime(millisPerFrame)
    override fun onRenderStarted() = performanceMonitor.onRenderStarted()
    override fun stop() = performanceMonitor.stop()
    /**
     * Empty hook; this class does nothing on configuration changes.
     */
    open fun onConfigurationChanged(d: Configuration) {}

    override fun onLoadFailed() = performanceMonitor.onLoadFailed()
    override fun attach(v: View, w: Window?, p: LifecycleOwner?) = performanceMonitor.attach(v, w, p)
    /**
     * Called from the success branch of `buildModels` after every module model has been added.
     */
    open fun onModulesBuilt() {}

    /**
     * Empty hook; this class itself takes no action on alert results.
     */
    open fun onAlertResult(type: AlertModalResult) {}
    override fun start() = performanceMonitor.start()
}
