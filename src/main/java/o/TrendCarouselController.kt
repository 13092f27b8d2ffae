/*
 * Drives a horizontal carousel of trend items. Once views are bound, it gives the carousel an
 * Epoxy controller, attaches the scroll listener and applies padding taken from dimension
 * resources. Callers then push trend item lists through setModels, which drops dividers and turns
 * each remaining item into a model whose click goes to the presenter. The retry action from
 * setOnRetry is stored on that same scroll listener, and refreshCarousel reapplies the padding.
 */
package o

import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.SimpleEpoxyController
import kotlin.jvm.functions.Function0

class TrendCarouselController @AutoInject constructor(
    private val resourceProvider: ResourceProvider,
    private val presenter: TrendsPresenter,
    private val scrollListener: TrendsScrollListener
) : BaseTrendController() {

    companion object {
        @JvmStatic
        internal fun padCarousel(controller: TrendCarouselController) {
            // Padding values are left, top, right, bottom and item spacing, so the top stays zero
            // while both sides share one horizontal value.
            controller.activityTrendsCarousel
                .setPadding(
                    Carousel.Padding(
                        controller.horizontalPadding(),
                        0,
                        controller.horizontalPadding(),
                        controller.verticalPadding(),
                        controller.itemSpacing()
                    )
                )
        }
    }

    /**
     * The carousel is looked up through the view finder delegate, and onViewsBound is where it is
     * first used.
     */
    private val activityTrendsCarousel: Carousel by delegatedViewFinder.bindView(
        R.id.activity_trend_carousel,
        Carousel::class
    )

    private fun horizontalPadding() =
        resourceProvider.getDimensionPixelSize(R.dimen.activity_trends_carousel_horizontal_padding)

    private fun verticalPadding() =
        resourceProvider.getDimensionPixelSize(R.dimen.activity_trends_carousel_vertical_padding)

    private fun itemSpacing() =
        resourceProvider.getDimensionPixelSize(R.dimen.activity_trends_carousel_item_spacing)

    override fun onViewsBound(views: BoundViews) {
        // The controller and scroll listener are set up before padding is applied, and both steps
        // act on the bound carousel.
        carouselController()
        padCarousel(this)
    }

    private fun carouselController() {
        SimpleEpoxyController().apply {
            configureRecyclerView(this, activityTrendsCarousel)
            activityTrendsCarousel.setController(this)
            activityTrendsCarousel.addOnScrollListener(scrollListener)
        }
    }

    fun setModels(items: List<TrendItem>) {
        activityTrendsCarousel.setModels(buildModels(items))
    }

    fun setOnRetry(action: Function0<Unit>) {
        // The retry action is passed to the scroll listener already attached to the carousel, not
        // to any model.
        scrollListener.setOnScrolled(action)
    }

    fun refreshCarousel() {
        padCarousel(this)
    }

    /**
     * Indexes count from the filtered list, so for [Divider, Header] the header gets index 0 and
     * the id "trend-0".
     */
    private fun buildModels(items: List<TrendItem>): List<TrendModel<out View>> =
        items
            .filterNot {
                // Dividers are not shown in the carousel
                it is TrendHeader.Divider
            }
            .mapIndexed { index, item ->
                when (item) {
                    is TrendHeader -> {
                        val id = trendId(index)
                        TrendHeaderModel(
                            item,
                            {
                                presenter.onHeaderClicked()
                            },
                            id
                        )
                    }

                    is TrendButton -> {
                        TrendButtonModel(
                            item.id(),
                            item
                        ) {
                            presenter.onSeeMoreClicked()
                        }
                    }

                    is TrendLink -> {
                        TrendLinkModel(
                            item,
                            {
                                // A link item whose link is null yields a click that does nothing.
                                item.link()?.let {
                                    presenter.onLinkClicked(it)
                                }
                            }
                        )
                    }

                    is TrendActivity -> {
                        TrendActivityModel(item) {
                            presenter.openTrend(item.activityId(), TrendState.ACTIVE)
                        }
                    }

                    // Both this item and TrendButton send clicks to onSeeMoreClicked.
                    SeeMoreItem -> {
                        SeeMoreModel {
                            presenter.onSeeMoreClicked()
                        }
                    }
                }
            }

    private fun trendId(index: Int) = "trend-$index"
}
