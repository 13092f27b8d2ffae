/*
 * Drives a screen of bookmarked classes: each refresh asks the resource provider for a new
 * Selection and publishes it in one state flow, from which the ride, count-result and count flows
 * are derived. onStart records a screen view using the first non-null count and then refreshes.
 * The list type flow emits whenever the repository's range or a settled count result changes.
 */
package app

import model.LoadState
import common.BaseViewModel
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class AllBookmarkedClassesViewModel @Inject constructor(
  source: Source,
  private val coroutineDispatcherProvider: DispatcherProvider,
  private val coroutineScopeProvider: ExecutorProvider,
  private val resourceProvider: ResourceProvider,
  private val navigator: Navigator,
  statusProvider: StatusProvider,
  private val analyticsProvider: Analytics,
  rideRepository: RideRepository,
  tieringInfoRepository: TieringRepository,
) : BaseViewModel<AllBookmarkedClassesViewModelParameter>(), FeedItemWorkoutClassView {
  /**
   * Starts as null, so the derived flows emit nothing until loadRides publishes the first
   * selection; each consumer's filterNotNull depends on this.
   */
  private val ridesChannel =
    MutableStateFlow<Selection?>(null)

  val rideFlow: Flow<LoadState<Ride>> = ridesChannel
    .filterNotNull()
    .map(Selection::ride)

  val countResults: Flow<Wrapper<Int, Failure>> = ridesChannel
    .filterNotNull()
    .transformLatest {
      emitAll(it.countResult())
    }

  val counts: Flow<Int> = ridesChannel
    .filterNotNull()
    .transformLatest {
      emitAll(it.count())
    }
    .filterNotNull()

  val status: StateFlow<Status> = statusProvider.status()

  val tieringInfo: Flow<TieringInfoResponse> = TieringFlows.tieringInfo(tieringInfoRepository.tieringFlow())

  // Re-emits the list type whenever a count result that is not loading arrives
  val classListType: Flow<ClassListType> = FlowUtils.prepare(
    combine(
      rideRepository.rangeFlow(ClassListType.BookmarkedClasses),
      countResults.filter { it !is Wrapper.Loading },
    ) { type, _ -> type },
  )

  init {
    // Each item from the schedule flow triggers execute, run on the IO dispatcher for as long as
    // the view-model scope lives.
    source.scheduleFlow()
      .onEach { coroutineScopeProvider.execute() }
      .flowOn(coroutineDispatcherProvider.io())
      .launchIn(ViewModelScopes.scope(this))
  }

  override fun onStart() {
    // Tracking starts before refresh, but counts.first() suspends until refresh publishes a
    // selection that yields a non-null count.
    trackScreenView()
    refresh()
  }

  fun onBookmarkPortal() {
    navigator.navigate(NavigationSource.BookmarkPortal)
  }

  fun refresh() {
    ViewModelScopes.scope(this)
      .launch(coroutineDispatcherProvider.io()) {
        loadRides()
      }
  }

  // Releases the previous selection before replacing it with a new one
  private fun loadRides() {
    val scope = ViewModelScopes.scope(this)
    scope
      .launch(coroutineDispatcherProvider.io()) {
        ridesChannel.value?.release()
        ridesChannel.value = resourceProvider.create(scope)
      }
  }

  private fun trackScreenView() {
    ViewModelScopes.scope(this)
      .launch(coroutineDispatcherProvider.io()) {
        // Suspends until the first non-null count; if none ever arrives, no event is sent.
        val count = counts.first()
        val name = parameter().source().name()
        analyticsProvider.trackEvent(ScreenViewedEvent(name, count))
      }
  }

}
