/*
 * Runs the search screen: it binds the views, sends user input (text edits, back, refresh, item
 * clicks) to SearchResultsViewModel and draws the view model's states. Two flows are collected in
 * the view lifecycle scope. searchQuery writes text into the search bar. viewState switches
 * between the loading, results, suggestions, no-results and error panels and feeds the matching
 * Epoxy controller. setUpViews runs before viewModel.onViewCreated, so collectors and listeners
 * already exist when the view model is told the view is ready. onDestroyView undoes this: it
 * unregisters the data observer, then clears both adapters.
 */
package com.calmevan.callisto.search.results

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.appbar.AppBarLayout
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.search.SearchTextInput
import javax.inject.Inject
import kotlin.math.max
import o.ArtistsCarouselModel
import o.ClassItem
import o.ClassesResources
import o.DesignResources
import o.FullSpanSizeCallback
import o.KeyboardUtil
import o.ResourceProvider
import o.SearchClassModel
import o.SearchResources
import o.SearchResultsViewModel
import o.SectionHeaderModel
import o.SpanSize
import o.SuggestedSearchHeaderModel
import o.SuggestedSearchModel
import o.TextHighlightUtil
import o.ViewDelegate
import o.ViewDelegateHost
import o.ViewDelegateLifecycleOwner
import o.clearAdapter
import o.collectIn
import o.lazyViewModel
import o.setVisible
import o.updatePaddingBottom
import o.updatePaddingLeft
import o.updatePaddingTop
import o.viewLifecycleScope

/**
 * The ResourceProvider supplies strings, integers and dimensions, read at the moment they are
 * needed. keyboardUtil and textHighlightUtil are field-injected lateinit properties, so they must
 * be set before any listener or state update uses them, or access throws
 * UninitializedPropertyAccessException.
 */
public class SearchResultsFragmentDelegate @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : ViewDelegate() {

    @Inject
    public lateinit var keyboardUtil: KeyboardUtil

    @Inject
    public lateinit var textHighlightUtil: TextHighlightUtil

    private val viewModel: SearchResultsViewModel by lazyViewModel()

    private val toolbar: Toolbar
        by viewBinder().bind(SearchResources.id.search_toolbar, Toolbar::class)

    private val searchBar: SearchTextInput
        by viewBinder().bind(SearchResources.id.search_text_input, SearchTextInput::class)

    private val resultsRecycler: EpoxyRecyclerView
        by viewBinder().bind(SearchResources.id.search_results_recycler, EpoxyRecyclerView::class)

    private val suggestedSearchRecycler: EpoxyRecyclerView
        by viewBinder().bind(SearchResources.id.suggested_search, EpoxyRecyclerView::class)

    private val loadingIndicator: ActivityIndicatorView
        by viewBinder().bind(SearchResources.id.search_results_loading_indicator, ActivityIndicatorView::class)

    private val errorView: View
        by viewBinder().bind(SearchResources.id.search_error_view, View::class)

    private val appBarLayout: AppBarLayout
        by viewBinder().bind(SearchResources.id.search_app_bar_layout, AppBarLayout::class)

    private val refreshButton: Button
        by viewBinder().bind(SearchResources.id.search_refresh, Button::class)

    private val errorBackButton: Button
        by viewBinder().bind(SearchResources.id.search_error_back, Button::class)

    private val noResultsView: TextView
        by viewBinder().bind(SearchResources.id.search_no_results, TextView::class)

    private val keyboardGuideline: Guideline
        by viewBinder().bind(SearchResources.id.keyboard_guideline, Guideline::class)

    /**
     * One instance serves the artists carousel and every section header. Class items get no
     * override and keep the grid's default span.
     */
    private val spanSizeCallback: SpanSize.Callback = FullSpanSizeCallback()

    // Hides the keyboard as soon as the user starts dragging the results list.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a user drag sets this state. scrollToPosition(0) in dataObserver jumps without
            // a drag, so it leaves the keyboard alone.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                keyboardUtil.hideKeyboard()
            }
        }
    }

    // Keeps the results list at the top whenever its content changes.
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // onItemRangeChanged is not overridden, so in-place content updates keep the scroll
        // position. Only inserts, moves and removals reset it.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            scrollResultsToTop()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            scrollResultsToTop()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            scrollResultsToTop()
        }

        private fun scrollResultsToTop() {
            // The cast holds because setUpRecyclers installs a GridLayoutManager before it
            // registers this observer. Any other layout manager would throw ClassCastException
            // here.
            val layoutManager = resultsRecycler.layoutManager as GridLayoutManager
            layoutManager.scrollToPosition(0)
        }
    }

    /**
     * Builds the artists block first, then the classes block. Each block has its own header and is
     * skipped completely when its list is empty, so a Results state with no artists and no classes
     * builds no models.
     */
    private val searchResultsController = object : TypedEpoxyController<SearchResultsViewModel.ViewState.Results>() {
        override fun buildModels(data: SearchResultsViewModel.ViewState.Results) {
            addArtistsSection(data.artists)
            addClassesSection(data.classes)
        }

        private fun addArtistsSection(artists: List<SearchResultsViewModel.Artist>) {
            if (artists.isNotEmpty()) {
                addSectionHeader(resourceProvider.getString(SearchResources.string.search_music_artists))
                // Span count and max rows are passed as lambdas, so the carousel reads them when
                // it needs them and not when the models are built.
                ArtistsCarouselModel(artists, { spanCount }, { artistsMaxRows }, viewModel::onArtistClicked)
                    .spanSizeOverride(spanSizeCallback)
                    .addTo(this)
            }
        }

        private fun addClassesSection(classes: List<ClassItem>) {
            if (classes.isNotEmpty()) {
                addSectionHeader(resourceProvider.getString(SearchResources.string.search_classes))
                // Adds one model per class in list order, each wired to a click handler and an
                // action-click handler on the view model.
                for (classItem in classes) {
                    SearchClassModel(classItem, viewModel::onClassClicked, viewModel::onClassActionClicked)
                        .addTo(this)
                }
            }
        }

        private fun addSectionHeader(title: String) {
            SectionHeaderModel(title)
                .spanSizeOverride(spanSizeCallback)
                .addTo(this)
        }
    }

    /**
     * The recent-searches section appears only when that list has entries. The suggestions header
     * is always added, even when data.suggestions is empty.
     */
    private val suggestedSearchController = object : TypedEpoxyController<SearchResultsViewModel.SuggestedSearches>() {
        override fun buildModels(data: SearchResultsViewModel.SuggestedSearches) {
            if (data.recentSearches.isNotEmpty()) {
                // Runs on every model build that contains recent searches. So each setData from a
                // Suggestions or NoResults state can report the count again, not just once per
                // screen.
                viewModel.onRecentSearchesShown(data.recentSearches.size)
                SuggestedSearchHeaderModel(SearchResources.string.search_recent_searches).addTo(this)
                data.recentSearches.forEach { query ->
                    SuggestedSearchModel(query) { viewModel.onRecentSearchClicked(it) }.addTo(this)
                }
            }
            SuggestedSearchHeaderModel().addTo(this)
            data.suggestions.forEach { query ->
                SuggestedSearchModel(query) { viewModel.onSuggestionClicked(it) }.addTo(this)
            }
        }
    }

    /**
     * A getter with no backing field, so the resource is read again on every access, including
     * each call of the carousel's lambda.
     */
    private val artistsMaxRows: Int
        get() = resourceProvider.getInteger(SearchResources.integer.search_results_artists_max_rows)

    override fun onViewCreated(host: ViewDelegateHost, lifecycleOwner: ViewDelegateLifecycleOwner) {
        super.onViewCreated(host, lifecycleOwner)
        setUpViews(lifecycleOwner)
        viewModel.onViewCreated()
        // Insets are wired last, after every view they pad has been set up.
        applyWindowInsets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewDestroyed()
        // The controller and its adapter are fields of this delegate and outlive the view.
        // Unregistering first stops the observer from touching a destroyed recycler. It also lets
        // setUpRecyclers register it again later, since registering an observer that is already
        // registered throws IllegalStateException.
        searchResultsController.adapter.unregisterAdapterDataObserver(dataObserver)
        resultsRecycler.clearAdapter()
        suggestedSearchRecycler.clearAdapter()
    }

    private fun applyWindowInsets() {
        // Example: with system bars at 48px bottom and the keyboard open at 800px, the guideline
        // sits 800px from the end. With the keyboard closed the ime bottom is 0 and the guideline
        // falls to 48px.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePaddingTop(systemBars.top)
            root.updatePaddingLeft(systemBars.left)
            // Bottom padding is the system-bar height plus a fixed gap. For example, 48px bars
            // plus a 16px dimension gives 64px.
            resultsRecycler.updatePaddingBottom(
                systemBars.bottom +
                    resourceProvider.getDimensionPixelSize(SearchResources.dimen.search_results_padding_horizontal),
            )
            // The guideline follows whichever is taller: the keyboard or the system bars.
            keyboardGuideline.setGuidelineEnd(
                max(windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom, systemBars.bottom),
            )
            // The insets are returned without being consumed, so child views still receive them.
            windowInsets
        }
    }

    private fun setUpViews(lifecycleOwner: ViewDelegateLifecycleOwner) {
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        observeSearchQuery(lifecycleOwner)
        setUpRecyclers()
        setUpClickListeners()
        observeViewState(lifecycleOwner)
    }

    private fun observeSearchQuery(lifecycleOwner: ViewDelegateLifecycleOwner) {
        // The view model's query is written into the search bar. The watcher below sends user
        // edits the other way.
        viewModel.searchQuery.collectIn(lifecycleOwner.viewLifecycleScope) { query ->
            searchBar.setText(query)
        }
        searchBar.addTextWatcher(
            lifecycleOwner.lifecycle,
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty string, so the view model always receives a
                    // non-null query.
                    viewModel.onSearchTextChanged(s?.toString().orEmpty())
                }
            },
        )
    }

    private fun setUpRecyclers() {
        // The column count comes from the classes-list resource. Each SearchClassModel takes one
        // column, while overridden models use spanSizeCallback.
        resultsRecycler.layoutManager = GridLayoutManager(
            resultsRecycler.context,
            resourceProvider.getInteger(ClassesResources.integer.classes_list_column_count),
            RecyclerView.VERTICAL,
            false,
        )
        // With no item animator, changes apply at once, and dataObserver's jump to the top then
        // shows the first row straight away.
        resultsRecycler.itemAnimator = null
        resultsRecycler.setItemSpacingRes(SearchResources.dimen.search_results_item_spacing)
        resultsRecycler.setController(searchResultsController)
        resultsRecycler.addOnScrollListener(scrollListener)
        // This must come after setController so the observer attaches to the adapter the
        // controller actually drives.
        searchResultsController.adapter.registerAdapterDataObserver(dataObserver)
        suggestedSearchRecycler.setController(suggestedSearchController)
    }

    private fun setUpClickListeners() {
        errorBackButton.setOnClickListener { viewModel.onBackClicked() }
        refreshButton.setOnClickListener { viewModel.onRefreshClicked() }
    }

    private fun observeViewState(lifecycleOwner: ViewDelegateLifecycleOwner) {
        viewModel.viewState.collectIn(lifecycleOwner.viewLifecycleScope) { state ->
            val isLoading = state is SearchResultsViewModel.ViewState.Loading
            val isResults = state is SearchResultsViewModel.ViewState.Results
            val isSuggestions = state is SearchResultsViewModel.ViewState.Suggestions
            val isNoResults = state is SearchResultsViewModel.ViewState.NoResults
            loadingIndicator.setVisible(isLoading)
            resultsRecycler.setVisible(isResults)
            // The suggestions list is reused under the no-results message.
            suggestedSearchRecycler.setVisible(isSuggestions || isNoResults)
            noResultsView.setVisible(isNoResults)
            when {
                state is SearchResultsViewModel.ViewState.Suggestions -> {
                    suggestedSearchController.setData(state.suggestedSearches)
                    // Each new set of suggestions starts at the first row.
                    suggestedSearchRecycler.scrollToPosition(0)
                    errorView.visibility = View.GONE
                    appBarLayout.visibility = View.VISIBLE
                }
                state is SearchResultsViewModel.ViewState.Results -> {
                    errorView.visibility = View.GONE
                    appBarLayout.visibility = View.VISIBLE
                    searchResultsController.setData(state)
                }
                state is SearchResultsViewModel.ViewState.Error -> {
                    errorView.visibility = View.VISIBLE
                    appBarLayout.visibility = View.GONE
                    // Error swaps the app bar for the error view and closes the keyboard using the
                    // search bar's window token.
                    keyboardUtil.hideKeyboardFrom(searchBar.windowToken)
                }
                state is SearchResultsViewModel.ViewState.NoResults -> {
                    // Passes the no-results string, the query and a colour to
                    // textHighlightUtil.highlight, and shows whatever it returns.
                    noResultsView.text = textHighlightUtil.highlight(
                        SearchResources.string.search_no_results_matching,
                        state.query,
                        DesignResources.color.slate_3,
                    )
                    suggestedSearchController.setData(state.suggestedSearches)
                    suggestedSearchRecycler.scrollToPosition(0)
                    errorView.visibility = View.GONE
                    appBarLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
