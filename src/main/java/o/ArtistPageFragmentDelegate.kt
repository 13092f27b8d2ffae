/*
 * Drives the artist search page by wiring the toolbar, error buttons and a grid recycler to
 * SearchArtistPageFragmentViewModel, requesting a load, then rendering each non-null view state it
 * emits. Each state sets the collapsing header's title and image, switches among loading
 * indicator, class grid and error view, and feeds loaded ClassSearchItem entries to an Epoxy
 * controller whose callbacks route back into the view model. The app bar's scroll offset fades the
 * expanded header content, and the title margins come from resources and measured view positions.
 */
package o

import o.LoadedValue as LoadState
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Binds the artist page views to [SearchArtistPageFragmentViewModel].
 */
class ArtistPageFragmentDelegate @InjectConstructor constructor(private val factory: ResourceProvider) : FragmentDelegate() {
    /**
     * Created on first access through ViewModelLazyInit, which throws while the delegate has no
     * fragment reference, and cached after that.
     */
    private val viewModel: SearchArtistPageFragmentViewModel by lazy { ViewModelLazyInit(this).invoke() as SearchArtistPageFragmentViewModel }

    private val activityIndicator: ActivityIndicatorView by viewBinder().bindView(SearchR.id.artist_page_loading_indicator, ActivityIndicatorView::class)
    private val collapsingToolbar: CollapsingToolbarLayout by viewBinder().bindView(SearchR.id.artist_page_collapsing_toolbar, CollapsingToolbarLayout::class)
    private val expandedContentView: ViewGroup by viewBinder().bindView(SearchR.id.artist_page_expanded_content, ViewGroup::class)
    private val imageView: SimpleDraweeView by viewBinder().bindView(SearchR.id.artist_page_image, SimpleDraweeView::class)
    private val recycler: EpoxyRecyclerView by viewBinder().bindView(SearchR.id.artist_page_recycler, EpoxyRecyclerView::class)
    private val toolbar: Toolbar by viewBinder().bindView(SearchR.id.artist_page_toolbar, Toolbar::class)
    private val errorView: View by viewBinder().bindView(SearchR.id.search_error_view, View::class)
    private val appBarLayout: AppBarLayout by viewBinder().bindView(SearchR.id.search_artist_app_bar, AppBarLayout::class)
    private val refreshButton: Button by viewBinder().bindView(SearchR.id.search_refresh, Button::class)
    private val errorBackButton: Button by viewBinder().bindView(SearchR.id.search_error_back, Button::class)
    private val classesWithSongsByText: TextView by viewBinder().bindView(SearchR.id.artist_page_classes_by, TextView::class)

    private val adapter = object : TypedEpoxyController<List<ClassSearchItem>>() {
        // Null data builds no models; otherwise one model per item in list order, each given click
        // and item callbacks bound to the view model.
        override fun buildModels(data: List<ClassSearchItem>?) {
            data?.forEach {
                ClassSearchItemModel(it, ClassClickFunction(viewModel), ClassItemFunction(viewModel)).addTo(this)
            }
        }
    }

    override fun bind(host: DelegateHost, owner: ScopeOwner) {
        // super.bind runs before setup because observeViewState reads viewModel, whose lazy init
        // needs the fragment reference.
        super.bind(host, owner)
        setUpViews(owner)
        viewModel.load()
    }

    override fun unbind() {
        super.unbind()
        RecyclerViews.release(recycler)
    }

    private fun setUpViews(composite: ScopeOwner) {
        setUpToolbar()
        setUpRecycler()
        setUpErrorButtons()
        observeViewState(composite)
        updateExpandedTitleMargin()
    }

    private fun setUpToolbar() {
        toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
        collapsingToolbar.setExpandedTitleMarginEnd(expandedTitleMarginEnd())
        // This animator is never started; the offset listener seeks it by play time, so the 100 ms
        // duration only scales progress, and alpha becomes 1 minus the decelerated progress.
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.interpolator = DecelerateInterpolator()
        alphaAnimator.duration = 100L
        alphaAnimator.addUpdateListener { expandedContentView.alpha = 1 - it.animatedValue as Float }
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Fade out the expanded content over the first 60% of the collapse,
            //  by setting the progress of that ValueAnimator.
            val radio = Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange) / 0.6f
            // Example: totalScrollRange 500 and offset -150 give 0.3 / 0.6 = 0.5, so play time is
            // 50 ms, decelerated progress is 0.75 and alpha is 0.25; offsets of -300 or beyond
            // clamp to 1 and hide the content.
            alphaAnimator.currentPlayTime = (minOf(radio, 1f) * alphaAnimator.duration).toLong()
        })
    }

    private fun setUpRecycler() {
        recycler.layoutManager = GridLayoutManager(recycler.context, columnCount())
        // With no item animator, data swaps on each state apply without change animations.
        recycler.itemAnimator = null
        recycler.setItemSpacingRes(UiR.dimen.medium_16dp)
        recycler.setController(adapter)
    }

    private fun setUpErrorButtons() {
        refreshButton.setOnClickListener { viewModel.onRefreshClick() }
        errorBackButton.setOnClickListener { viewModel.onBackClick() }
    }

    private fun observeViewState(composite: ScopeOwner) {
        Flows.collectIn(
            viewModel.viewStates().filterNotNull(),
            Scopes.scopeOf(composite),
            object : FlowCollector<SearchArtistPageFragmentViewModel.ViewState> {
                override suspend fun emit(value: SearchArtistPageFragmentViewModel.ViewState) {
                    // Each state renders the header before the class section; null states are
                    // filtered out upstream.
                    renderHeader(value)
                    renderClasses(value.classesResult())
                }
            }
        )
    }

    /**
     * Loading shows only the indicator, Success only the grid, and Failure only the error view
     * while also hiding the app bar; any other state shows none of the three.
     */
    private fun renderClasses(viewState: LoadState<out List<ClassSearchItem>, out Throwable>) {
        ViewVisibility.setVisible(activityIndicator as View, viewState is LoadState.Loading)
        ViewVisibility.setVisible(recycler as View, viewState is LoadState.Success)
        ViewVisibility.setVisible(errorView, viewState is LoadState.Failure)
        ViewVisibility.setVisible(appBarLayout, viewState !is LoadState.Failure)
        // When the state yields no data, the grid gets an empty list, which drops earlier items.
        adapter.setData(LoadStates.dataOrNull(viewState) ?: emptyList())
    }

    private fun renderHeader(viewState: SearchArtistPageFragmentViewModel.ViewState) {
        collapsingToolbar.title = viewState.title()
        imageView.setImageURI(viewState.imageUri())
    }

    /**
     * The end margin leaves room for the artist image plus 16dp on each side, so a 96px image with
     * 16px spacing gives 128px.
     */
    private fun expandedTitleMarginEnd() =
        factory.getDimensionPixelSize(SearchR.dimen.artist_page_image_size) +
            factory.getDimensionPixelSize(UiR.dimen.medium_16dp) * 2

    private fun updateExpandedTitleMargin() {
        // Example: toolbar height 600, content top 200, text bottom 300 and 8dp = 24px give a
        // bottom margin of 76.
        val heightUpdateFunction = {
            collapsingToolbar.height - expandedContentView.top -
                classesWithSongsByText.bottom -
                factory.getDimensionPixelSize(UiR.dimen.xSmall_8dp)
        }
        // Measured positions are only valid after layout, so an unlaid toolbar or one with a
        // pending layout defers the calculation to its next layout pass.
        if (!ViewCompat.isLaidOut(collapsingToolbar) || collapsingToolbar.isLayoutRequested) {
            collapsingToolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so this one-shot listener computes the margin only once.
                    view.removeOnLayoutChangeListener(this)
                    // Skips the setter when the margin already matches.
                    heightUpdateFunction().takeIf { it != collapsingToolbar.expandedTitleMarginBottom }?.let { value -> collapsingToolbar.setExpandedTitleMarginBottom(value) }
                }
            })
        } else {
            heightUpdateFunction().takeIf { it != collapsingToolbar.expandedTitleMarginBottom }?.let { value -> collapsingToolbar.setExpandedTitleMarginBottom(value) }
        }
    }

    private fun columnCount(): Int = factory.getInteger(UiR.integer.classes_list_column_count)

    companion object
}
