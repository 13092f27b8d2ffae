package shared

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import app.SearchR
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import common.ArtistClassItem
import common.DataState
import common.DataStates
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import o.BoundViews
import o.ClassItem
import o.ClassesResources
import o.ResourceProvider
import o.SearchClassModel
import o.ViewDelegate
import o.clearAdapter
import o.collectIn
import o.lazyViewModel
import o.viewLifecycleScope
import o.bindView as bindToFragment

/**
 * The search artist page's view logic (SearchArtistPageFragment): the artist's name and image in the app bar, the
 * artist's classes in a grid (a tap opens the class, its button the class's action), a loading indicator while they
 * load, and the error view (refresh loads again, back leaves) when the load fails.
 */
class SearchArtistPageFragmentDelegate @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : ViewDelegate() {

    private val viewModel: SearchArtistPageFragmentViewModel by lazyViewModel()

    private val activityIndicator: ActivityIndicatorView
        by viewBinder().bind(SearchR.id.artist_page_loading_indicator, ActivityIndicatorView::class)

    private val collapsingToolbar: CollapsingToolbarLayout
        by viewBinder().bind(SearchR.id.artist_page_collapsing_toolbar, CollapsingToolbarLayout::class)

    private val imageView: SimpleDraweeView
        by viewBinder().bind(SearchR.id.artist_page_image, SimpleDraweeView::class)

    private val recycler: EpoxyRecyclerView
        by viewBinder().bind(SearchR.id.artist_page_recycler, EpoxyRecyclerView::class)

    private val toolbar: Toolbar
        by viewBinder().bind(SearchR.id.artist_page_toolbar, Toolbar::class)

    private val errorView: View
        by viewBinder().bind(SearchR.id.search_error_view, View::class)

    private val appBarLayout: AppBarLayout
        by viewBinder().bind(SearchR.id.search_artist_app_bar, AppBarLayout::class)

    private val refreshButton: Button
        by viewBinder().bind(SearchR.id.search_refresh, Button::class)

    private val errorBackButton: Button
        by viewBinder().bind(SearchR.id.search_error_back, Button::class)

    private val controller = object : TypedEpoxyController<List<ArtistClassItem>>() {
        override fun buildModels(data: List<ArtistClassItem>) {
            for (item in data) {
                SearchClassModel(
                    ClassItem(item.ride.id, item.ride.title),
                    { viewModel.navigateToItem(item) },
                    { viewModel.onItemClicked(item) },
                ).addTo(this)
            }
        }
    }

    /** Binds to the fragment's view (SearchArtistPageFragment.onViewCreated). */
    fun bindView(view: View, fragment: Fragment) = bindToFragment(view, fragment)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        errorBackButton.setOnClickListener { viewModel.onBackPressed() }
        refreshButton.setOnClickListener { viewModel.refresh() }
        recycler.layoutManager = GridLayoutManager(
            recycler.context,
            resourceProvider.getInteger(ClassesResources.integer.classes_list_column_count),
        )
        recycler.itemAnimator = null
        recycler.setController(controller)
        // The states are collected before the load starts, so each state the load produces is shown.
        viewModel.state.filterNotNull().collectIn(owner.viewLifecycleScope, FlowCollector { render(it) })
        viewModel.loadArtist()
        viewModel.trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recycler.clearAdapter()
    }

    private fun render(state: SearchArtistPageFragmentViewModel.ArtistState) {
        collapsingToolbar.title = state.artistName
        imageView.setImageURI(state.imageUrl)
        val items = state.items
        activityIndicator.isVisible = items is DataState.Loading
        recycler.isVisible = items is DataState.Success
        errorView.isVisible = items is DataState.Failure
        // On failure the app bar goes, leaving the error view with its own back and refresh.
        appBarLayout.isVisible = items !is DataState.Failure
        // A state without classes clears the grid rather than keeping stale ones.
        controller.setData(DataStates.dataOrNull(items) ?: emptyList())
    }
}
