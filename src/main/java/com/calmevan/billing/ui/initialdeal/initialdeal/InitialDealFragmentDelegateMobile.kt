/*
 * Mobile delegate that binds the initial-deal carousel screen to its view model. When the view is
 * created, it fills the carousel's texts from the current deal and routes button taps and
 * display-finished events back to the view model. It also collects carousel items in the view's
 * lifecycle scope, showing each one and then reporting it as displayed. Auto-scroll runs only
 * between resume and pause, and the loading state drives the app store button.
 */
package com.calmevan.billing.ui.initialdeal.initialdeal

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.billing.R
import com.calmevan.billing.ui.common.carousel.CarouselItem
import com.calmevan.billing.ui.common.carousel.CarouselView
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InitialDealFragmentDelegateMobile @Inject constructor(
    viewModelProvider: Provider<InitialDealViewModel>,
    private val strings: InitialDealStrings,
    resourceProvider: ResourceProvider
) : InitialDealFragmentDelegate(viewModelProvider, resourceProvider) {

    /**
     * Exposed as a plain field, so Java callers read it without a getter.
     */
    @JvmField
    val enterAnim = R.anim.slide_in_from_right

    @JvmField
    val exitAnim = R.anim.slide_out_to_right

    // Resolved lazily from the delegate's view through the base class binder
    private val carouselView: CarouselView by viewBinder().bind(R.id.carousel_view, CarouselView::class)

    override fun onViewCreated(viewFinder: View, viewLifecycleOwner: LifecycleOwner) {
        super.onViewCreated(viewFinder, viewLifecycleOwner)

        // The deal is read once here, so the texts set below reflect its value when the view is
        // created.
        val deal = viewModel.initialDeal.current()
        carouselView.apply {
            setTitleText(strings.title(deal))
            setBodyText(strings.body(deal))
            setStartLaterText(strings.startLaterText(deal))
            setStartLaterTextClickListener { viewModel.onStartLaterClicked() }
            setLaunchAppStoreButtonText(strings.launchAppStoreButtonText(deal))
            setLaunchAppStoreButtonClickListener { viewModel.onLaunchAppStoreClicked() }
            setOnItemDisplayFinishedListener { viewModel.onItemDisplayFinished() }
        }

        // Show each carousel item as the view model emits it
        viewModel.carouselItems()
            .onEach(::displayCarouselMediaItem)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewDestroyed(viewLifecycleOwner: LifecycleOwner) {
        super.onViewDestroyed(viewLifecycleOwner)
        // Detaches this delegate from the destroyed view's lifecycle so it gets no more callbacks
        // from it.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(viewLifecycleOwner: LifecycleOwner) {
        super.onResume(viewLifecycleOwner)
        // Paired with onPause, so the carousel scrolls only while the screen is resumed.
        carouselView.startAutoScroll()
    }

    override fun onPause(viewLifecycleOwner: LifecycleOwner) {
        super.onPause(viewLifecycleOwner)
        carouselView.stopAutoScroll()
    }

    private fun displayCarouselMediaItem(
        item: CarouselItem
    ) {
        // The item is shown before the view model is told it was displayed.
        carouselView.showItem(item)
        viewModel.onCarouselItemDisplayed(item)
    }

    override fun showLoading(loading: Boolean) {
        // Loading only changes the app store button's state.
        carouselView.setLaunchAppStoreButtonLoadingState(loading)
    }
}
