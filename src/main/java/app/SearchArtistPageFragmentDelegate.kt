/*
 * Drives a search artist page: a collapsing header with title and image, a grid of class items, a
 * loading indicator and an error view, all fed by one view model. On bind it wires the header,
 * grid and error buttons, starts collecting view state in the lifecycle host's scope, fixes the
 * expanded title margin, and then asks the view model to load. Each state sets the header, toggles
 * visibility by load result and passes the items to an Epoxy controller. The view model is built
 * lazily from the fragment reference, so it must not be read before bind; unbind releases the
 * recycler.
 */
package app

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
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
import o.setShown

class SearchArtistPageFragmentDelegate @InjectConstructor constructor(
    private val headerPresenter: HeaderPresenter,
) : FragmentDelegate() {

    /**
     * Resolved on first read from the fragment held by the delegate; reading it before bind fails
     * the requireNotNull check below. The store, creation extras and factory all come from the
     * fragment as owner, falling back to empty extras and the fragment's own default factory when
     * it is not a DefaultFactoryOwner.
     */
    private val viewModel: SearchArtistPageFragmentViewModel by lazy {
        val fragment: Fragment = requireNotNull(fragmentReference().get()) {
            "Attempting to get a ViewModel from a null fragment reference. Did you try to access this ViewModel\nbefore the the FragmentDelegate's bind() method was called?"
        }
        val owner = lazy<ViewModelOwner>(LazyThreadSafetyMode.NONE) { fragment }
        ViewModelLazies.createLazy(
            fragment,
            SearchArtistPageFragmentViewModel::class,
            { ViewModelLazies.ownerOf(owner).viewModelStore },
            {
                (ViewModelLazies.ownerOf(owner) as? DefaultFactoryOwner)?.defaultViewModelCreationExtras
                    ?: ViewModelExtras.Empty
            },
        ) {
            (ViewModelLazies.ownerOf(owner) as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }.value
    }

    private val activityIndicator : ActivityIndicatorView
            by viewBinder().bindView(SearchR.id.artist_page_loading_indicator, ActivityIndicatorView::class)

    private val collapsingToolbar : CollapsingToolbarLayout
            by viewBinder().bindView(SearchR.id.artist_page_collapsing_toolbar, CollapsingToolbarLayout::class)

    private val expandedContentView : ViewGroup
            by viewBinder().bindView(SearchR.id.artist_page_expanded_content, ViewGroup::class)

    private val imageView : SimpleDraweeView
            by viewBinder().bindView(SearchR.id.artist_page_image, SimpleDraweeView::class)

    private val recycler : EpoxyRecyclerView
            by viewBinder().bindView(SearchR.id.artist_page_recycler, EpoxyRecyclerView::class)

    private val toolbar : Toolbar
            by viewBinder().bindView(SearchR.id.artist_page_toolbar, Toolbar::class)

    private val errorView : View
            by viewBinder().bindView(SearchR.id.search_error_view, View::class)

    private val appBarLayout : AppBarLayout
            by viewBinder().bindView(SearchR.id.search_artist_app_bar, AppBarLayout::class)

    private val refreshButton : Button
            by viewBinder().bindView(SearchR.id.search_refresh, Button::class)

    private val errorBackButton : Button
            by viewBinder().bindView(SearchR.id.search_error_back, Button::class)

    private val classesWithSongsByText : TextView
            by viewBinder().bindView(SearchR.id.artist_page_classes_by, TextView::class)

    private val controller = object : TypedEpoxyController<List<ClassItem>>() {
        // A null list builds no models. Each item becomes one model whose click and action
        // callbacks go straight to the view model.
        override fun buildModels(data: List<ClassItem>?) {
            if (data == null) {
                return
            }
            for (item in data) {
                ClassItemModel(item, viewModel::onClassClicked, viewModel::onClassActionClicked).addTo(this)
            }
        }
    }

    /**
     * Read from resources on each access, but used only when the grid layout manager is created,
     * so a new value applies at the next bind.
     */
    private val columnCount : Int
        get() = headerPresenter.getInteger(CommonR.integer.classes_list_column_count)

    override fun onBind(root: ViewRoot, lifecycleHost: LifecycleHost) {
        super.onBind(root, lifecycleHost)
        // Views and the state collector are set up before load() is called.
        setUpViews(lifecycleHost)
        viewModel.load()
    }

    override fun onUnbind() {
        super.onUnbind()
        RecyclerViews.release(this.recycler)
    }

    private fun setUpViews(lifecycleHost: LifecycleHost) {
        setUpHeader()
        setUpRecycler()
        setUpErrorButtons()
        observeState(lifecycleHost)
        updateExpandedTitleMargin()
    }

    private fun setUpHeader() {
        toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
        collapsingToolbar.setExpandedTitleMarginEnd(expandedTitleMarginEnd())
        // The animator is never started. Its play time is set by hand from the scroll offset, so
        // it only maps collapse progress through the decelerate curve into the content's alpha.
        val fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        fadeAnimator.interpolator = DecelerateInterpolator()
        fadeAnimator.duration = 100L
        fadeAnimator.addUpdateListener {
            val fraction = it.animatedValue as Float
            expandedContentView.alpha = 1.0f - fraction
        }
        // The expanded content is fully faded out once 60% of the app bar has collapsed.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val progress = Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange) / 0.6f
            // With totalScrollRange 300 and verticalOffset -90, progress is 0.3 / 0.6 = 0.5 and
            // play time is 50 ms. The decelerate curve gives 0.75, so alpha is 0.25. Progress past
            // 1 is clamped, so alpha stays 0 for the rest of the collapse.
            fadeAnimator.currentPlayTime = (Math.min(progress, 1.0f) *
                    fadeAnimator.duration).toLong()
        })
    }

    // Keeps the expanded title clear of the artist image and the padding on both of its sides.
    private fun expandedTitleMarginEnd(): Int {
        val imageSize = headerPresenter.getDimensionPixelSize(SearchR.dimen.artist_page_image_size)
        // If the 16dp padding resolves to 48 px and the image to 240 px, the margin is 48 * 2 +
        // 240 = 336 px.
        return headerPresenter.getDimensionPixelSize(CommonR.dimen.medium_16dp) * 2 + imageSize
    }

    private fun setUpRecycler() {
        recycler.layoutManager = GridLayoutManager(recycler.context, columnCount, GridLayoutManager.VERTICAL, false)
        // With no item animator, setData swaps the grid's items without change animations.
        recycler.itemAnimator = null
        recycler.setItemSpacingRes(CommonR.dimen.medium_16dp)
        recycler.setController(controller)
    }

    private fun setUpErrorButtons() {
        errorBackButton.setOnClickListener {
            viewModel.onBackClicked()
        }
        refreshButton.setOnClickListener {
            viewModel.onRetryClicked()
        }
    }

    private fun observeState(lifecycleHost: LifecycleHost) {
        // Null states are skipped. Collection runs in the lifecycle host's scope, and each
        // emission renders the header before the classes.
        viewModel.stateFlow().filterNotNull().launchIn(LifecycleScopes.scopeOf(lifecycleHost), FlowCollector { state ->
            renderHeader(state)
            renderClasses(state.classes)
        })
    }

    private fun renderClasses(result: LoadResult<List<ClassItem>, Throwable>) {
        // Visibility follows the result type: the indicator while loading, the grid on success,
        // the error view on failure. The app bar is hidden only on failure.
        activityIndicator.setShown(result is LoadResult.Loading)
        recycler.setShown(result is LoadResult.Success)
        errorView.setShown(result is LoadResult.Failure)
        appBarLayout.setShown(result !is LoadResult.Failure)
        // Results without data give the controller an empty list, so items from an earlier success
        // are cleared.
        controller.setData(LoadResults.dataOrNull(result) ?: emptyList())
    }

    private fun renderHeader(state: SearchArtistPageFragmentViewModel.ViewState) {
        collapsingToolbar.title = state.title
        imageView.setImageURI(state.imageUrl)
    }

    private fun updateExpandedTitleMargin() {
        // Before the first layout, or with a layout pending, the height and child positions are
        // not final. In that case the margin is computed in a one-shot layout listener; otherwise
        // it is computed at once.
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
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so it runs on one layout only.
                    view.removeOnLayoutChangeListener(this)
                    // With a toolbar height of 600, content top 300, text bottom 120 and 8dp as 24
                    // px, the margin is 600 - 300 - 120 - 24 = 156.
                    val margin = this@SearchArtistPageFragmentDelegate.collapsingToolbar.height - expandedContentView.top -
                            classesWithSongsByText.bottom - headerPresenter.getDimensionPixelSize(CommonR.dimen.xSmall_8dp)
                    // Only a changed value is set, so an unchanged margin does not trigger another
                    // layout from inside this callback.
                    if (margin != collapsingToolbar.expandedTitleMarginBottom) {
                        collapsingToolbar.setExpandedTitleMarginBottom(margin)
                    }
                }
            })
        } else {
            // This is the same formula as in the listener, used when the layout is already
            // settled.
            val margin = collapsingToolbar.height - expandedContentView.top - classesWithSongsByText.bottom -
                    headerPresenter.getDimensionPixelSize(CommonR.dimen.xSmall_8dp)
            if (margin != collapsingToolbar.expandedTitleMarginBottom) {
                collapsingToolbar.setExpandedTitleMarginBottom(margin)
            }
        }
    }

    companion object
}
