/*
 * Backs an artist search result page. Each load first publishes a header-only state with items set
 * to Loading, then fetches the artist's classes and sets items to Failure or to each list the
 * mapper emits. The navigation args supply the header, the artist id and the analytics fields, so
 * requireArgs must succeed before any load, tracking or click handling. The click and navigation
 * handlers build search properties from the item's position in the currently loaded list.
 */
package com.calmevan.callisto.search.artistpage

import com.calmevan.analytics.digital.model.SearchProperties
import com.calmevan.callisto.search.analytics.ViewedMusicArtistScreenEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import common.AnalyticsTracker
import common.ArgsViewModel
import common.ArtistClassItem
import common.ArtistClassesMapper
import common.ArtistClassesResponse
import common.ArtistRepository
import common.ClassActionHandler
import common.ClassNavigator
import common.DataState
import common.DataStates
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentArgs
import javax.inject.Inject as InjectableConstructor
import common.Reloadable
import common.Router
import common.SearchAnalyticsData
import app.ViewModelScopes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class SearchArtistPageFragmentViewModel @InjectableConstructor constructor(
    private val featureRouter: Router,
    private val artistRepository: ArtistRepository,
    private val itemsMapper: ArtistClassesMapper,
    private val screenNavigator: ClassNavigator,
    private val eventSender: ClassActionHandler,
    private val analytics: AnalyticsTracker
) : ArgsViewModel<SearchArtistPageFragmentViewModel.Args>(), Reloadable {

    /**
     * Null until the first load; the Failure and Success updates copy a non-null value, so they
     * rely on loadArtistPage having set it first.
     */
    private val artistState = MutableStateFlow<ArtistState?>(null)

    /**
     * State emitted by this view model.
     */
    val state: StateFlow<ArtistState?> = artistState.asStateFlow()

    /**
     * Holds the running fetch so that a new load cancels the previous one; otherwise a slow
     * earlier response could overwrite newer items.
     */
    private var loadJob: Job? = null

    /**
     * Reloadable entry point that does the same work as refresh.
     */
    override fun loadArtist() {
        loadArtistPage()
    }

    /**
     * Load artist page
     */
    fun refresh() {
        loadArtistPage()
    }

    /**
     * Called when the screen is viewed.
     */
    fun trackScreenView() {
        with(requireArgs()) {
            analytics.trackEvent(
                ViewedMusicArtistScreenEvent(source, artistId, artistName, position, analyticsData)
            )
        }
    }

    /**
     * Called when the screen is closed.
     */
    fun onBackPressed() {
        featureRouter.navigateBack()
    }

    /**
     * Show the class details page for the selected class.
     */
    fun navigateToItem(item: ArtistClassItem) {
        // Opens the class by item.ride.id with the artist-search navigation source, passing the
        // item's index in the current list as a search property.
        screenNavigator.openClass(
            item.ride.id,
            NavigationTracker(NavigationSource.ArtistSearch),
            searchProperties = searchProperties(item)
        )
    }

    /**
     * Called when the item is selected.
     */
    fun onItemClicked(item: ArtistClassItem) {
        eventSender.onClassSelected(
            item.classData,
            NavigationSource.ArtistSearch.analyticsName(),
            SearchAnalyticsData(searchProperties = searchProperties(item))
        )
    }

    /**
     * For a loaded list [a, b, c] and item c, the index is 2. The search term and type come from
     * the args, and the source name comes from args.source rather than from the fixed ArtistSearch
     * source the callers pass separately.
     */
    private fun searchProperties(item: ArtistClassItem): SearchProperties {
        // -1 when the items are not loaded or do not contain the item
        val itemIndex =
            artistState.value?.let { DataStates.dataOrNull(it.items) }?.indexOf(item) ?: -1

        return SearchProperties(
            itemIndex,
            requireArgs().analyticsData.searchTerm,
            requireArgs().analyticsData.searchType,
            requireArgs().source.analyticsName()
        )
    }

    private fun loadArtistPage() {
        with(requireArgs()) {
            // Resets the state on every call, so a refresh shows Loading again and drops any
            // earlier items or failure.
            artistState.value = ArtistState(
                artistName,
                imageUrl,
                position,
                DataState.Loading
            )
        }
        loadJob?.cancel()
        // Runs in the scope that ViewModelScopes returns for this view model.
        loadJob = ViewModelScopes.scopeOf(this).launch {
            when (val response = artistRepository.getArtistClasses(requireArgs().artistId)) {
                is ArtistClassesResponse.Failure -> {
                    artistState.update {
                        it?.copy(items = DataState.Failure(response.error))
                    }
                }
                is ArtistClassesResponse.Success -> {
                    // collectLatest keeps the job alive while the mapper flow emits; each emission
                    // replaces items with a new Success until the next load cancels the job.
                    itemsMapper.mapClasses(response.data)
                        .collectLatest { items ->
                            artistState.update {
                                it?.copy(items = DataState.Success(items))
                            }
                        }
                }
            }
        }
    }

    /**
     * The header fields are copied from Args, while items moves from Loading to either Failure or
     * Success.
     */
    data class ArtistState(
        val artistName: String,
        val imageUrl: String?,
        @JvmField val position: Int,
        val items: DataState<List<ArtistClassItem>, Throwable>,
    )

    @Parcelize
    data class Args(
        val source: NavigationSource,
        val artistId: String,
        val artistName: String,
        val imageUrl: String?,
        val position: Int,
        val analyticsData: ViewedMusicArtistScreenEvent.ArtistScreenAnalyticsData
    ) : FragmentArgs
}
