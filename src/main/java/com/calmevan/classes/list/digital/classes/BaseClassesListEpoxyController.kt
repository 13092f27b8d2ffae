/*
 * Builds the Epoxy model list for a paged list of rides, choosing what to show from the initial
 * load state. While loading it shows one full-width spinner. Once loaded it shows the page models,
 * with spinners above and below while the previous or next page loads. On error it hands off to
 * the subclass. State properties use observable delegates, so every assignment schedules a
 * rebuild. Subclasses must implement handleError and may override handleSuccess and
 * decorateModels.
 */
package com.calmevan.classes.list.digital.classes

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import o.LoadedValue
import com.raltabex.dto.Ride
import com.raltabex.rides.core.UserClassInfoState
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import shared.ApiError
import shared.ColumnHelper
import shared.DimenR
import shared.ErrorButtonR
import shared.ErrorCardModel
import shared.ErrorMessageR
import shared.LoadingIndicatorModel
import shared.PerfMonitorEpoxyHelper
import shared.PlatformType
import shared.ResourceProvider
import shared.isTablet
import shared.pageLoadingIndicator
import shared.spanSizeCallback
import shared.withSpanSize

abstract class BaseClassesListEpoxyController(
    resourceProvider: ResourceProvider,
    private val columnHelper: ColumnHelper,
    private val platformType: PlatformType
) : PagedListEpoxyController<Ride>() {

    /**
     * Starts as Loading, so the first build shows only the initial indicator and ignores any paged
     * models.
     */
    var initialLoading by requestModelBuildOnSet<LoadedValue<Int, ApiError>>(LoadedValue.Loading)

    var previousPageLoading by requestModelBuildOnSet(false)

    var nextPageLoading by requestModelBuildOnSet(false)

    var onRefreshRequestedListener: (() -> Unit)? = null

    /**
     * Assignment calls requestForcedModelBuild rather than requestModelBuild, unlike the other
     * state properties.
     */
    var userClassInfoState by requestModelForceBuildOnSet<UserClassInfoState?>(null)

    var perfMonitorEpoxyHelper: PerfMonitorEpoxyHelper? = null

    val pageLoadingIndicatorSize = resourceProvider.getDimensionPixelSize(DimenR.dimen.xxLarge_28dp)
    val pageLoadingIndicatorMarginInner = resourceProvider.getDimensionPixelSize(DimenR.dimen.small_12dp)
    val pageLoadingIndicatorMarginOuter = resourceProvider.getDimensionPixelSize(DimenR.dimen.small_12dp)

    /**
     * The lambda reads columnHelper.spanCount each time it is called, so indicators and the error
     * card follow the current column count.
     */
    val spanSize: EpoxyModel.SpanSizeOverrideCallback = spanSizeCallback { columnHelper.spanCount }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Binding the state to a local lets the Error branch smart-cast and read its error.
        when (val loading = initialLoading) {
            LoadedValue.Loading -> {
                addCustomInitialLoadingIndicator()
            }
            is LoadedValue.Loaded -> {
                // The previous-page spinner is added before the page models and the next-page
                // spinner after them, so they sit at the top and bottom of the list.
                if (previousPageLoading) {
                    addPageLoadingIndicator("previousPageLoading", isNext = false)
                }

                perfMonitorEpoxyHelper?.beginBuild()
                perfMonitorEpoxyHelper?.endBuild()

                handleSuccess()
                // Subclasses can add or replace models here before they reach Epoxy; the default
                // returns the list unchanged.
                super.addModels(decorateModels(models))

                if (nextPageLoading) {
                    addPageLoadingIndicator("nextPageLoading", isNext = true)
                }
            }
            is LoadedValue.Error -> {
                handleError(loading.error)
            }
        }
    }

    // Hook run right before the loaded models are added; does nothing by default.
    protected open fun handleSuccess() {
    }

    protected open fun decorateModels(models: List<EpoxyModel<*>>) = models

    abstract fun handleError(err: ApiError?)

    fun EpoxyController.addCustomInitialLoadingIndicator() {
        LoadingIndicatorModel(
                id = "initialLoading",
                isTabletLayout = platformType.isTablet)
                .withSpanSize(spanSize)
                .addTo(this)
    }

    fun EpoxyController.addPageLoadingIndicator(
        id: String,
        isNext: Boolean
    ) {
        val indicatorSize = pageLoadingIndicatorSize
        // The outer margin faces the list edge. A next-page spinner gets inner on top and outer
        // below, and a previous-page spinner the reverse. Both currently resolve to small_12dp.
        val marginTop = if (isNext) pageLoadingIndicatorMarginInner else pageLoadingIndicatorMarginOuter
        val marginBottom = if (isNext) pageLoadingIndicatorMarginOuter else pageLoadingIndicatorMarginInner

        this.pageLoadingIndicator(id, indicatorSize, marginTop, marginBottom)
                .withSpanSize(spanSize)
    }

    fun EpoxyController.addErrorCard() {
        ErrorCardModel(
                id = "errorCard",
                titleResId = ErrorMessageR.string.error_network_connectivity,
                buttonTextResId = ErrorButtonR.string.error_button_try_again,
                buttonClickListener = View.OnClickListener { onRefreshRequestedListener?.invoke() })
                .withSpanSize(spanSize).addTo(this)
    }

    /**
     * Observable delegates fire after every assignment, even when the new value equals the old
     * one.
     */
    protected fun <TValue> requestModelForceBuildOnSet(initial: TValue): ReadWriteProperty<Any?, TValue> {
        return Delegates.observable(initial) { _, _, _ ->
            requestForcedModelBuild()
        }
    }

    protected fun <TValue> requestModelBuildOnSet(initial: TValue): ReadWriteProperty<Any?, TValue> {
        return Delegates.observable(initial) { _, _, _ ->
            requestModelBuild()
        }
    }
}
