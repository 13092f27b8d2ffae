/*
 * Turns a portal ViewState into Epoxy models for the mobile layout, choosing one of three
 * branches: a loading spinner, the delegate's own error rendering, or the loaded screen. The
 * loaded screen is a fixed sequence: header, then optional levels, trending and just-workout rows,
 * then one model per category, then a logout row. Each model calls back into the delegate.
 */
package com.calmevan.portal.digital

import com.airbnb.epoxy.TypedEpoxyController
import common.CategoryViewModel
import common.DelegateAction
import common.DelegateCallback
import common.EpoxySpans
import common.JustWorkoutPortalResourceProvider
import common.LoadingSpinnerModels
import common.PortalData
import common.PortalDelegateCallback
import common.PortalFragmentDelegateMobile
import common.TrendingItem
import common.TrendingViewModel
import common.ViewState

class PortalFragmentDelegateMobileController(
    private val delegate: PortalFragmentDelegateMobile,
    private val justWorkoutPortalResourceProvider: JustWorkoutPortalResourceProvider,
) : TypedEpoxyController<ViewState<PortalData, out Throwable>>() {
    public override fun buildModels(data: ViewState<PortalData, out Throwable>) {
        // TypedEpoxyController runs this after each setData, and the models added here form the
        // whole new list.
        when (data) {
            is ViewState.ClassDetailsStateLoaded -> {
                val loadingModel = LoadingSpinnerModels.create()
                // The spinner's span goes through EpoxySpans.setSpan from spans.loading, whereas
                // the loaded models get j_2 assigned directly.
                EpoxySpans.setSpan(loadingModel, delegate.spans.loading.value)
                loadingModel.addTo(this)
            }
            is ViewState.Error -> delegate.renderError(this)
            is ViewState.Loaded -> {
                renderPortalScreenWithBookmarkOnTop(data)
            }
        }
    }

    /**
     * Epoxy shows models in the order they are added. So the header is always first and logout
     * always last, whichever optional sections appear.
     */
    fun renderPortalScreenWithBookmarkOnTop(data: ViewState.Loaded<PortalData>) {
        val headerModel = HeaderViewModel(PortalDelegateCallback(delegate, 0))
        headerModel.j_2 = delegate.spans.row.value
        add(headerModel)
        val portalData = data.value
        if (portalData.showLevels) {
            val levelsModel = LevelsViewModel(PortalDelegateCallback(delegate, 2))
            levelsModel.j_2 = delegate.spans.row.value
            add(levelsModel)
        }
        // The trending model is only added when the factory returns one.
        TrendingViewModel.create(
            item = TrendingItem(portalData.trendingState, null, null),
            listener = DelegateAction(delegate, 6),
        )?.let { trendingModel ->
            trendingModel.j_2 = delegate.spans.row.value
            trendingModel.addTo(this)
        }
        if (portalData.showJustWorkout) {
            val justWorkoutModel = JustWorkoutViewModel(
                PortalDelegateCallback(delegate, 1),
                justWorkoutPortalResourceProvider,
            )
            justWorkoutModel.j_2 = delegate.spans.row.value
            add(justWorkoutModel)
        }
        // Categories take j_2 from categorySpans.item rather than spans.row. With an empty
        // category list, logout follows the preceding rows directly.
        for (browseCategory in portalData.categories) {
            val categoryModel = CategoryViewModel(browseCategory, -2, DelegateCallback(delegate, 27))
            categoryModel.j_2 = delegate.categorySpans.item.value
            add(categoryModel)
        }
        val logoutModel = LogoutViewModel(PortalDelegateCallback(delegate, 3))
        logoutModel.j_2 = delegate.spans.row.value
        add(logoutModel)
    }
}
