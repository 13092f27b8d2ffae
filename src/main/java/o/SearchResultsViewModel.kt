package o

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.ApiResult
import app.DefaultBrowseNavigator
import app.FragmentNavigator
import app.ViewedRecentSearchesEvent
import com.calmevan.analytics.digital.model.QueryType
import com.calmevan.callisto.search.analytics.ViewedMusicArtistScreenEvent
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.callisto.search.results.SearchResultsParameter
import com.calmevan.navigation.common.NavigationSource
import common.ArgumentsReceiver
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shared.AnalyticsTracker

/**
 * The search results screen's logic (SearchResultsFragmentDelegate): an empty query shows the recent searches and the
 * suggested (popular) queries; a typed query is searched through SearchRepository after a short pause and shows the
 * matching artists and classes, or "no results" with the suggestions; a failed request shows the error view, whose
 * refresh asks again. A query that found something is kept among the recent searches (newest first). An artist opens
 * the artist's page, with how its query came (typed, a recent search, a suggestion).
 */
class SearchResultsViewModel @Inject constructor(
    private val repository: SearchRepository,
    private val navigator: FragmentNavigator,
    private val browseNavigator: DefaultBrowseNavigator,
    private val tracker: AnalyticsTracker,
    private val searchNavigator: SearchNavigator,
) : KPropertyImplAccessor(), ArgumentsReceiver {

    data class Artist(val id: String, val name: String, val imageUrl: String?)

    data class SuggestedSearches(val recentSearches: List<String>, val suggestions: List<String>)

    sealed class ViewState {
        object Loading : ViewState()
        data class Suggestions(val suggestedSearches: SuggestedSearches) : ViewState()
        data class Results(val artists: List<Artist>, val classes: List<ClassItem>) : ViewState()
        data class NoResults(val query: String, val suggestedSearches: SuggestedSearches) : ViewState()
        object Error : ViewState()
    }

    private val query = MutableStateFlow("")
    private val state = MutableStateFlow<ViewState>(ViewState.Loading)
    private val recentSearches = ArrayList<String>()
    private var suggestions: List<String>? = null
    private var source: NavigationSource = NavigationSource.Search
    private var loading: Job? = null
    private var queryType = QueryType.TYPED

    val searchQuery: Flow<String> get() = query
    val viewState: Flow<ViewState> get() = state

    override fun setArguments(arguments: Bundle?) {
        val parameter = arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as? SearchResultsParameter
        parameter?.let { source = it.navigationSource }
    }

    /** A (new) view: loads what the query shows unless a load has already answered. */
    fun onViewCreated() {
        if (state.value is ViewState.Loading) load(query.value, 0L)
    }

    /** The view is gone: a load still running is dropped, the next view loads again. */
    fun onViewDestroyed() {
        if (loading?.isActive == true) {
            loading?.cancel()
            state.value = ViewState.Loading
        }
    }

    fun onSearchTextChanged(text: String) {
        if (text == query.value) return
        queryType = QueryType.TYPED
        query.value = text
        load(text, SEARCH_DELAY_MILLIS)
    }

    fun onRecentSearchClicked(recent: String) = searchFor(recent, QueryType.RECENT)

    fun onSuggestionClicked(suggestion: String) = searchFor(suggestion, QueryType.SUGGESTED)

    fun onRecentSearchesShown(count: Int) = tracker.trackEvent(ViewedRecentSearchesEvent(count, source))

    fun onRefreshClicked() = load(query.value, 0L)

    fun onBackClicked() = navigator.onBackPressed()

    /** A class of the results opens as the class link opens it (DefaultBrowseNavigator.openClass). */
    fun onClassClicked(classItem: ClassItem) = browseNavigator.openClass(classItem.id)

    fun onClassActionClicked(classItem: ClassItem) = browseNavigator.openClass(classItem.id)

    /** An artist opens the artist's page (SearchArtistPageFragment), which lists the artist's classes. */
    fun onArtistClicked(artist: Artist) {
        val position = (state.value as? ViewState.Results)?.artists?.indexOf(artist) ?: -1
        val analyticsData = ViewedMusicArtistScreenEvent.ArtistScreenAnalyticsData(position, query.value, queryType)
        val args = SearchArtistPageFragmentViewModel.Args(
            NavigationSource.Search, artist.id, artist.name, artist.imageUrl, position, analyticsData,
        )
        searchNavigator.showArtistPage(args)
    }

    private fun searchFor(text: String, type: QueryType) {
        queryType = type
        query.value = text
        load(text, 0L)
    }

    private fun load(text: String, delayMillis: Long) {
        loading?.cancel()
        loading = viewModelScope.launch {
            delay(delayMillis)
            state.value = ViewState.Loading
            state.value = if (text.isBlank()) suggestionsState() else search(text.trim())
        }
    }

    private suspend fun suggestionsState(): ViewState {
        val list = suggestions ?: when (val result = repository.fetchSuggestions()) {
            is ApiResult.Success -> result.value.also { suggestions = it }
            is ApiResult.Failure -> return ViewState.Error
        }
        return ViewState.Suggestions(SuggestedSearches(recentSearches.toList(), list))
    }

    private suspend fun search(text: String): ViewState {
        val results = when (val result = repository.search(text)) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> return ViewState.Error
        }
        if (results.classResults.isEmpty() && results.artistResults.isEmpty()) {
            val list = suggestions ?: (repository.fetchSuggestions() as? ApiResult.Success)?.value?.also { suggestions = it }
            return ViewState.NoResults(text, SuggestedSearches(recentSearches.toList(), list.orEmpty()))
        }
        recentSearches.remove(text)
        recentSearches.add(0, text)
        while (recentSearches.size > MAX_RECENT_SEARCHES) recentSearches.removeAt(recentSearches.size - 1)
        return ViewState.Results(
            results.artistResults.map { Artist(it.artist.id, it.artist.name, it.artist.imageUrl) },
            results.classResults.map { ClassItem(it.id, it.title) },
        )
    }

    companion object {
        const val SEARCH_DELAY_MILLIS = 300L
        const val MAX_RECENT_SEARCHES = 5
    }
}
